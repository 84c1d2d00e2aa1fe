/*
 * Feeds a list from four parallel string arrays, where one index gives one row's label, payment,
 * principal and interest. The strings are shown exactly as given, with no formatting here.
 */
package loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnotor.calculator.R;

/**
 * The payment schedule: one row per period (label, payment, principal, interest); a year's header
 * row has a label only.
 */
public final class PaymentScheduleAdapter extends BaseAdapter {
    private final Context context;
    private final String[] labels, payments, principals, interests;

    public PaymentScheduleAdapter(Context context, String[] labels, String[] payments, String[] principals,
            String[] interests) {
        this.context = context;
        this.labels = labels;
        this.payments = payments;
        this.principals = principals;
        this.interests = interests;
    }

    @Override
    public int getCount() {
        // The row count comes from labels alone, so the other three arrays must be at least as
        // long, or getView goes out of bounds.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row gets all four texts set again, so no value from its earlier position
        // stays on screen.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_payment_schedule, parent, false);
        ((TextView) row.findViewById(R.id.schedule_period)).setText(labels[position]);
        ((TextView) row.findViewById(R.id.schedule_payment)).setText(payments[position]);
        ((TextView) row.findViewById(R.id.schedule_principal)).setText(principals[position]);
        ((TextView) row.findViewById(R.id.schedule_interest)).setText(interests[position]);
        return row;
    }
}
