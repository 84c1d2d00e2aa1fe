/*
 * Backs the converter's RecyclerView with a list of UnitItem rows. Each bound row shows the item's
 * title and result text and forwards a tap on the whole row to the listener. The owner assigns
 * items and, if it wants taps, onItemClickListener. Both are public mutable fields, and nothing
 * here notifies the adapter when items is replaced.
 */
package unitlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.unitconverter.ConverterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the converted values, one row per unit; a tap on a row hands its item to
 * onItemClickListener.
 */
public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(UnitItem item);
    }

    public final ConverterActivity activity;
    /**
     * Starts empty, so getItemCount is 0 until a caller assigns a list; binding and counting read
     * whichever list is assigned at that moment.
     */
    public List<UnitItem> items = new ArrayList<>();
    /**
     * May stay null; taps are then dropped by the check in onBindViewHolder.
     */
    public OnItemClickListener onItemClickListener;

    public UnitAdapter(ConverterActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UnitItem item = items.get(position);
        holder.title.setText(item.title);
        holder.result.setText(item.result);
        // The field is read at tap time, not bind time, so a listener set after binding still
        // receives taps on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView result;

        public Holder(View view) {
            super(view);
            // The two text views are looked up once per holder, so binding does no view search.
            title = view.findViewById(R.id.unit_title);
            result = view.findViewById(R.id.unit_result);
        }
    }
}
