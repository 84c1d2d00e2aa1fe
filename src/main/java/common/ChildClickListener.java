package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.zalnotor.calculator.item.History;
import com.zalnotor.calculator.ui.activity.HistoryActivity;

/**
 * A tap on a calculation gives it back to the calculator: its expression under
 * "key_history_calculate" and its result under "key_history_display", then the history closes.
 */
public class ChildClickListener implements ExpandableListView.OnChildClickListener {
    private final HistoryActivity activity;

    public ChildClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Positions come from the activity's adapter, so the child is read from its current
        // groups.
        History history = activity.adapter.getChild(groupPosition, childPosition);
        Intent data = new Intent();
        data.putExtra("key_history_calculate", history.getCalculateExpression());
        data.putExtra("key_history_display", history.getDisplayExpression());
        // The result is set before finish so it reaches the calling screen; returning true marks
        // the click handled.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        return true;
    }
}
