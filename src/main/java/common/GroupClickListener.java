package common;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * The history's days stay open: a tap on a day heading is taken and does nothing.
 */
public class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the tap, so the list never collapses or expands a day.
        return true;
    }
}
