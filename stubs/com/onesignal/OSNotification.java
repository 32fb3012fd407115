// Stand-in for the OneSignal 3.x SDK's OSNotification.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
