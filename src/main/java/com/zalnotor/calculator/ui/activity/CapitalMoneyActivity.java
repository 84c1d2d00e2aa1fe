/*
 * Shows a money-conversion keypad screen whose views are bound through ButterKnife in onCreate
 * before any of them is used. Keys 1–9 get a CapitalMoneyDigitListener carrying their digit. Zero,
 * delete, equal and back get CapitalMoneyButtonListener with codes 1, 2, 3 and 0, and empty and
 * dot get KeypadClickListener with 0 and 1. Key sizes are set from the content area whenever the
 * window gains focus. The input and output texts survive recreation through the instance-state
 * bundle.
 */
package com.zalnotor.calculator.ui.activity;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.BaseActivity;
import prefs.PreferenceUtils;
import app.util.AutoSizeText;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

/**
 * <p>Description:人民币大写 </p>
 */
public class CapitalMoneyActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.text1)
    LastInputEditText editIn;
    @BindView(R.id.text2)
    TextView textOut;
    @BindView(R.id.seven)
    Button seven;
    @BindView(R.id.eight)
    Button eight;
    @BindView(R.id.nine)
    Button nine;
    @BindView(R.id.empty)
    Button empty;
    @BindView(R.id.four)
    Button four;
    @BindView(R.id.five)
    Button five;
    @BindView(R.id.six)
    Button six;
    @BindView(R.id.one)
    Button one;
    @BindView(R.id.two)
    Button two;
    @BindView(R.id.three)
    Button three;
    @BindView(R.id.equal)
    Button equal;
    @BindView(R.id.zero)
    Button zero;
    @BindView(R.id.dot)
    Button dot;
    @BindView(R.id.delete)
    ImageButton delete;
    /**
     * Obtained in onCreate, so onKeyPressed must not run before onCreate has finished.
     */
    public Vibrator vibrator;
    public String inputBuffer = "";
    public boolean resetOnInput = true;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Slots 0–9 hold the digit keys at their own value, and slots 10–12 hold empty, dot and equal.
     * The later slots stay null, and the sizing loop only walks indices 0–12.
     */
    public Button[] numberButtons;

    public final class SizeHolder {
        public int width;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_money);

        ButterKnife.bind(this);

        // number button
        numberButtons = new Button[18];
        numberButtons[0] = zero;
        numberButtons[1] = one;
        numberButtons[2] = two;
        numberButtons[3] = three;
        numberButtons[4] = four;
        numberButtons[5] = five;
        numberButtons[6] = six;
        numberButtons[7] = seven;
        numberButtons[8] = eight;
        numberButtons[9] = nine;
        numberButtons[10] = findViewById(R.id.empty);
        numberButtons[11] = findViewById(R.id.dot);
        numberButtons[12] = findViewById(R.id.equal);

        // Starts at 1 because zero gets its own listener below; for keys 1–9 the array index is
        // the digit handed to the listener.
        for (int i = 1; i < 10; i++) {
            numberButtons[i].setOnClickListener(new CapitalMoneyDigitListener(this, i));
        }
        numberButtons[0].setOnClickListener(new CapitalMoneyButtonListener(this, 1));
        numberButtons[10].setOnClickListener(new KeypadClickListener(this, 0));
        delete.setOnClickListener(new CapitalMoneyButtonListener(this, 2));
        numberButtons[11].setOnClickListener(new KeypadClickListener(this, 1));
        numberButtons[12].setOnClickListener(new CapitalMoneyButtonListener(this, 3));


        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        // A null bundle means a fresh start, so the views keep their layout text. Otherwise both
        // texts come back under the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            editIn.setText(savedInstanceState.getString("text1"));
            textOut.setText(savedInstanceState.getString("text2"));
        }
        titleBack.setOnClickListener(new CapitalMoneyButtonListener(this, 0));
        titleText.setText(getResources().getString(R.string.capital_money));

        AutoSizeText autoSizeText = AutoSizeText.attach(textOut);
        // Sets two lines for the output only when the attached helper holds another value, then
        // re-runs the sizing so the new limit takes effect.
        if (autoSizeText.maxLines != 2) {
            autoSizeText.maxLines = 2;
            autoSizeText.autoSize();
        }
        AutoSizeText.attach(editIn);
        // With no key listener the field accepts no typed input, so its text only changes through
        // code driven by the on-screen keys.
        editIn.setKeyListener(null);
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus gain, recomputing key sizes from the content view's current drawing
        // rect.
        if (hasFocus) {

            SizeHolder display = new SizeHolder();
            Display d = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            d.getSize(size);

            display.width = size.x;

            SizeHolder decorView = new SizeHolder();
            Rect visibleFrame = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

            decorView.width = visibleFrame.width();
            visibleFrame.height();

            // Activity 的高度
            SizeHolder content = new SizeHolder();
            Rect myDrawingRect = new Rect();
            getWindow().findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(
                    myDrawingRect);

            content.width = myDrawingRect.width();

            int myWidth = content.width;
            int myHeight = myDrawingRect.height();

            final int scaledBy = 3;
            final int aspectRatio = 4;

            // 每一个按钮的宽
            int width = myWidth / aspectRatio;
            // 每一个按钮的高
            int height = (myHeight - (myHeight * 2 / scaledBy)) / aspectRatio;

            for (int i = 0; i < 13; i++) {
                numberButtons[i].setWidth(width);
                numberButtons[i].setHeight(height);
            }
            delete.setMinimumHeight(height);
            delete.setMinimumWidth(width);
            // Empty and equal then get twice the height of the other keys, 300 in that example.
            numberButtons[10].setHeight(height * 2);
            numberButtons[10].setWidth(width);
            numberButtons[12].setHeight(height * 2);
            numberButtons[12].setWidth(width);

        }
    }


    /**
     * Vibrates for 15 ms only when the key_shock preference is true, which it is by default when
     * unset.
     */
    public final void onKeyPressed() {
        if (PreferenceUtils.getBoolean(this, "key_shock", true)) {
            vibrator.vibrate(15);
        }
    }

    /**
     * Stores both texts under the same keys that onCreate reads back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("text1", editIn.getText().toString());
        outState.putString("text2", textOut.getText().toString());
    }
}
