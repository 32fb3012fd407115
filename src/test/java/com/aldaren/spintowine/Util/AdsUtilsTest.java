/*
 * Robolectric tests of Ads_Utils' static helpers against a blank Activity: the loading dialog, the
 * Facebook interstitial, the timer that sets ShowAd, and the StartApp banner. Ads_Utils keeps the
 * dialog in a static field that outlives each test, so setUp clears it first. The interstitial
 * tests rely on the stub InterstitialAd, which fails at once without a placement ID and otherwise
 * loads and displays at once, so the outcome is logged under the FacebookAddds tag before the call
 * returns; either way the dialog must end closed.
 */
package com.aldaren.spintowine.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Jobs 5 to 8: the loading dialog, the Facebook interstitial, the ad timer and the StartApp banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Without this reset, a dialog left by an earlier test would make the finishing-activity
        // check fail.
        Ads_Utils.dialog = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void loadingDialogShowsReplacesAndDismisses() {
        Ads_Utils.pdialog(activity);
        Dialog first = Ads_Utils.dialog;
        assertTrue(first.isShowing());
        ViewGroup content = first.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ProgressBar);
        // A second call closes the dialog it replaces, so at most one loading dialog shows at a
        // time.
        Ads_Utils.pdialog(activity);
        assertFalse(first.isShowing());
        assertTrue(Ads_Utils.dialog.isShowing());
        Ads_Utils.pdialog_dismiss();
        assertFalse(Ads_Utils.dialog.isShowing());
    }

    @Test
    public void noLoadingDialogForAFinishingActivity() {
        activity.finish();
        Ads_Utils.pdialog(activity);
        // A finishing activity gets no dialog, so the field stays null as cleared in setUp.
        assertNull(Ads_Utils.dialog);
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("FacebookAddds").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void interstitialShowsOnLoadAndClosesTheDialog() {
        // A non-empty placement makes the stub load and call show() at once, so the display log
        // follows synchronously.
        PreferenceClass.setFull("placement");
        Ads_Utils.FBInterstitialAd(activity);
        assertTrue(logged("Interstitial ad displayed."));
        assertFalse(Ads_Utils.dialog.isShowing());
    }

    @Test
    public void interstitialWithoutPlacementFailsAndClosesTheDialog() {
        // With no placement stored the stub's load fails with "No placement ID", and the dialog
        // must close on this error path too.
        Ads_Utils.FBInterstitialAd(activity);
        assertTrue(logged("Interstitial ad failed to load: No placement ID"));
        assertFalse(logged("Interstitial ad displayed."));
        assertFalse(Ads_Utils.dialog.isShowing());
    }

    @Test
    public void adTimerSetsShowAdAfterTheStoredSeconds() {
        PreferenceClass.setSec("5");
        Ads_Utils.handlerCommon();
        // Idling 4 of the 5 stored seconds leaves ShowAd at its empty default; the fifth second
        // runs the posted callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("", PreferenceClass.getShowAd());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("true", PreferenceClass.getShowAd());
    }

    @Test(expected = NumberFormatException.class)
    public void adTimerThrowsForNonNumericSeconds() {
        PreferenceClass.setSec("five");
        // sec is parsed when the timer is set, so "five" throws from this call rather than when a
        // delay would end.
        Ads_Utils.handlerCommon();
    }

    @Test
    public void startAppBannerIsAddedToTheLayout() {
        LinearLayout adLayout = new LinearLayout(activity);
        Ads_Utils.startAppBanner(activity, adLayout);
        assertEquals(1, adLayout.getChildCount());
        // assertSame on the class rejects subclasses, so the child must be exactly the stub's
        // Banner view.
        assertSame(Banner.class, adLayout.getChildAt(0).getClass());
    }
}
