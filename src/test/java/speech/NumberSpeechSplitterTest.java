/*
 * Checks the tokens read aloud for a number string: digits, Chinese place units, one zero for a
 * run of zeros, signs, the decimal point and exponents.
 */
package speech;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NumberSpeechSplitterTest {

    private static List<String> read(String number) {
        return new NumberSpeechSplitter(number).split();
    }

    @Test
    public void readsUnitsZerosSignsAndDecimals() {
        // A leading 1 before 拾 is not read.
        assertEquals(Arrays.asList("拾", "2"), read("12"));
        assertEquals(Arrays.asList("1", "万", "0", "8", "拾", "6", ".", "5"), read("10086.5"));
        assertEquals(Arrays.asList("1", "亿", "0", "1"), read("100000001"));
        assertEquals(Arrays.asList("-", "0", ".", "2", "5"), read("-0.25"));
        assertEquals(Arrays.asList("1", ".", "5", "E", "-", "7"), read("1.5E-7"));
    }
}
