/*
 * Runs the calculator screen: it inflates and binds the keypad, sizes each key from the display
 * metrics, and attaches shared listener classes that receive this fragment and an action number.
 * inputText and historyText hold the strings shown in text2 and text1. Optional voice playback
 * uses the static SoundPlayer: loadVoiceSounds fills its sound slots, speakDigit plays one slot,
 * and speakNumber queues a whole number that VoiceHandler reads one token at a time. onCreateView
 * also keeps a rating-prompt count in shared preferences, and onDestroy stops any speech and frees
 * the sound pool.
 */
package com.zalnotor.calculator.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ui.app.CalculatorApplication;

import config.SpeechConfig;

import java.util.ArrayList;
import java.util.Date;

import prefs.PreferenceUtils;

import rate.NegativeButtonListener;
import rate.NeutralButtonListener;
import rate.PositiveButtonListener;
import rate.RateDialogOptions;
import rate.RateManager;

import speech.NumberSpeechSplitter;
import speech.SoundPlayer;

import app.util.AutoSizeText;

public class CalculatorFragment extends BaseFragment {
    /**
     * When a history result returns, text1 shows historyText and text2 shows inputText. Both views
     * are auto-sized in onCreateView.
     */
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;

    // Calculator Keyboard
    @BindView(R.id.zero)
    Button zero;
    @BindView(R.id.one)
    Button one;
    @BindView(R.id.two)
    Button two;
    @BindView(R.id.three)
    Button three;
    @BindView(R.id.four)
    Button four;
    @BindView(R.id.five)
    Button five;
    @BindView(R.id.six)
    Button six;
    @BindView(R.id.seven)
    Button seven;
    @BindView(R.id.eight)
    Button eight;
    @BindView(R.id.nine)
    Button nine;

    @BindView(R.id.dot)
    Button dot;
    @BindView(R.id.percent)
    Button percent;


    @BindView(R.id.multiple)
    Button multiple;
    @BindView(R.id.plus)
    Button plus;
    @BindView(R.id.minus)
    Button minus;
    @BindView(R.id.divide)
    Button divide;

    @BindView(R.id.empty)
    Button empty;


    /**
     * Assigned near the end of onCreateView; vibrateOnKey uses it for a 15 ms pulse.
     */
    public Vibrator vibrator;

    // Original data history and inputting
    public String inputText = "";
    /**
     * Both strings start empty rather than null, so string checks such as endsWithOperator work
     * before any key is pressed.
     */
    public String historyText = "";

    public boolean isInputStart = true;
    @BindView(R.id.equal)
    Button equal;
    @BindView(R.id.delete)
    ImageButton delete;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the tokens of the number being read. speakNumber replaces the whole list, and
     * VoiceHandler reads it by the index carried in each message.
     */
    public ArrayList<String> speechQueue = new ArrayList<String>();

    /**
     * Screen size in pixels, used only to size the keys in onCreateView.
     */
    public int screenHeight;
    public int screenWidth;

    // 定义一个ActivityResultLauncher
    public final ActivityResultLauncher<Intent> historyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Called when the activity started through historyLauncher returns. Because the
                // launcher is a field initializer, registerForActivityResult runs before the
                // fragment is created, which the library requires. Any result other than RESULT_OK
                // leaves both strings and both views unchanged.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // 处理返回数据
                        historyText = data.getStringExtra("key_history_calculate");
                        inputText = data.getStringExtra("key_history_display");
                        text1.setText(historyText);
                        text2.setText(inputText);
                        // After both views are updated, historyText is reset to the display
                        // string. text1 still shows the returned history, but historyText now
                        // equals inputText.
                        historyText = inputText;
                    }
                }
            }
    );


    /**
     * One handler per fragment; both speakNumber and speakDigit clear its queue, so any new speech
     * cuts off a number being read.
     */
    public final VoiceHandler voiceHandler = new VoiceHandler();

    /**
     * Reads speechQueue aloud, one token per message, with msg.what as the token index. Each token
     * maps to a SoundPlayer slot, and the handler then posts index + 1 to itself until it reaches
     * the last token. It is bound to the main looper, so playback and queue access stay on the UI
     * thread.
     */
    class VoiceHandler extends Handler {

        VoiceHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            int index = msg.what;

            if (null == speechQueue) {
                return;
            }
            if (speechQueue.size() < index) {
                return;
            }
            String str = speechQueue.get(index);
            // Tokens "0" to "9" use the slot equal to the digit. The Chinese place-value
            // characters for ten, hundred, thousand, ten thousand and hundred million use slots 10
            // to 14. "." uses slot 18, "E" slot 19 and "-" slot 48. Any other token plays nothing
            // but still passes the chain on to the next index.
            if ("0".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(0);
            } else if ("1".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(1);
            } else if ("2".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(2);
            } else if ("3".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(3);
            } else if ("4".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(4);
            } else if ("5".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(5);
            } else if ("6".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(6);
            } else if ("7".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(7);
            } else if ("8".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(8);
            } else if ("9".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(9);
            } else if ("拾".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(10);
            } else if ("佰".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(11);
            } else if ("仟".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(12);
            } else if ("万".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(13);
            } else if ("亿".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(14);
            } else if (".".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(18);
            } else if ("E".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(19);
            } else if ("-".equals(str)) {
                SoundPlayer.getInstance();
                SoundPlayer.play(48);
            }

            // Chains the next token about 400 ms later. For a three-token queue, indexes 0, 1 and
            // 2 play in turn, and index 2 posts nothing.
            if (index < speechQueue.size() - 1) {
                Message msg1 = new Message();
                msg1.what = index + 1;
                sendMessageDelayed(msg1, 400);
            }
        }
    }

    /**
     * Reads a whole number aloud when the key_voice_playback preference is on; it is off by
     * default. Pending messages are dropped first even when voice is off. NumberSpeechSplitter
     * turns the number into tokens; an empty list speaks nothing, otherwise index 0 is posted
     * after 500 ms. Any exception is printed and loadVoiceSounds reloads the slots, but playback
     * is not retried.
     */
    public final void speakNumber(String number) {
        this.voiceHandler.removeCallbacksAndMessages(null);
        if (PreferenceUtils.getBoolean(getActivity(), "key_voice_playback", false)) {
            try {
                NumberSpeechSplitter.NumberSpeechSplitterBuilder numberSpeechSplitterBuilder = new NumberSpeechSplitter.NumberSpeechSplitterBuilder();
                SpeechConfig speechConfig = NumberSpeechSplitter.config;
                numberSpeechSplitterBuilder.number = number;
                // The list is replaced only after the removal above, so no message left from an
                // earlier number can index into it.
                speechQueue = new NumberSpeechSplitter(numberSpeechSplitterBuilder.number).split();
                if (speechQueue.size() == 0) {
                    return;
                }
                Message msg = new Message();
                msg.what = 0;
                this.voiceHandler.sendMessageDelayed(msg, 500);
            } catch (Exception e) {
                e.printStackTrace();
                loadVoiceSounds();
            }
        }
    }

    /**
     * Inflates and binds the view, records the screen size, fills buttons and attaches listeners,
     * sizes the keys, runs the rating-prompt bookkeeping, fetches the vibrator and preloads sounds
     * if voice is on. Listeners must come after ButterKnife.bind, because the bound fields are
     * null until it runs.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(2131492928, container, false);
        // Bind Fragment
        ButterKnife.bind(this, view);

        // Initialize controls
        DisplayMetrics metrics = CalculatorApplication.instance.getResources().getDisplayMetrics();
        // These metrics come from the application's resources, so they describe the whole display,
        // not the container.
        this.screenHeight = metrics.heightPixels; // 屏幕高度（像素）
        this.screenWidth = metrics.widthPixels; // 屏幕宽度（像素）

        // Attach
        AutoSizeText.attach(text1);
        AutoSizeText.attach(text2);

        // input listeners
        buttons = new Button[18];
        // Slots 0 to 9 hold the digit keys in order, so each slot number equals its digit. Slots
        // 10 to 17 are looked up by ID, with slot 11 as the percent key. The sizing loop below
        // needs all 18 slots filled.
        buttons[0] = zero;
        buttons[1] = one;
        buttons[2] = two;
        buttons[3] = three;
        buttons[4] = four;
        buttons[5] = five;
        buttons[6] = six;
        buttons[7] = seven;
        buttons[8] = eight;
        buttons[9] = nine;
        buttons[10] = view.findViewById(2131296558);
        buttons[11] = view.findViewById(R.id.percent);
        buttons[12] = view.findViewById(2131296533);
        buttons[13] = view.findViewById(2131296752);
        buttons[14] = view.findViewById(2131296719);
        buttons[15] = view.findViewById(2131296815);
        buttons[16] = view.findViewById(2131296564);
        buttons[17] = view.findViewById(2131296535);

        // The second argument of the shared listeners selects the action they perform
        ImageView historyButton = view.findViewById(R.id.history);
        historyButton.setOnClickListener(new CalculatorButtonListener(this, 0));
        // 1-9 number keys
        for (int i = 1; i < 10; i++) {
            // The loop index is both the array slot and the digit passed to DigitClickListener.
            buttons[i].setOnClickListener(new DigitClickListener(this, i));
        }

        // 0 numeric key exists in special cases
        this.buttons[0].setOnClickListener(new CalculatorKeypadListener(this, 1));

        //Others operational operator interactions
        this.buttons[11].setOnClickListener(new CalculatorButtonListener(this, 2));
        // Action numbers belong to their listener class. Slots 11 and 10 both use 2, but one goes
        // through CalculatorButtonListener and the other through CalculatorKeypadListener.
        this.buttons[10].setOnClickListener(new CalculatorKeypadListener(this, 2));

        this.buttons[12].setOnClickListener(new CalculatorButtonListener(this, 3));
        this.buttons[13].setOnClickListener(new CalculatorKeypadListener(this, 3));

        this.buttons[14].setOnClickListener(new CalculatorButtonListener(this, 4));
        this.buttons[15].setOnClickListener(new CalculatorKeypadListener(this, 4));

        // delete
        this.delete.setOnClickListener(new CalculatorButtonListener(this, 5));
        // A long press on delete goes to CalculatorLongClickListener; a short press is
        // CalculatorButtonListener action 5.
        this.delete.setOnLongClickListener(new CalculatorLongClickListener(this));
        this.buttons[17].setOnClickListener(new CalculatorButtonListener(this, 1));
        this.buttons[16].setOnClickListener(new CalculatorKeypadListener(this, 0));

        // Four columns across, with five rows sharing the lower half of the screen. On a 1080 by
        // 2340 display, each key is 270 px wide and (2340 - 1170) / 5 = 234 px high.
        int buttonWidth = this.screenWidth / 4;
        int buttonHeight = (this.screenHeight - this.screenHeight / 2) / 5;
        for (int i = 0; i < 18; i++) {
            this.buttons[i].setWidth(buttonWidth);
            this.buttons[i].setHeight(buttonHeight);
        }
        // delete is not in the array, so it only gets a minimum height to match the other keys.
        this.delete.setMinimumHeight(buttonHeight);
        // Set after the loop so the loop's single width does not overwrite it; slot 16 spans two
        // columns, for example 540 px on a 1080 px screen.
        this.buttons[16].setWidth(buttonWidth * 2);


        // Rating prompt: record install date and launch count, then show the dialog once it is due
        FragmentActivity activity = getActivity();
        // Creates the shared RateManager once. The second null check inside the lock stops two
        // threads that both saw null from each building one. The manager's context field is used
        // for every preference read below.
        if (RateManager.instance == null) {
            synchronized (RateManager.class) {
                if (RateManager.instance == null) {
                    RateManager.instance = new RateManager(activity);
                }
            }
        }
        RateManager rateManager = RateManager.instance;
        // The prompt needs at least 5 counted launches, 3 days since the install date and 2 days
        // since the remind date. With debug off, these checks are applied.
        rateManager.installDays = 3;
        rateManager.launchTimes = 5;
        rateManager.remindInterval = 2;
        rateManager.dialogOptions.showNeutralButton = false;
        rateManager.debug = false;
        Context context = rateManager.context;
        // An install date of 0 means none has been stored yet, so the first view creation records
        // the current time and later ones keep it.
        if (context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", 0).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // The count grows by one each time this view is created. apply() updates the in-memory
        // preferences at once, so the check below already sees the new count.
        int launchCount = context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", 0).edit();
        editor.putInt("android_rate_launch_times", launchCount);
        editor.apply();
        FragmentActivity dialogActivity = getActivity();
        RateManager conditionManager = RateManager.instance;
        boolean shouldShowDialog = false;
        if (conditionManager.debug) {
            shouldShowDialog = true;
        } else {
            Context prefsContext = conditionManager.context;
            // The prompt is due only if the agree flag, which defaults to true, is still set, the
            // launch count has reached launchTimes, installDays have passed since the install
            // date, and remindInterval days have passed since the remind date. With no remind date
            // stored, the default 0 makes that last test pass. Three days is 3 × 86,400,000 =
            // 259,200,000 ms.
            if (prefsContext.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true)
                    && prefsContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= conditionManager.launchTimes) {
                long installDate = prefsContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
                if (new Date().getTime() - installDate >= conditionManager.installDays * 24 * 60 * 60 * 1000) {
                    long remindDate = prefsContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0L);
                    shouldShowDialog = new Date().getTime() - remindDate >= conditionManager.remindInterval * 24 * 60 * 60 * 1000;
                }
            }
        }
        if (shouldShowDialog) {
            RateManager dialogManager = RateManager.instance;
            if (!dialogActivity.isFinishing()) {
                int sdkInt = Build.VERSION.SDK_INT;
                // API levels 21 and 22 get a specific theme resource. Every other level passes 0,
                // and AlertDialog.Builder then uses the context's default alert theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity,
                        sdkInt == 21 || sdkInt == 22 ? 2131951916 : 0);
                RateDialogOptions options = dialogManager.dialogOptions;
                builder.setMessage(dialogActivity.getString(2131886431));
                builder.setTitle(dialogActivity.getString(2131886434));
                // Back and outside taps cannot dismiss the dialog, so the user leaves only through
                // a button; each button listener receives the activity.
                builder.setCancelable(false);
                builder.setPositiveButton(dialogActivity.getString(2131886433), new PositiveButtonListener(dialogActivity));
                if (options.showNeutralButton) {
                    builder.setNeutralButton(dialogActivity.getString(2131886430), new NeutralButtonListener(dialogActivity));
                }
                builder.setNegativeButton(dialogActivity.getString(2131886432), new NegativeButtonListener(dialogActivity));
                builder.create().show();
            }
        }
        // vibrateOnKey depends on this being set here.
        this.vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);

        // Sounds are preloaded only when voice is on. speakDigit and speakNumber call
        // loadVoiceSounds again if a play throws.
        if (PreferenceUtils.getBoolean(getActivity(), "key_voice_playback", false)) {
            loadVoiceSounds();
        }

        return view;
    }

    /**
     * Filled with 18 keys in onCreateView; indexes 0 to 9 are the digits.
     */
    public Button[] buttons;

    /**
     * SoundPlayer's pool, map and stream IDs are static, so releasing and clearing them here
     * affects every user of SoundPlayer, not only this fragment.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A number still being read aloud stops here, before its sounds are released.
        this.voiceHandler.removeCallbacksAndMessages(null);
        SoundPlayer.getInstance();
        SoundPool soundPool = SoundPlayer.soundPool;
        // An earlier onDestroy leaves the pool null, and release is skipped then.
        if (soundPool != null) {
            soundPool.release();
        }
        SoundPlayer.soundPool = null;
        SoundPlayer.soundMap = null;
        SoundPlayer.streamIds.getValue().clear();
    }


    /**
     * True when inputText ends with one of the display signs +, -, × or ÷, rather than * or /. The
     * | operator evaluates all four tests without short-circuiting. "12×" gives true; "12" or an
     * empty string gives false.
     */
    public final boolean endsWithOperator() {

        return inputText.endsWith("+") | inputText.endsWith("-") | inputText.endsWith("×") | inputText.endsWith("÷");
    }

    /**
     * Plays the single slot given by index when voice is on, using the same slots VoiceHandler
     * uses for tokens, for example 0 to 9 for the digits. Any number being read is cut off first,
     * even when voice is off. On an exception the slots are reloaded, but this play is not
     * retried.
     */
    public final void speakDigit(int index) {
        this.voiceHandler.removeCallbacksAndMessages(null);
        // voice playback
        if (PreferenceUtils.getBoolean(getActivity(), "key_voice_playback", false)) {
            try {
                SoundPlayer.getInstance();
                SoundPlayer.play(index);
            } catch (Exception e) {
                e.printStackTrace();
                loadVoiceSounds();
            }
        }
    }

    /**
     * Gives one 15 ms vibration per key when key_shock is on; unlike voice playback, this
     * preference defaults to on.
     */
    public final void vibrateOnKey() {

        if (PreferenceUtils.getBoolean(getActivity(), "key_shock", true)) {
            vibrator.vibrate(15);
        }
    }

    /**
     * Registers each sound slot with the ID beside it through SoundPlayer.load. The slot numbers
     * are the keys play() takes, so a new sound must use the same number here and where it is
     * played. requireActivity() throws if the fragment is not attached.
     */
    public final void loadVoiceSounds() {
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 0, 2131820591);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 1, 2131820570);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 2, 2131820590);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 3, 2131820589);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 4, 2131820560);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 5, 2131820559);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 6, 2131820581);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 7, 2131820579);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 8, 2131820556);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 9, 2131820569);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 10, 2131820587);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 11, 2131820562);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 12, 2131820588);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 13, 2131820586);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 14, 2131820561);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 18, 2131820553);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 19, 2131820555);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 20, 2131820545);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 21, 2131820576);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 22, 2131820580);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 23, 2131820547);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 24, 2131820549);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 25, 2131820546);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 26, 2131820584);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 27, 2131820548);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 28, 2131820574);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 29, 2131820565);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 30, 2131820566);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 31, 2131820552);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 32, 2131820557);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 33, 2131820563);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 34, 2131820578);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 35, 2131820544);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 36, 2131820551);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 31, 2131820552);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 37, 2131820572);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 38, 2131820558);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 39, 2131820577);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 40, 2131820573);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 41, 2131820575);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 42, 2131820583);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 43, 2131820582);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 44, 2131820564);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 45, 2131820567);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 46, 2131820585);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 47, 2131820554);
        SoundPlayer.getInstance();
        SoundPlayer.load(requireActivity(), 48, 2131820568);
    }
}
