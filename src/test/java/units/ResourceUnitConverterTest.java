/*
 * Tests unit kind 0, whose label the test uses as the base unit of data sizes. Converting 5 into a
 * unit and back must return 5. Fixed values check one factor and one result that is exactly zero.
 */
package units;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.zalnotor.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceUnitConverterTest {

    @Test
    public void dataSizesRoundTripThroughGigabitAndTerabit() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceUnitConverter converter = new ResourceUnitConverter(context, 0);
        String bytes = converter.getLabel();
        for (int unit : new int[]{R.string.word, R.string.Gb}) {
            String name = context.getString(unit);
            assertEquals(5.0, converter.convert(name, bytes, converter.convert(bytes, name, 5.0)), 1e-9);
        }
        // One R.string.word equals 134,217,728 base units, which is 2^27.
        assertEquals(134217728.0, converter.convert(context.getString(R.string.word), bytes, 1.0), 1e-6);
        // A delta of 0.0 means this result must be exactly zero, with no tolerance.
        assertEquals(0.0, converter.convert(context.getString(R.string.word), context.getString(R.string.Gb), 1.0), 0.0);
    }
}
