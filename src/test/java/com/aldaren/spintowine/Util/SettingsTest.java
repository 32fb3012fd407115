/*
 * Robolectric tests that PreferenceClass keeps its settings in the "ApplicationClass" preferences
 * file, with defaults of 36 spins and "0" seconds, and that CheckDate resets daily state when the
 * stored date differs from today. checkFrom seeds the "polyspintowin" file with a date and both
 * flags true, lowers spins to 3 and runs the check, so each outcome shows which values the check
 * reset.
 */
package com.aldaren.spintowine.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Jobs 9 and 10: settings and the daily reset. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences daily = context.getSharedPreferences("polyspintowin", Context.MODE_PRIVATE);
    /**
     * Uses the same yyMMdd text CheckDate is expected to store, since the new-day test compares
     * the strings directly.
     */
    private final String today = new SimpleDateFormat("yyMMdd").format(new Date());

    @Test
    public void settingsLandInTheApplicationClassFileWithTheirDefaults() {
        assertEquals(36, PreferenceClass.getSpinCount());
        assertEquals("0", PreferenceClass.getSec());
        PreferenceClass.setMainCoin("120");
        PreferenceClass.setSpinCount(7);
        PreferenceClass.setBanner("b");
        PreferenceClass.setFull("f");
        PreferenceClass.setNative1("n");
        PreferenceClass.setShowAd("true");
        PreferenceClass.setSec("5");
        PreferenceClass.setApp_url("u");
        SharedPreferences file = context.getSharedPreferences("ApplicationClass", Context.MODE_PRIVATE);
        // Exactly eight keys appear, so SpinCount is stored as an int, every other setting as a
        // string, and no setter writes an extra key.
        assertEquals(Map.of("MainCoin", "120", "SpinCount", 7, "banner", "b", "full", "f", "native", "n",
                "ShowAd", "true", "sec", "5", "app_url", "u"), file.getAll());
        assertEquals(List.of("120", 7, "b", "f", "n", "true", "5", "u"), List.of(PreferenceClass.getMainCoin(),
                PreferenceClass.getSpinCount(), PreferenceClass.getBanner(), PreferenceClass.getFull(),
                PreferenceClass.getNative1(), PreferenceClass.getShowAd(), PreferenceClass.getSec(),
                PreferenceClass.getApp_url()));
    }

    private CheckDate checkFrom(String storedDate) {
        // commit writes synchronously, so the values are in place before CheckDate reads them.
        daily.edit().putString("date", storedDate).putBoolean("IsCheckin", true).putBoolean("IsViewAds", true).commit();
        PreferenceClass.setSpinCount(3);
        CheckDate checkDate = new CheckDate(context);
        checkDate.CheckDate();
        return checkDate;
    }

    @Test
    public void aNewDayResetsFlagsAndSpins() {
        CheckDate checkDate = checkFrom("000101");
        assertEquals(today, daily.getString("date", null));
        assertFalse(checkDate.IsCheckin());
        // Reading with a true default proves IsViewAds was written false rather than just removed.
        assertFalse(daily.getBoolean("IsViewAds", true));
        // A new day restores spins to the 36 default instead of keeping 3.
        assertEquals(36, PreferenceClass.getSpinCount());
    }

    @Test
    public void theSameDayChangesNothing() {
        // new String gives an equal but distinct object, so CheckDate must compare dates by
        // content, not by reference.
        CheckDate checkDate = checkFrom(new String(today));
        assertTrue(checkDate.IsCheckin());
        // A false default proves the flag is still stored true.
        assertTrue(daily.getBoolean("IsViewAds", false));
        assertEquals(3, PreferenceClass.getSpinCount());
    }
}
