package example.com.whatsappfun;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.ShareActionProvider;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import example.com.whatsappfun.model.Message;
import example.com.whatsappfun.util.SharedPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that displays quotes in form of view pager
 */
public class CategoryDetail extends ActionBarActivity
{
	ViewPagerAdapter adapter;
	SharedPreference sharedPreference, sharedPreference1;
	ViewPager myPager;
	// All static variables
    private static final String TAG_NAME = "name";
    private static final String TAG_MESSAGE = "message";
    public ArrayList<String> messages = new ArrayList<String>();
    int size;
    
    // Messages of the pager as Message items
    ArrayList<Message> products;
    SharedPreferences sharePrefs;
    
    // Current Page of View Pager
    int current_page;
    
    //shareActionProvider
    private ShareActionProvider mShareActionProvider;
    
    // Favourite Menu Item
    Menu menu1;
    
    
    // Favourite state of the current page; flipped after each icon update
    int canAddItem = 0;

    /**
     * Google AdMob interstial Ad Variable
     */
    private InterstitialAd mInterstitial;

    /**
     * Google AdMob bottom banner variable
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set Content View
        setContentView(R.layout.pagerview);
        
        //Load Google banner Ad
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Load Google interstial Ad
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitial.loadAd(new AdRequest.Builder().build());
        mInterstitial.setAdListener(new ToastAdListener(this)
        {
            @Override
            public void onAdLoaded()
            {//Show Google intestial ad
                super.onAdLoaded();
                if (mInterstitial.isLoaded())
                    mInterstitial.show();
            }
        });

        //Retrieve data from intent of other activity
        final Intent in = getIntent();
        // The list extra is read without a null check; an intent without it fails at the log and
        // loop below.
        messages=in.getStringArrayListExtra(TAG_MESSAGE);
        // "pos" travels as a string, so a missing or non-numeric value throws here rather than
        // defaulting to zero.
        int pos = Integer.parseInt(in.getStringExtra("pos"));
        //Set tile on actionbar
        getSupportActionBar().setTitle(in.getStringExtra("name"));
        
        Log.d("Selected position", ""+pos);
        Log.d("Selected data", messages.toString());
        
        //Initialize SharedPreferences
        sharedPreference = new SharedPreference();
        sharedPreference1 = new SharedPreference();

        //Prepare favourite and add to products
        products = new ArrayList<Message>();
        // One Message per text, index-aligned with messages, so products.get(current_page) and
        // messages.get(current_page) name the same quote.
        for (String s : messages)
            products.add(new Message(s));

        //Initialize ViewPagerAdapter
        adapter = new ViewPagerAdapter(this,messages );
        
        //Get ViewPager
        myPager = (ViewPager) findViewById(R.id.myPager);
        
        //Set Adapter to ViewPager
        myPager.setAdapter(adapter);
        
        //Set position as selected from list of quotes
        myPager.setCurrentItem(pos);
        // current_page must match the pager before the menu is built, because createShareIntent
        // and checkFavourite index by it.
        current_page = pos;

        //Add page change listener
        myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
        	//On page change set current page of view pager and update favourite icon   accordingly
        	
            @Override
            public void onPageSelected(int position)
            {
                // Updated first so the share intent and favourite check below read the newly
                // selected message.
                current_page = position;
                
                //Change share provider method for position changed
                mShareActionProvider.setShareIntent(createShareIntent());
                
                //Check if current item is favourite item and change icon accourdingly
                checkFavourite();
                
                //Change favourite item for changed position
                switch (canAddItem)
                {

                    case 0:
                        menu1.getItem(1).setIcon(R.drawable.btn_unfavourite);
                        canAddItem = 1;break;
                    case 1:
                        menu1.getItem(1).setIcon(R.drawable.btn_favourite);
                        canAddItem = 0;
                        break;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    /**
     * Shares the message at current_page as plain text; current_page must be a valid index into
     * messages.
     */
    private Intent createShareIntent()
    {//Create the intent for share provider
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        Log.d("page",""+current_page);
        Log.d("page1",messages.get(current_page));
        sendIntent.putExtra(Intent.EXTRA_TEXT,messages.get(current_page));
        sendIntent.setType("text/plain");
        return sendIntent;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_category_detail, menu);
        // Kept so the page listener can change the favourite icon, which is assumed to be the
        // second menu item.
        menu1 = menu;
        
        //Get share action provider
        MenuItem item = menu.findItem(R.id.share);
        mShareActionProvider = (ShareActionProvider) MenuItemCompat
                .getActionProvider(item);
        
        //Create share Intent
        mShareActionProvider.setShareIntent(createShareIntent());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {//Mange Menu options according to selection
            case android.R.id.home:
                // app icon in action bar clicked; go home
                onBackPressed();
                return true;
            case R.id.share:
            	createShareIntent();
                return true;

            case R.id.favourite:
                // Rebuilding the menu reruns onPrepareOptionsMenu, which rechecks storage and
                // resets icon and flag after the change below.
                invalidateOptionsMenu();

                // Here 0 means the current message is already saved, because the icon update
                // inverted the flag, so a tap removes it; 1 adds it.
                if (canAddItem == 0)
                {
                    sharedPreference.removeFavorite(CategoryDetail.this, products.get(current_page));
                    return true;
                }
                else if (canAddItem == 1)
                {
                    sharedPreference.addFavorite(CategoryDetail.this, products.get(current_page));
                    return true;
                }
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets canAddItem to 1 if any saved message equals the current page's text, else 0, also when
     * nothing was ever stored.
     */
    public int checkFavourite()
    {//Check if favourites list contains choosen item or not
        List<Message> fav = sharedPreference1.getFavorites(CategoryDetail.this);
        boolean flag = false;
        if (fav != null)
        {
            for (Message m : fav)
            {
                // Compares by message text, so duplicate quotes count as favourites together.
                if (m.getMsg().equals(messages.get(current_page)))
                {
                    flag = true;
                }
            }
            if (flag)
                canAddItem = 1;
            else
                canAddItem = 0;

            return canAddItem;
        }
        canAddItem = 0;
        return 0;
    }

    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        boolean result = true;

        //Check favourite and change favourite icon acoordingly
      checkFavourite();
        // Same icon-then-invert step as the page listener, so onOptionsItemSelected sees the flag
        // already inverted.
        switch (canAddItem)
        {
            case 0: // item will be added to bookmarks
                menu.getItem(1).setIcon(
                         R.drawable.btn_unfavourite);
                canAddItem = 1;
                break;
            case 1: // item will be removed from bookmarks
                menu.getItem(1).setIcon(R.drawable.btn_favourite);
                canAddItem = 0;

                break;
            // Reached only if canAddItem is outside 0 and 1, which the code above never sets.
            default:
                result = super.onPrepareOptionsMenu(menu);
                break;
        }

        return result;
    }

}
