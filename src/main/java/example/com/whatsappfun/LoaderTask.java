package example.com.whatsappfun;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import example.com.whatsappfun.app.AppConfig;

/**
 * Loads one page of a category's messages off the main thread and adds it to the adapter.
 */
public class LoaderTask extends AsyncTask<Void, Void, ArrayList<String>> {

    // JSON Node names
    private static final String TAG_POSTS = "post";
    private static final String TAG_MESSAGE = "message";

    ProdAdapter adapter;
    int catID;
    /**
     * Page to load, 1 first
     */
    int page;

    public LoaderTask(int offset, int count, Context context, ProdAdapter adapter, int catID,
                      int totalPages, Boolean Elang, Boolean Hlang) {
        this.adapter = adapter;
        this.catID = catID;
    }

    public void assignCount(int page) {
        this.page = page;
    }

    /**
     * Every message loaded so far, all pages, in a new list.
     */
    public ArrayList<String> getData() {
        ArrayList<String> data = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++)
            data.add(adapter.getItem(i));
        return data;
    }

    @Override
    protected void onPreExecute() {
        adapter.onLoading();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {
        ArrayList<String> messages = new ArrayList<String>();
        try {
            JSONArray posts = getList(AppConfig.URL_CATEGORY_MESSAGE1 + catID + "?page=" + page, TAG_POSTS);
            for (int i = 0; i < posts.length(); i++)
                messages.add(posts.getJSONObject(i).getString(TAG_MESSAGE));
        } catch (Exception e) {
            Log.e("LoaderTask", "page " + page + " of category " + catID, e);
        }
        return messages;
    }

    @Override
    protected void onPostExecute(ArrayList<String> messages) {
        adapter.addPage(messages);
    }

    /**
     * Fetches url and returns the JSON array under node.
     */
    static JSONArray getList(String url, String node) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return new JSONObject(body.hasNext() ? body.next() : "").getJSONArray(node);
        } finally {
            connection.disconnect();
        }
    }
}
