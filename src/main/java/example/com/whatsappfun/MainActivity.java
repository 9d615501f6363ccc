package example.com.whatsappfun;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.json.JSONObject;

import example.com.whatsappfun.app.AppConfig;
import example.com.whatsappfun.model.Category;

import java.util.ArrayList;

/**
 * Start screen: the message categories from the web service; a tap opens one.
 */
public class MainActivity extends ActionBarActivity {

    // JSON Node names, also the keys of the intent extras
    private static final String TAG_CATEGORY = "category";
    private static final String TAG_ID = "id";
    private static final String TAG_NAME = "name";
    private static final String TAG_TOTAL_POST = "numPost";

    ArrayAdapter<Category> adapter;
    /**
     * Google Ad instance to show Banner ad
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // Each row shows the category's title and its number of messages
        adapter = new ArrayAdapter<Category>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Category category = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(category.getTitle());
                ((TextView) row.findViewById(android.R.id.text2))
                        .setText(getString(R.string.message_count, category.getnoMsg()));
                return row;
            }
        };
        ListView lv = (ListView) findViewById(R.id.list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Category category = adapter.getItem(position);
                Intent in = new Intent(getApplicationContext(), CategoryList.class);
                in.putExtra(TAG_ID, category.getID());
                in.putExtra(TAG_NAME, category.getTitle());
                in.putExtra(TAG_TOTAL_POST, category.getnoMsg());
                startActivity(in);
            }
        });

        new AsyncTask<Void, Void, ArrayList<Category>>() {
            @Override
            protected ArrayList<Category> doInBackground(Void... params) {
                ArrayList<Category> categories = new ArrayList<Category>();
                try {
                    JSONArray list = LoaderTask.getList(AppConfig.URL_CATEGORY, TAG_CATEGORY);
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject category = list.getJSONObject(i);
                        categories.add(new Category(category.getString(TAG_NAME), null,
                                category.getInt(TAG_TOTAL_POST), category.getInt(TAG_ID)));
                    }
                } catch (Exception e) {
                    Log.e("MainActivity", "category list", e);
                }
                return categories;
            }

            @Override
            protected void onPostExecute(ArrayList<Category> categories) {
                adapter.addAll(categories);
            }
        }.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favourites:
                startActivity(new Intent(getApplicationContext(), Favourite.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
