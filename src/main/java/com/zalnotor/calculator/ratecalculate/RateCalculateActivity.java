/*
 * Runs a currency converter screen. One base currency with an editable amount sits at the top, and
 * RateAdapter lists every other currency from the bundled raw JSON in a RecyclerView, receiving
 * the amount, base rate and list through public fields. onCreate binds views and listeners, loads
 * the list, and picks the base from the local code or else USD. refreshView, also run on resume,
 * pushes the base and amount into the views and adapter. Tapping a row swaps it with the base, and
 * formatInput adds thousands separators to typed text and updates the amount.
 */
package com.zalnotor.calculator.ratecalculate;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import com.calculator.app.rate.BackClickListener;
import com.calculator.app.rate.BaseLayoutClickListener;
import com.calculator.app.rate.CurrencyItem;
import com.calculator.app.rate.DownloadClickListener;
import com.calculator.app.rate.HideListener;
import com.calculator.app.rate.InputTouchListener;
import com.calculator.app.rate.InputWatcher;
import com.calculator.app.rate.LayoutClickListener;
import com.calculator.app.rate.ShowListener;
import com.calculator.app.rate.adapter.ItemListener;
import com.calculator.app.rate.adapter.RateAdapter;
import com.calculator.app.rate.keyboard.KeyboardHelper;
import com.calculator.app.util.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RateCalculateActivity extends AppCompatActivity implements ItemListener {

    public ImageButton backButton;
    public TextView titleText;
    public Button downloadButton;
    public TextView baseNameText;
    public TextView baseCodeText;
    public TextView baseSymbolText;
    public ImageView baseFlagImage;
    public LastInputEditText inputEditText;
    public RelativeLayout baseLayout;
    public RecyclerView recyclerView;

    public CurrencyItem baseCurrency;
    public RateAdapter adapter;
    public KeyboardHelper keyboard;
    /**
     * Holds every currency except the base; the adapter's data is this same list, so changes
     * appear after notifyDataSetChanged.
     */
    public List<CurrencyItem> currencies = new ArrayList<>();
    public double baseAmount = 100d;
    /**
     * While true, back hides the keyboard instead of leaving the screen.
     */
    public boolean keyboardShown = false;

    public void formatInput(String result){
        Log.e("formats",result);
        String finalResult = "";

        // Commas are stripped before parsing, so "1,234.5" parses as 1234.5; empty or non-numeric
        // text throws NumberFormatException out of this method.
        String newResult = CurrencyUtils.formatNumber(Double.parseDouble(result.replace(",","")),2);

        if(!TextUtils.isEmpty(newResult)){
            String integer = newResult;
            String fraction = "";
            if(newResult.indexOf(".") != -1){
                integer = newResult.substring(0,newResult.indexOf("."));
                fraction = newResult.substring(newResult.indexOf("."),newResult.length());
            }
            integer = integer.replace(",","");

            // Takes a leading group of judge digits, the remainder of length divided by 3, then
            // consumes 3 characters per pass. For example, "1234567" has judge 1 and two passes:
            // "1,23" with "4567" left, then "1,234,56" with "7" left, ending as "1,234,567".
            int intCount = integer.length()/3;
            if(integer.length() >= 3){
                // insert thousands separators into the integer part
                int judge = integer.length()%3;
                // An exact multiple of three needs one pass fewer with judge 3. For example,
                // "123456" builds "123," in one pass, then appends "456" to give "123,456"; "123"
                // gets no pass at all.
                if(judge==0){
                    intCount =integer.length()/3 - 1;
                    judge = 3;
                }


                for(int i=0;i<intCount;i++){
                    String a = integer.substring(0,judge);
                    String b = integer.substring(judge,3);
                    finalResult = finalResult + a +","+b;
                    integer = integer.substring(3,integer.length());
                }

                finalResult = finalResult + integer + fraction;

                inputEditText.setText(finalResult);

            }

            else{
                inputEditText.setText(newResult);
            }

            // Puts the cursor back at the end after setText replaced the text.
            inputEditText.setSelection(inputEditText.getText().length());
        }
        try {
            // Parsed from the formatted string, not from the comma-separated text shown. When
            // called from onCreate the adapter does not exist yet, so only baseAmount changes here
            // and refreshView passes it on later.
            baseAmount = Double.parseDouble(newResult);
            adapter.baseAmount = baseAmount;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_calculate);

        backButton = (ImageButton) findViewById(R.id.title_back);
        titleText = (TextView) findViewById(R.id.title_text);
        baseCodeText = (TextView) findViewById(R.id.baseCodeTv);
        baseNameText = (TextView) findViewById(R.id.baseNameTv);
        inputEditText = (LastInputEditText) findViewById(R.id.inputEdit);
        baseFlagImage = (ImageView) findViewById(R.id.baseFlagImg);
        baseSymbolText = (TextView) findViewById(R.id.baseSymbolTv);
        baseLayout = (RelativeLayout) findViewById(R.id.baseLayout);
        downloadButton = (Button) findViewById(R.id.download_pro);

        backButton.setOnClickListener(new BackClickListener(this));
        titleText.setText(getResources().getString(R.string.app_rate_conversion));

        downloadButton.setOnClickListener(new DownloadClickListener(this));

        // The first text passed in is "100.0", built from baseAmount.
        formatInput(""+baseAmount);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RateAdapter(this);
        adapter.listener = this;
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.mipmap.thin_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        baseLayout.setOnClickListener(new LayoutClickListener(this));

        inputEditText.setSelection(inputEditText.getText().length());

        // Text selection and the visible cursor are off, but the cursor position is still kept at
        // the end.
        inputEditText.setTextIsSelectable(false);
        inputEditText.setCursorVisible(false);

        inputEditText.setOnTouchListener(new InputTouchListener(this) );

        keyboard = new KeyboardHelper(this, getWindow().getDecorView());

        // Replaces the LayoutClickListener set earlier, because a view keeps only one click
        // listener.
        baseLayout.setOnClickListener(new BaseLayoutClickListener(this));

        keyboard.showListener = new ShowListener(this);
        keyboard.hideListener = new HideListener(this);

        inputEditText.addTextChangedListener(new InputWatcher(this));

        // The finally block makes refreshView run even when reading or parsing the list fails.
        try {
            try {
                String str = CurrencyUtils.readRawResource(this, R.raw.currency);
                JSONArray jsonArray = new JSONArray(str);

                for (int i =0;i<jsonArray.length();i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // code is required: getString throws when it is missing, which ends the loop
                    // and keeps the currencies read so far. A missing rate becomes NaN through
                    // optDouble.
                    String code = object.getString("code");
                    String label = object.optString("label");
                    String symbol = object.optString("symbol");
                    String sectionKo = object.optString("section_ko");
                    String sectionJa = object.optString("section_ja");
                    double rate = object.optDouble("rate");
                    String cn = object.optString("cn");
                    String en = object.optString("en");
                    String hk = object.optString("hk");
                    String ja = object.optString("ja");
                    String ko = object.optString("ko");
                    String fr = object.optString("fr");
                    String de = object.optString("de");
                    String pt = object.optString("pt");
                    String es = object.optString("es");
                    String ru = object.optString("ru");
                    String ar = object.optString("ar");
                    String hi = object.optString("hi");
                    final CurrencyItem currency = new CurrencyItem();
                    currency.code=code;
                    currency.rate=rate;
                    currency.symbol=symbol;
                    currency.cn = cn;
                    currency.en = en;
                    currency.hk = hk;
                    currency.ja = ja;
                    currency.ko = ko;
                    currency.fr = fr;
                    currency.de = de;
                    currency.pt = pt;
                    currency.es = es;
                    currency.ru = ru;
                    currency.ar = ar;
                    currency.hi = hi;
                    // The currency matching the local code becomes the base and is kept out of the
                    // list.
                    if (CurrencyUtils.getLocalCode().equals(code)){
                        currency.selected = 1;
                        baseCurrency = currency;
                    }
                    // Only non-base items enter currencies, so the base never appears in the list.
                    if(currency.selected != 1){
                        currencies.add(currency);
                    }
                }
                // No currency matches the local code: USD is the base, as for a locale with no country.
                if (baseCurrency == null) {
                    // The last USD entry found becomes the base and is then removed from
                    // currencies.
                    for (CurrencyItem item : currencies) {
                        if ("USD".equals(item.code)) {
                            baseCurrency = item;
                        }
                    }
                    baseCurrency.selected = 1;
                    currencies.remove(baseCurrency);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        finally {
            refreshView();
        }
    }

    public final void refreshView(){
        // Reads baseCurrency without a check, so a base must be chosen before this runs.
        baseCodeText.setText(baseCurrency.code);
        baseNameText.setText(baseCurrency.getName());
        baseSymbolText.setText(baseCurrency.symbol);
        baseFlagImage.setImageResource(CurrencyUtils.getFlagRes(baseCurrency.code));
        adapter.baseAmount = baseAmount;
        // The adapter gets the base rate divided by 100; for example, a rate of 7.2 is passed as
        // 0.072.
        adapter.baseRate = baseCurrency.rate/100d;
        adapter.data = currencies;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // Swaps the tapped row with the base: the old base takes the tapped position, so the list
        // keeps its size. For example, base USD with [EUR, JPY], tapping 1 gives [EUR, USD] and
        // base JPY.
        CurrencyItem selectedCurrency = currencies.get(position);
        currencies.remove(selectedCurrency);
        currencies.add(position, baseCurrency);
        baseCurrency = selectedCurrency;
        refreshView();
    }

    @Override
    public void onItemLongPress(int position) {

    }

    @Override
    public void onBackPressed() {
        // With the keyboard showing, back only hides it and the screen stays open.
        if(keyboardShown){
            if(keyboard != null){
                keyboard.hide();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        KeyboardHelper.updateSoftInput(this,inputEditText);
    }

    @Override
    public void onResume() {
        // refreshView runs before super.onResume, so the base and amount are pushed again each
        // time the screen returns.
        refreshView();
        super.onResume();
        KeyboardHelper.updateSoftInput(this,inputEditText);
    }
}
