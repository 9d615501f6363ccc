package example.com.whatsappfun;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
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

import java.util.ArrayList;

/**
 * Acivity for displying Lists of messages as per category
 *
 */
public class CategoryList extends ActionBarActivity {

	/**
	 * 	Keys of the intent extras
	 */
    private static final String TAG_ID = "id";
    private static final String TAG_NAME = "name";
    private static final String TAG_TOTAL_POST = "numPost";
    private static final String TAG_MESSAGE = "message";
    ProdAdapter ad;
    public ArrayList<String> messages = new ArrayList<String>();
    LoaderTask t;
	/**
	 * Name of the catagory
	 */
	String catgoryName;
	/**
	 * Google Ad instance to show Banner ad
	 */
	AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //Set Content view
        setContentView(R.layout.activity_main);

        //Initialize Google banner ad view
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Set ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Retrieve SharedPreferences
        SharedPreferences prefs = getSharedPreferences("file",MODE_PRIVATE);
        Boolean Elang = prefs.getBoolean("english",false);
        Boolean Hlang = prefs.getBoolean("hindi", false);
        Intent in = getIntent();
        
        //Retrieve the data from previous activity
        catgoryName = in.getStringExtra(TAG_NAME);
        getSupportActionBar().setTitle(catgoryName);
        int catID = in.getIntExtra(TAG_ID,0);
        // Get total number of Post
        int totalPages = in.getIntExtra(TAG_TOTAL_POST,0);
        // Integer division plus the rounding step gives pages of 20 posts, for example 45 posts
        // gives 2 plus 1, so 3 pages.
        totalPages = totalPages/20;
        // Get total number of pages
        if(in.getIntExtra(TAG_TOTAL_POST,0)%20>0)
            totalPages=totalPages+1;
        
        // Association of Loader tasks
        FrameLayout footerLayout;
        TextView footer;
        LayoutInflater inflater = getLayoutInflater();
        footerLayout = (FrameLayout) inflater.inflate(R.layout.footer,null);
        footer = (TextView) footerLayout.findViewById(R.id.footer);
        ListView lv = (ListView)findViewById(R.id.list);
        lv.addFooterView(footerLayout);
        // The adapter and loader share the page size of 20, the page count and the language flags
        // read from the "file" preferences.
        ad = new ProdAdapter(CategoryList.this,20,footer,catID,totalPages,Elang,Hlang);
        lv.setAdapter(ad);
        // Loads the first page from offset 0; assignCount(1) runs before execute so the task
        // begins at page one.
        t = new LoaderTask(0,20,CategoryList.this,ad,catID,totalPages,Elang,Hlang);
        t.assignCount(1);
        t.execute();
        
        // On item Click function for list view
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	
            	//Get the position and pass it to next activity on which we want to show quotes in detail
                Intent in = new Intent(getApplicationContext(),CategoryDetail.class);
                // messages is then replaced by the loader's list, so this clear also empties
                // whatever list messages pointed to before.
                messages.clear();
                messages=t.getData();
                // Tapping the footer gives a position equal to the data size; that row opens
                // nothing.
                if(messages.size()!=position)
                {
                    in.putStringArrayListExtra(TAG_MESSAGE, messages);
                    in.putExtra("pos", ""+position);
                    in.putExtra("name", catgoryName);
                    Log.d("totalposition",""+messages.size());

                    startActivity(in);
                }

            }
        });
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {//Inflate menu
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_category_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {//Manage menu item selection

        switch (item.getItemId())
        {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                onBackPressed();
                return true;
            
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
}
