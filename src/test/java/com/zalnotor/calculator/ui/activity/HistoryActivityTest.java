/*
 * Checks the history screen against rows saved straight through LitePal: grouping by calendar day
 * with the newest first, clearing through the confirmation dialog, and copying a calculation on
 * long press. save() writes a History row with a chosen timestamp, and it must run before open()
 * builds the activity, which reads the rows during setup.
 */
package com.zalnotor.calculator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalnotor.calculator.item.History;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static void save(long time, String expression, String result) {
        History history = new History();
        history.setCalculateTime(time);
        history.setCalculateExpression(expression);
        // The display expression holds the result text, which the copy test expects after an
        // equals sign.
        history.setDisplayExpression(result);
        history.save();
    }

    private static HistoryActivity open() {
        return Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    @Test
    public void calculationsAreGroupedByDayNewestFirst() {
        // Rows at now and at now - 1000 fall into one day group, and the row at now - DAY falls
        // into the previous one. That gives two groups, holding 2 and 1 rows.
        long now = System.currentTimeMillis();
        save(now - DAY, "1+1", "2");
        save(now - 1000, "2+2", "4");
        save(now, "3+3", "6");
        HistoryActivity activity = open();
        assertEquals(2, activity.adapter.getGroupCount());
        assertEquals(2, activity.adapter.getChildrenCount(0));
        // Within a group the newest row comes first, so the row saved at now is child 0.
        assertEquals("3+3", activity.adapter.getChild(0, 0).getCalculateExpression());
        assertEquals(1, activity.adapter.getChildrenCount(1));
        // Passing null as convertView makes the adapter inflate a fresh heading, whose text is the
        // day formatted as MM-dd.
        TextView heading = (TextView) activity.adapter.getGroupView(0, true, null, activity.expandableListView);
        assertEquals(new SimpleDateFormat("MM-dd").format(new Date(now)), heading.getText().toString());
        // Groups after the first are shown expanded as well, not only group 0.
        assertTrue(activity.expandableListView.isGroupExpanded(1));
    }

    @Test
    public void oneDayIsOneGroup() {
        save(System.currentTimeMillis() - 1000, "1+1", "2");
        save(System.currentTimeMillis(), "2+2", "4");
        HistoryActivity activity = open();
        assertEquals(1, activity.adapter.getGroupCount());
        assertEquals(2, activity.adapter.getChildrenCount(0));
    }

    @Test
    public void clearingEmptiesTheList() {
        save(System.currentTimeMillis(), "1+1", "2");
        HistoryActivity activity = open();
        activity.findViewById(com.zalnotor.calculator.R.id.deleteBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the positive button before the adapter
        // and the table are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.adapter.getGroupCount());
        // The id > 0 query matches every saved row, so a size of 0 shows the table itself was
        // emptied, not only the adapter.
        assertEquals(0, LitePal.where("id > ?", "0").find(History.class).size());
        assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void aLongPressOnACalculationCopiesIt() {
        save(System.currentTimeMillis(), "7×6", "42");
        HistoryActivity activity = open();
        // Child 0 of the list view is the day heading, so child 1 is the first calculation row.
        activity.expandableListView.getChildAt(1).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text joins the expression and the result with an equals sign.
        assertEquals("7×6=42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
