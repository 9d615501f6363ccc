package example.com.whatsappfun;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows a category's loaded messages and loads the next page when the last row is shown.
 */
public class ProdAdapter extends ArrayAdapter<String> {

    int pageSize;
    TextView footer;
    int catID;
    int totalPages;
    Boolean Elang, Hlang;
    int pagesLoaded;
    boolean loading;

    public ProdAdapter(Context context, int pageSize, TextView footer, int catID, int totalPages,
                       Boolean Elang, Boolean Hlang) {
        super(context, R.layout.list_row);
        this.pageSize = pageSize;
        this.footer = footer;
        this.catID = catID;
        this.totalPages = totalPages;
        this.Elang = Elang;
        this.Hlang = Hlang;
    }

    void onLoading() {
        loading = true;
        footer.setText(R.string.loading);
    }

    /**
     * Adds a loaded page; an empty page ends the paging.
     */
    void addPage(ArrayList<String> page) {
        loading = false;
        pagesLoaded++;
        footer.setText("");
        if (page.isEmpty() || pagesLoaded >= totalPages) {
            pagesLoaded = totalPages;
            notifyNoMoreItems();
        }
        addAll(page);
    }

    public void notifyNoMoreItems() {
        footer.setText(R.string.no_more_messages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 1 && !loading && pagesLoaded < totalPages) {
            LoaderTask next = new LoaderTask(pagesLoaded * pageSize, pageSize, getContext(), this, catID,
                    totalPages, Elang, Hlang);
            next.assignCount(pagesLoaded + 1);
            next.execute();
        }
        return super.getView(position, convertView, parent);
    }
}
