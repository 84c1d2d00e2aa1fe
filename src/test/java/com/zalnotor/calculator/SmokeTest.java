package com.zalnotor.calculator;

import static org.junit.Assert.assertNotNull;

import com.zalnotor.calculator.ui.activity.RelationShipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        assertNotNull(Robolectric.buildActivity(RelationShipActivity.class).setup().get());
    }
}
