/*
 * Shows the currency list, converting the shared base amount into each row's currency when the row
 * is bound. The activity writes data, baseAmount and baseRate directly, then calls
 * notifyDataSetChanged. Rows read these values only when bound. Clicks and long presses go to
 * listener, which must be set before the first tap.
 */
package com.calculator.app.rate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.app.rate.CurrencyItem;
import com.calculator.app.util.CurrencyUtils;
import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The currency list: each row shows the base amount converted into its currency.
 */
public class RateAdapter extends RecyclerView.Adapter<RateAdapter.Holder> {
    public final RateCalculateActivity activity;
    public ItemListener listener;
    public double baseAmount;
    /** The base currency's rate over 100. */
    public double baseRate;
    public List<CurrencyItem> data = new ArrayList<>();

    public RateAdapter(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_rate_currency, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CurrencyItem item = data.get(position);
        // Rates are units per one unit of the data's reference currency. The row's rate is taken
        // over 100 like baseRate, so the amount is baseAmount * item.rate / base.rate.
        double amount = baseAmount * (item.rate / 100d) / baseRate;
        // Codes without a flag return 0, and setImageResource(0) leaves the image empty.
        holder.flag.setImageResource(CurrencyUtils.getFlagRes(item.code));
        holder.code.setText(item.code);
        holder.name.setText(item.getName());
        holder.symbol.setText(item.symbol);
        // Rounds half up to at most two decimals with a '.' and no grouping, so 14.2857 shows as
        // "14.29" and 5.0 as "5".
        holder.amount.setText(CurrencyUtils.formatNumber(amount, 2));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final ImageView flag;
        final TextView code;
        final TextView name;
        final TextView symbol;
        final TextView amount;

        Holder(View view) {
            super(view);
            flag = view.findViewById(R.id.flagImg);
            code = view.findViewById(R.id.codeTv);
            name = view.findViewById(R.id.nameTv);
            symbol = view.findViewById(R.id.symbolTv);
            amount = view.findViewById(R.id.amountTv);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
            // removed, and the listener receives that value as it is.
            listener.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            listener.onItemLongPress(getAdapterPosition());
            // Returning true uses up the long press, so releasing the finger does not also send a
            // click.
            return true;
        }
    }
}
