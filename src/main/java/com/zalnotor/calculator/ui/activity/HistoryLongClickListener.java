/*
 * Handles a long press in the history's expandable list. The flat row position is turned into a
 * packed group and child position, and only child rows are acted on. The matching History comes
 * from the activity's adapter; its text goes to the clipboard and is echoed in a short toast.
 */
package com.zalnotor.calculator.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.zalnotor.calculator.item.History;

/**
 * A long press on a calculation copies it ("expression=result") to the clipboard; a long press on
 * a day heading is left to the list.
 */
public final class HistoryLongClickListener implements AdapterView.OnItemLongClickListener {
    public final HistoryActivity activity;

    public HistoryLongClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener gets flat row positions, which count headings and visible children
        // together, so the position has to be mapped back to a group and a child.
        long packed = activity.expandableListView.getExpandableListPosition(position);
        if (ExpandableListView.getPackedPositionType(packed) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            return false;
        }
        History history = activity.adapter.getChild(ExpandableListView.getPackedPositionGroup(packed),
                ExpandableListView.getPackedPositionChild(packed));
        // Example: expression "2+3" and result "5" give "2+3=5".
        String text = history.getCalculateExpression() + "=" + history.getDisplayExpression();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is left null; only the text is copied.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
