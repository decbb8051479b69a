/*
 * Pins the stored-setting rules without any screen: how a saved ordinal maps to a guide type, and
 * what a fresh preference store returns.
 */
package com.solrivik.writeurdualphabets.utility;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the tracing screen's stored settings rest on. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceRulesTest {

    @Test
    public void strokeTypeFallsBackToNoneForAnyOtherOrdinal() {
        assertEquals(StrokeType.DOT, StrokeType.getStrokeType(0));
        assertEquals(StrokeType.LINE, StrokeType.getStrokeType(1));
        // Only 0 and 1 name a guide. Out-of-range values on either side, such as -1, 2 or 7, fall
        // back to NONE instead of failing.
        for (int ordinal : new int[]{-1, 2, 7}) {
            assertEquals(StrokeType.NONE, StrokeType.getStrokeType(ordinal));
        }
    }

    @Test
    public void unsavedSettingsDefaultToGreenSmallestBrushAndDots() {
        // A fresh test application has no saved preferences, so each getter returns its default:
        // green, size position 0, and guide ordinal 0, which maps to DOT.
        SharedPreference preference = new SharedPreference(RuntimeEnvironment.getApplication());
        assertEquals(Color.GREEN, preference.getColor());
        assertEquals(0, preference.getStrokeSizePosition());
        assertEquals(StrokeType.DOT, StrokeType.getStrokeType(preference.getContentStrokeType()));
    }
}
