/*
 * Static helpers for number and money text: US-style number strings, a fixed list of interest-rate
 * labels, an amount written out in Chinese capital currency characters, and opening an app-store
 * page for a package id. The methods share no state, and each can be called on its own.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class AppUtils {
    public static String formatNumber(double d) {
        // The US locale fixes ',' grouping and '.' decimals whatever the device locale; for
        // example, 1234.5 gives "1,234.5" and 1/3 gives "0.333333333".
        NumberFormat instance = NumberFormat.getInstance(new Locale("en", "US"));
        instance.setMaximumFractionDigits(9);
        return instance.format(d);
    }

    public static ArrayList<String> getInterestRateOptions() {
        // Labels come in rising order. Each rate is 4.9% times the factor in its label; for
        // example, a 10% rise gives 4.9 × 1.1 = 5.39%.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("基准利率9折(4.41%)");
        arrayList.add("基准利率95折(4.655%)");
        arrayList.add("基准利率(4.9%)");
        arrayList.add("基准利率上浮5%(5.145%)");
        arrayList.add("基准利率上浮10%(5.39%)");
        arrayList.add("基准利率上浮15%(5.635%)");
        arrayList.add("基准利率上浮20%(5.88%)");
        arrayList.add("基准利率上浮25%(6.125%)");
        arrayList.add("基准利率上浮30%(6.37%)");
        arrayList.add("基准利率上浮35%(6.615%)");
        arrayList.add("基准利率上浮40%(6.86%)");
        return arrayList;
    }

    /**
     * Writes an amount with two decimals in Chinese capital numerals: four-digit groups with 仟佰拾
     * units and 元万亿兆 group names, then 角 and 分, or 整. For example, 1005.30 gives 壹仟零伍元叁角 and 12345
     * gives 壹万贰仟叁佰肆拾伍元整.
     */
    public static String toChineseAmount(BigDecimal bigDecimal) {
        char[] digitChars = "零壹贰叁肆伍陆柒捌玖".toCharArray();
        char[] unitChars = "仟佰拾".toCharArray();
        char[] sectionChars = "元万亿兆".toCharArray();
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return "零元整";
        }
        // Negative amounts, amounts under 0.01 and amounts of 10^15 or more give "". The cap keeps
        // at most 15 integer digits, so the four group names always suffice.
        if (bigDecimal.doubleValue() >= 1.0E15d || bigDecimal.doubleValue() < 0.01d) {
            return "";
        }
        // Rounds half-up to two places; for example, 1.005 becomes "1.01".
        String integerPart = bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
        int dotIndex = integerPart.indexOf('.');
        String fractionPart = null;
        if (dotIndex >= 0) {
            String substring = integerPart.substring(0, dotIndex);
            fractionPart = integerPart.substring(dotIndex + 1);
            integerPart = substring;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!"0".equals(integerPart)) {
            // The integer part is handled in groups of four digits (元, 万, 亿, 兆).
            int groupCount = (int) Math.ceil(((double) integerPart.length()) / 4.0d);
            for (int group = 0; group < groupCount; group++) {
                int remainder = integerPart.length() % 4;
                // Aligns groups from the right. For "12345", remainder 1 puts group 0 at -3, so
                // only position 0 is read, and group 1 covers positions 1 to 4.
                int groupStart = (group * 4) + (remainder == 0 ? 0 : remainder - 4);
                boolean hasDigit = false;
                boolean appendZero = true;
                for (int digitIndex = 0; digitIndex < 4; digitIndex++) {
                    int position = groupStart + digitIndex;
                    if (position >= 0) {
                        // Subtracting 48, the code of '0', gives the digit's value.
                        int digit = integerPart.charAt(position) - 48;
                        if (digit > 0) {
                            stringBuilder.append(digitChars[digit]);
                            // The last digit of a group takes no unit.
                            if (digitIndex < 3) {
                                stringBuilder.append(unitChars[digitIndex]);
                            }
                            hasDigit = true;
                            appendZero = true;
                        } else if (appendZero) {
                            stringBuilder.append('零');
                            appendZero = false;
                        }
                    }
                }
                // Drops a trailing 零, so 1000 gives 壹仟 rather than 壹仟零.
                if (stringBuilder.charAt(stringBuilder.length() - 1) == '零') {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                // A group of all zeros gets no group name, except the last group, which always
                // adds 元; for example, 100000000 gives 壹亿元整.
                if (hasDigit || groupCount - group == 1) {
                    stringBuilder.append(sectionChars[(groupCount - group) - 1]);
                }
            }
        }
        if (fractionPart == null || "00".equals(fractionPart)) {
            stringBuilder.append('整');
        } else {
            // Applies the same digit conversion to the two decimal places.
            int tenths = fractionPart.charAt(0) - 48;
            int hundredths = fractionPart.charAt(1) - 48;
            if (tenths > 0) {
                stringBuilder.append(digitChars[tenths]);
                stringBuilder.append('角');
                if (hundredths != 0) {
                    stringBuilder.append(digitChars[hundredths]);
                    stringBuilder.append('分');
                }
            } else {
                // With no tenths, 零 bridges 元 to 分, so 5.07 gives 伍元零柒分, while 0.07 gives just 柒分.
                if (!"0".equals(integerPart)) {
                    stringBuilder.append('零');
                }
                stringBuilder.append(digitChars[hundredths]);
                stringBuilder.append('分');
            }
        }
        return stringBuilder.toString();
    }

    public static void openMarket(FragmentActivity fragmentActivity, String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                Uri parse = Uri.parse("market://details?id=".concat(String.valueOf(str)));
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                if (!TextUtils.isEmpty("")) {
                    intent.setPackage("");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragmentActivity.startActivity(intent);
            }
        } catch (Exception e) {
            // Failures, such as no app able to handle the market URI, are printed and swallowed.
            e.printStackTrace();
        }
    }
}
