package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zalnotor.calculator.R;

import prefs.PreferenceUtils;

/**
 * The first-run dialog that asks the user to accept the terms and the privacy policy. Agreeing is
 * recorded, so it is not shown again.
 */
public class PolicyDialog extends Dialog {
    public OnPolicyClickListener listener;
    public final TextView contentView;

    public interface OnPolicyClickListener {
        void onAgreeClick();

        void onDismissClick();
    }

    public PolicyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_policy);
        contentView = findViewById(R.id.policy_content);
        findViewById(R.id.policy_agree).setOnClickListener(v -> {
            // Saved before the listener runs; only agreeing writes this flag, declining leaves it
            // as it was.
            PreferenceUtils.putBoolean(getContext(), "show_policy_dialog_for_once", false);
            // listener may stay null; the dialog still closes either way.
            if (listener != null) {
                listener.onAgreeClick();
            }
            dismiss();
        });
        findViewById(R.id.policy_disagree).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDismissClick();
            }
            dismiss();
        });
    }
}
