// Stand-in for the StartApp SDK's Ad: the ad network can't be reached here.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
