/*
 * The app's Application subclass. It keeps a static reference to itself so that static helpers
 * such as PreferenceClass can reach a Context. On startup it initialises OneSignal push and logs
 * each received notification's id, plus its "customkey" value when present.
 */
package com.aldaren.spintowine.Util;

import android.app.Application;
import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class ApplicationClass extends Application {
    public static ApplicationClass application;

    public ApplicationClass() {
        // The reference is set in the constructor as well, so it is available before onCreate
        // runs.
        application = this;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // While the app is in the foreground, pushes are shown as tray notifications. The device
        // is unsubscribed when notifications are disabled.
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new ExampleNotificationReceivedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        application = this;
    }

    public static synchronized ApplicationClass getInstance() {
        return application;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }
    /**
     * PreferenceClass reaches its context through this method, which returns the instance the
     * system created.
     */
    public static  ApplicationClass getApp(){
        if (application == null){
            application = new ApplicationClass();
        }
        return application;
    }

    private class ExampleNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
            JSONObject data = notification.payload.additionalData;
            String customKey;

            Log.d("OneSignalExample", "NotificationID received: " + notification.payload.notificationID);

            if (data != null) {
                // The null fallback makes a missing key yield null, so the value is logged only
                // when the key is present.
                customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }
        }
    }
}
