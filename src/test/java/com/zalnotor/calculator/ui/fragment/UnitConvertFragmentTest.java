/*
 * Tests that the fragment's temperature tile launches the unit converter. It hosts
 * UnitConvertFragment in a bare FragmentActivity and taps the tile, then checks the intent that
 * comes out. It then opens ConverterActivity with that same intent and checks the screen it shows.
 */
package com.zalnotor.calculator.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.unitconverter.ConverterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConvertFragmentTest {

    @Test
    public void temperatureTileOpensTheTemperatureConverter() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnitConvertFragment fragment = new UnitConvertFragment();
        // commitNow attaches the fragment synchronously, so getView() is already non-null when the
        // tile is clicked; a plain commit would leave the transaction pending and the view null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.temperature_conversion_parent).performClick();

        // Robolectric records the started intent instead of launching it, so the converter below
        // is built by hand from that intent; its title and first unit therefore come only from the
        // bundle the tile packed.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ConverterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Temperature", intent.getBundleExtra("data").getString("NAME"));
        ConverterActivity converter = Robolectric.buildActivity(ConverterActivity.class, intent).setup().get();
        assertEquals("Temperature", ((TextView) converter.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Celsius", ((TextView) converter.findViewById(R.id.curTitle)).getText().toString());
    }
}
