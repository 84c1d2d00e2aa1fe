/*
 * Checks that each of the ten conversion tiles opens ConverterActivity set up for its kind of
 * unit. The three arrays run in parallel: index i pairs a tile with the title and the first source
 * unit its converter should show.
 */
package com.zalnotor.calculator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.unitconverter.ConverterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnitConversionActivityTest {

    @Test
    public void eachTileOpensTheConverterOfItsKind() {
        UnitConversionActivity activity = Robolectric.buildActivity(UnitConversionActivity.class).setup().get();
        int[] tiles = {R.id.temperature_conversion_parent, R.id.mass_conversion_parent,
                R.id.length_conversion_parent, R.id.power_conversion_parent, R.id.energy_conversion_parent,
                R.id.speed_conversion_parent, R.id.area_conversion_parent, R.id.volume_conversion_parent,
                R.id.bit_rate_conversion_parent, R.id.time_conversion_parent};
        String[] sourceUnits = {"Celsius", "Kilogram", "Metre", "Watt", "Joule", "Metre per second",
                "Square metre", "Cubic metre", "Byte", "Second"};
        String[] titles = {"Temperature", "Mass", "Length", "Power", "Energy", "Speed", "Area", "Volume",
                "Data", "Time"};
        // Each pass builds a converter from the intent the click started, so the extras the tile
        // put in decide what it shows. For i = 2, the length tile must give the title Length and
        // the source unit Metre.
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // Idling lets click handling posted to the main looper start the activity before its
            // intent is read.
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            ConverterActivity converter = Robolectric.buildActivity(ConverterActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) converter.findViewById(R.id.title_text)).getText().toString());
            assertEquals(sourceUnits[i], ((TextView) converter.findViewById(R.id.curTitle)).getText().toString());
        }
    }
}
