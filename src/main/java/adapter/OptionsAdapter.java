/*
 * Backs a list view with a List of strings, one built-in one-line row per entry, using the
 * position as the item id. getView can cast a recycled view straight to TextView because every row
 * it inflates is one. The list is kept as passed, so later changes show on the next refresh.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Shows each option of a list as one row of text. */
public class OptionsAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> options;

    public OptionsAdapter(Context context, List<String> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(options.get(position));
        return row;
    }
}
