package com.calculator.app.util;

import android.content.Context;

import com.zalnotor.calculator.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Helpers of the currency converter: number text, the raw data, the local currency, flags. */
public final class CurrencyUtils {

    /** The number with at most {@code scale} decimals (half up), a '.' and no grouping. */
    public static String formatNumber(double number, int scale) {
        // The pattern is "0." plus scale '#', e.g. scale 2 gives "0.##", so 1234.567 gives
        // "1234.57" and 2.5 gives "2.5".
        StringBuilder pattern = new StringBuilder("0.");
        for (int i = 0; i < scale; i++) {
            pattern.append('#');
        }
        // US symbols keep the point '.' in any locale, so Double.parseDouble reads the text back.
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    /** The whole raw resource as UTF-8 text. */
    public static String readRawResource(Context context, int id) throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read may fill only part of the buffer, so just n bytes are copied; -1 ends the loop.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The currency code of the user's country; USD when the locale names no country. */
    public static String getLocalCode() {
        try {
            return java.util.Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            // This also covers a country that is not a supported ISO 3166 code.
            return "USD";
        }
    }

    /** The flag image of a currency code, 0 when there is none. */
    public static int getFlagRes(String code) {
        // Codes are matched exactly and in upper case; a null code throws NullPointerException.
        switch (code) {
            case "BRL": return R.mipmap.flag_brl;
            case "CNY": return R.mipmap.flag_cny;
            case "EUR": return R.mipmap.flag_eur;
            case "GBP": return R.mipmap.flag_gbp;
            case "HKD": return R.mipmap.flag_hkd;
            case "INR": return R.mipmap.flag_inr;
            case "JPY": return R.mipmap.flag_jpy;
            case "KRW": return R.mipmap.flag_krw;
            case "USD": return R.mipmap.flag_usd;
            default: return 0;
        }
    }
}
