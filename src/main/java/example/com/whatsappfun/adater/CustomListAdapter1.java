package example.com.whatsappfun.adater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import example.com.whatsappfun.R;
import example.com.whatsappfun.model.Message;

import java.util.List;

/**
 * Shows the favourite messages, one a row.
 */
public class CustomListAdapter1 extends ArrayAdapter<Message> {

    TextView footer;

    public CustomListAdapter1(Context context, List<Message> favourites, TextView footer) {
        super(context, R.layout.list_row, favourites);
        this.footer = footer;
    }

    public void notifyNoMoreItems() {
        footer.setText(R.string.no_more_messages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getMsg());
        return row;
    }
}
