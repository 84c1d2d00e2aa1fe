package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnotor.calculator.R;

/** A dialog that shows a title over a list of options; the caller fills and listens to the list. */
public class OptionsDialog extends Dialog {
    public final TextView title;
    public final ListView listView;

    public OptionsDialog(Context context) {
        super(context);
        // Must come before setContentView; Android refuses window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bmi_options);
        title = findViewById(R.id.options_title);
        listView = findViewById(R.id.options_list);
    }
}
