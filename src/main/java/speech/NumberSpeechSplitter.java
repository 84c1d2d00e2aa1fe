package speech;

import config.SpeechConfig;

import java.util.ArrayList;

/**
 * Splits a number into the tokens it is read aloud by in Chinese: digits "0"-"9" (a "0" stands
 * for 零), the units 拾 佰 仟 万 亿, "." for the point, "E" for an exponent and "-" for a minus.
 * For example "10086.5" gives 1 万 0 8 拾 6 . 5.
 */
public class NumberSpeechSplitter {
    /**
     * Static and shared by every splitter, so changing omitLeadingOne affects all later splits.
     */
    public static SpeechConfig config = new SpeechConfig();

    private static final String[] UNITS = {"", "拾", "佰", "仟"};

    private final String number;

    public NumberSpeechSplitter(String number) {
        this.number = number;
    }

    public ArrayList<String> split() {
        ArrayList<String> tokens = new ArrayList<>();
        String text = number.trim();
        // The larger index is whichever exponent letter is present; it is -1 when neither is.
        int exponent = Math.max(text.indexOf('E'), text.indexOf('e'));
        String mantissa = exponent < 0 ? text : text.substring(0, exponent);
        if (mantissa.startsWith("-")) {
            tokens.add("-");
            // Only the mantissa's minus is taken here; the exponent's minus is read by the
            // recursive call.
            mantissa = mantissa.substring(1);
        }
        int point = mantissa.indexOf('.');
        readInteger(point < 0 ? mantissa : mantissa.substring(0, point), tokens);
        // A trailing point with nothing after it, as in "5.", gives no "." token.
        if (point >= 0 && point < mantissa.length() - 1) {
            tokens.add(".");
            for (char c : mantissa.substring(point + 1).toCharArray()) {
                tokens.add(String.valueOf(c));
            }
        }
        if (exponent >= 0) {
            tokens.add("E");
            // The exponent is split as a number of its own: "1.5e-3" gives 1 . 5 E - 3. A "+" is
            // dropped.
            tokens.addAll(new NumberSpeechSplitter(text.substring(exponent + 1).replace("+", "")).split());
        }
        return tokens;
    }

    /** Groups of four digits, each read with 仟佰拾 and closed by 万, 亿, 万亿…; inner zeros read once. */
    private static void readInteger(String digits, ArrayList<String> tokens) {
        // Leading zeros go first so the length gives each digit's place: "007" reads 7, and "" or
        // "000" reads 0.
        digits = digits.replaceFirst("^0+", "");
        if (digits.isEmpty()) {
            tokens.add("0");
            return;
        }
        boolean started = false;
        boolean zeroPending = false;
        int length = digits.length();
        for (int i = 0; i < length; i++) {
            int digit = digits.charAt(i) - '0';
            int fromRight = length - 1 - i;
            int place = fromRight % 4;
            if (digit == 0) {
                // A zero counts only after a nonzero digit. A run of zeros becomes one "0" before
                // the next nonzero digit, and trailing zeros read nothing.
                zeroPending = started;
            } else {
                if (zeroPending) {
                    tokens.add("0");
                    zeroPending = false;
                }
                // With omitLeadingOne, a number opening on 1 in a tens place drops the 1: "15"
                // gives 拾 5.
                if (!(config.omitLeadingOne && !started && digit == 1 && place == 1)) {
                    tokens.add(String.valueOf(digit));
                }
                if (place > 0) {
                    tokens.add(UNITS[place]);
                }
                started = true;
            }
            // Closes each group of four at its last digit unless the group is all zeros, so
            // 100000000 reads 1 亿 with no 万.
            if (place == 0 && fromRight > 0 && sectionHasDigit(digits, i)) {
                int section = fromRight / 4;
                // Groups count from 0 at the right. Odd groups add 万 and every two groups add one
                // 亿, so group 3 gives 万 亿.
                if (section % 2 == 1) {
                    tokens.add("万");
                }
                for (int k = 0; k < section / 2; k++) {
                    tokens.add("亿");
                }
            }
        }
    }

    private static boolean sectionHasDigit(String digits, int end) {
        // Checks the four digits ending at end; the max keeps a short first group in range.
        for (int i = Math.max(0, end - 3); i <= end; i++) {
            if (digits.charAt(i) != '0') {
                return true;
            }
        }
        return false;
    }

    /** Holds the number a splitter is built for. */
    public static class NumberSpeechSplitterBuilder {
        public String number;
    }
}
