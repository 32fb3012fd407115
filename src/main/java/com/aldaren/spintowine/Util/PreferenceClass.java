/*
 * Static getters and setters over one SharedPreferences file named "ApplicationClass", reached
 * through ApplicationClass.getApp(). The file holds the coin and spin counts, ad unit ids, the
 * ShowAd flag, an ad delay in seconds and an app URL. Setters use apply(), so the new value is
 * readable at once while the disk write happens in the background.
 */
package com.aldaren.spintowine.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceClass {

    private static final String SpinCount = "SpinCount";
    private static final String MainCoin = "MainCoin";
    private static final String ShowAd = "ShowAd";
    private static final String banner = "banner";
    private static final String full = "full";
    /**
     * The field name differs from the key it stands for, which is "native".
     */
    private static final String native1 = "native";
    private static final String sec = "sec";
    private static final String app_url = "app_url";


    /**
     * The preferences file is looked up again on every read and write, so nothing is cached here.
     */
    private static SharedPreferences get() {
        return ApplicationClass.getApp().getSharedPreferences("ApplicationClass", Context.MODE_PRIVATE);
    }

    public static  void setMainCoin(String count) {
        get().edit().putString(MainCoin, count).apply();
    }

    public static String getMainCoin() {
        // Coins are stored as text, and an empty string means the value was never set.
        return get().getString(MainCoin, "");
    }

    public static  void setSpinCount(int count) {
        get().edit().putInt(SpinCount, count).apply();
    }

    public static int getSpinCount() {
        // The default of 36 matches the value that CheckDate writes on each new day.
        return get().getInt(SpinCount, 36);
    }

    public static void setBanner(String banner1) {
        get().edit().putString(banner, banner1).apply();
    }

    public static String getBanner() {
        return get().getString(banner, "");
    }

    public static void setFull(String full1) {
        get().edit().putString(full, full1).apply();
    }

    public static String getFull() {
        return get().getString(full, "");
    }

    public static void setNative1(String native2) {
        get().edit().putString(native1, native2).apply();
    }

    public static String getNative1() {
        return get().getString(native1, "");
    }

    public static String getShowAd() {
        // Ads_Utils.handlerCommon writes "true" here; an empty string means the value was never
        // set.
        return get().getString(ShowAd, "");
    }

    public static void setShowAd(String showAd) {
        get().edit().putString(ShowAd, showAd).apply();
    }

    public static String getSec() {
        // The default "0" is numeric, so Integer.parseInt in handlerCommon succeeds before any
        // value is stored.
        return get().getString(sec, "0");
    }

    public static void setSec(String seconds) {
        get().edit().putString(sec, seconds).apply();
    }

    public static String getApp_url() {
        return get().getString(app_url, "");
    }

    public static void setApp_url(String appUrl) {
        get().edit().putString(app_url, appUrl).apply();
    }
}
