package example.com.whatsappfun.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import example.com.whatsappfun.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {

    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String FAVORITES = "Product_Favorite";

    public SharedPreference() {
        super();
    }
    // This four methods are used for maintaining favorites.
    //save list in the app
    public void saveFavorites(Context context, List<Message> favorites) {
        //get List and Serialize it in JSON format. Use SharedPreferences to get Editor
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
        Context.MODE_PRIVATE);
//assign sharedprefernces
        editor = settings.edit();
//edit the shared prefernces
        Gson gson = new Gson();
//convert list to josn format
        String jsonFavorites = gson.toJson(favorites);
// set the edited shredpreferences
        editor.putString(FAVORITES, jsonFavorites);
// commit the editor
        editor.commit();
    }

    //method to add list item
    public void addFavorite(Context context, Message product) {
        List<Message> favorites = getFavorites(context);
        if (favorites == null)
            // create new arraylist bfavorites
            favorites = new ArrayList<Message>();
        //add new item to list
        favorites.add(product);
        //save  favorites list in shared pref
        saveFavorites(context, favorites);
    }

    //method to delete item from the list
    public void removeFavorite(Context context, Message product) {
        //get favorites
        ArrayList<Message> favorites = getFavorites(context);
// if favorites have been saved
        if (favorites != null) {
            //iterate over favorites
            int i = 0;
            for (Message m : favorites) {
                // Favorites match by message text only, not id, and a null stored msg throws here.
                if (m.getMsg().equals(product.getMsg())) {
                    //if product matches with prduct in saved favorites then remove product
                    favorites.remove(i);
                    break;
                }
                i++;
            }
//save favorites list to shared pref
            saveFavorites(context, favorites);
        }
    }
//get favorites
    public ArrayList<Message> getFavorites(Context context) {
        List<Message> favorites;
        SharedPreferences settings;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Null means nothing was ever saved; callers must check for it, as addFavorite does.
        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            // A stored JSON "null" makes fromJson return null, and Arrays.asList then throws.
            Message[] favoriteItems = gson.fromJson(jsonFavorites,
                    Message[].class);
            favorites = Arrays.asList(favoriteItems);
            // Arrays.asList is fixed-size, so the copy is needed for add and remove to work and
            // for the cast below to hold.
            favorites = new ArrayList<Message>(favorites);
        } else
            return null;
        return (ArrayList<Message>) favorites;
    }
}
