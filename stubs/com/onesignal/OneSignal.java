// Stand-in for the OneSignal 3.x SDK: no push service can run here. init() registers the builder's
// received-notification handler, and deliver() stands for the push service.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    private static NotificationReceivedHandler notificationReceivedHandler;

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * Delivers a notification to the registered handler; before init() nothing is delivered.
     */
    public static void deliver(String notificationID, JSONObject additionalData) {
        if (notificationReceivedHandler == null)
            return;
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.notificationID = notificationID;
        notification.payload.additionalData = additionalData;
        notificationReceivedHandler.notificationReceived(notification);
    }

    public static class Builder {
        private NotificationReceivedHandler handler;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
            notificationReceivedHandler = handler;
        }
    }
}
