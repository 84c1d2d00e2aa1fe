package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import dialoglistener.OnOptionSelectedListener;

/**
 * A list of options shown at the bottom of the screen; a tap on one hands its index to the
 * listener and closes the list.
 */
public final class OptionDialog extends DismissedDialog {
    private final ListView listView;

    public OptionDialog(Context context, OnOptionSelectedListener listener) {
        super(context);
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener runs before dismiss, so it sees the pick before any onDismissListener
            // does.
            listener.onOptionSelected(position);
            dismiss();
        });
        setContentView(listView);
        getWindow().setGravity(Gravity.BOTTOM);
        // After setContentView: full screen width, as tall as its rows, at the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setItems(List<String> items) {
        // Positions reported follow this list's order.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }
}
