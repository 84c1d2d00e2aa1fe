/*
 * Checks that Calculator.calculate takes a leading minus and nested parentheses with ×.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalculatorTest {

    @Test
    public void aLeadingSignOrParenthesis() {
        assertEquals(-5.0, Calculator.calculate("-5"), 0.0);
        assertEquals(9.0, Calculator.calculate("((1+2)×3)"), 0.0);
    }
}
