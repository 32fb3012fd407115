/*
 * Robolectric tests that run the app under its manifest's application class and check its start-up
 * singletons, that a delivered push is logged under the OneSignalExample tag, that the launcher
 * lists redeem amounts, and that tapping a row opens the withdraw screen for that amount. The
 * OneSignal stub's deliver() stands for the push service and reaches only a handler registered
 * through the builder's init(). The two list tests share launchRedeemList, which builds
 * MainActivity and forces a layout pass so rows exist as child views.
 */
package com.aldaren.spintowine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldaren.spintowine.Activity.MainActivity;
import com.aldaren.spintowine.Activity.WithDrawActivity;
import com.aldaren.spintowine.Util.ApplicationClass;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Jobs 1 to 4: app start, push delivery, the redeem list and redeeming an amount. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsAsTheManifestsApplicationClass() {
        // Robolectric creates the application class named in the manifest, so this cast fails if
        // the manifest names another class.
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        assertSame(app, ApplicationClass.getInstance());
        assertSame(app, ApplicationClass.getApp());
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("OneSignalExample").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void pushLogsItsIdAndCustomKeyWhenThereIsOne() throws Exception {
        OneSignal.deliver("n1", new JSONObject().put("customkey", "wine"));
        assertTrue(logged("NotificationID received: n1"));
        assertTrue(logged("customkey set with value: wine"));

        ShadowLog.clear();
        OneSignal.deliver("n2", new JSONObject().put("other", "x"));
        OneSignal.deliver("n3", null);
        assertTrue(logged("NotificationID received: n3"));
        // After the clear, n2 and n3 each log only their ID line, so two entries prove that
        // neither a missing customkey nor null data adds a line or throws.
        assertEquals(2, ShadowLog.getLogsForTag("OneSignalExample").size());
    }

    private static RecyclerView launchRedeemList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recycler = main.findViewById(R.id.recyclerRedeem);
        // A fixed 480 by 800 measure and layout make the RecyclerView bind and attach its rows;
        // before a layout pass it has no children.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        return recycler;
    }

    @Test
    public void launcherListsTheRedeemAmounts() {
        RecyclerView recycler = launchRedeemList();
        assertEquals(4, recycler.getChildCount());
        TextView second = recycler.getChildAt(1).findViewById(R.id.txtRedeem);
        // The entry "20" shows as "₹ 20", so the row prefixes the rupee sign and a space.
        assertEquals("₹ 20", second.getText().toString());
    }

    @Test
    public void rowClickOpensTheWithdrawScreenForItsAmount() {
        RecyclerView recycler = launchRedeemList();
        recycler.getChildAt(1).performClick();
        // The recycler's context is the MainActivity the adapter was given, so its shadow records
        // the Intent the click started instead of launching it.
        Intent started = shadowOf((MainActivity) recycler.getContext()).getNextStartedActivity();
        assertEquals(WithDrawActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20", started.getStringExtra("rupee"));
        // Building WithDrawActivity from the captured Intent carries the rupee extra through
        // getIntent into the text view.
        WithDrawActivity withDraw = Robolectric.buildActivity(WithDrawActivity.class, started).setup().get();
        assertEquals("₹ 20", ((TextView) withDraw.findViewById(R.id.txtRupee)).getText().toString());
    }
}
