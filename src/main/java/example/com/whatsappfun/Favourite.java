/*
 * Lists the user's saved favourite messages with a banner ad and a footer row, and opens a tapped
 * message in the CategoryDetail pager. The list is built in onCreate, but its contents are loaded
 * in onResume from SharedPreference. Because of that, favourites added or removed in
 * CategoryDetail show up when the user comes back. A tap turns the favourites into a plain list of
 * strings and sends it, with the tapped index, to CategoryDetail.
 */
package example.com.whatsappfun;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import example.com.whatsappfun.adater.CustomListAdapter1;
import example.com.whatsappfun.model.Message;
import example.com.whatsappfun.util.SharedPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Called to show user favourite message list
 *
 */
public class Favourite extends ActionBarActivity {
    SharedPreferences sharePrefs;
    private ProgressDialog pDialog;

    private CustomListAdapter1 adapter;
    private ListView listView;
    TextView footer;
    int size;
    /**
     * List of user favourite messages
     */
    List<Message> favorites;
    /**
     * ArrayList of message strings only
     */
    public ArrayList<String> messages = new ArrayList<String>();
    /**
     * Google Ad instance to show Banner ad
     */
    AdView mAdView;
	
	//Initialize few private variables
	SharedPreference sharedPreference;
	private List<Message> messageList = new ArrayList<Message>();
    // Log tag
    private static final String TAG = MainActivity.class.getSimpleName();

    // Moview json url
    private static final String url = "http://quotes-service.example/api/getlatestpost";
 // JSON Node names
    private static final String TAG_CONTACTS = "post";
    private static final String TAG_ID = "id";
    /**
     * The value "message" must match the extra key CategoryDetail reads with
     * getStringArrayListExtra.
     */
    private static final String TAG_MESSAGE = "message";




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FrameLayout footerLayout;
        LayoutInflater inflater = getLayoutInflater();
        footerLayout = (FrameLayout) inflater.inflate(R.layout.footer,null);
        footer = (TextView) footerLayout.findViewById(R.id.footer);
        listView = (ListView) findViewById(R.id.list);
        // The footer is attached here, before onResume sets any adapter, because older ListView
        // versions reject addFooterView after setAdapter.
        listView.addFooterView(footerLayout);

    }

    @Override
    protected void onResume() {
        super.onResume();
        sharedPreference = new SharedPreference();
        // Loaded again on every resume, so a fresh adapter replaces the old one. When nothing is
        // stored the call returns null and the list keeps whatever adapter it had, or none on the
        // first run.
        favorites = sharedPreference.getFavorites(Favourite.this);
        if(favorites!=null) {
            adapter = new CustomListAdapter1(Favourite.this, favorites,footer);
            listView.setAdapter(adapter);
            adapter.notifyNoMoreItems();

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent in = new Intent(getApplicationContext(), CategoryDetail.class);
                    // Rebuilt from favorites on each tap so the string indices line up with the
                    // list rows.
                    messages.clear();
                    for (Message m : favorites)
                        messages.add(m.getMsg());
                    // The footer sits after the last favourite, so its position equals the size:
                    // with 3 favourites, tapping row 3 is the footer and opens nothing.
                    if(messages.size()!=position) {
                        in.putStringArrayListExtra(TAG_MESSAGE, messages);
                        // Sent as a string because CategoryDetail reads it with getStringExtra and
                        // Integer.parseInt.
                        in.putExtra("pos", ""+position);

                        startActivity(in);
                    }

                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
