/*
 * Shows the loan help screen with the shared user guide layout and a title read from a string
 * resource; tapping back closes it.
 */
package com.zalnotor.calculator.loancalculator;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnotor.calculator.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class LoanHelpActivity extends AppCompatActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_text)
    TextView titleText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.user_guide);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set; titleText is null until then.
        ButterKnife.bind(this);
        this.titleText.setText(getResources().getString(R.string.loan_help));
    }

    @OnClick
    public void onViewClicked() {
        finish();
    }
}
