/*
 * Handles the confirm button: LitePal deletes all stored History rows, then the activity's
 * dateKeys and historyGroups are emptied and the adapter is told, so the list on screen matches
 * the emptied table.
 */
package common;

import android.content.DialogInterface;

import com.zalnotor.calculator.item.History;
import com.zalnotor.calculator.ui.activity.HistoryActivity;

import org.litepal.LitePal;

/**
 * The clear dialog's confirm button: deletes every History row and empties the list.
 */
public class ClearHistoryListener implements DialogInterface.OnClickListener {
    private final HistoryActivity activity;

    public ClearHistoryListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LitePal.deleteAll(History.class);
        activity.dateKeys.clear();
        activity.historyGroups.clear();
        // Without this call, the list would keep showing rows from the lists that were just
        // cleared.
        activity.adapter.notifyDataSetChanged();
    }
}
