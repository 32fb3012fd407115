/*
 * Performs a once-per-day reset. Today's date in yyMMdd form is compared with the date stored in
 * the "polyspintowin" preferences. On a new day it stores the new date, clears the check-in and
 * view-ads flags, and resets the spin count to 36.
 */
package com.aldaren.spintowine.Util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CheckDate {
    SharedPreferences sharedPreferences;
    /**
     * The editor is static and shared by all instances; each constructor replaces it.
     */
    public static SharedPreferences.Editor editor;
    Context context;
    int intDefault = 0;

    public CheckDate(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("polyspintowin", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void CheckDate() {
        String date = GetDate();
        // Interning makes equal strings the same object, so != here compares content. The default
        // "0" never equals a formatted date, so the first run always resets.
        if (sharedPreferences.getString("date", "0").intern() != date.intern()) {
            editor.putString("date", date);
            editor.putBoolean("IsCheckin", false);
            editor.putBoolean("IsViewAds", false);
            editor.commit();
            // The spin count lives in PreferenceClass's separate "ApplicationClass" file, not in
            // this one.
            PreferenceClass.setSpinCount(36);
        }
    }

    public boolean IsCheckin() {
        return sharedPreferences.getBoolean("IsCheckin", false);
    }

    private String GetDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        return sdf.format(Calendar.getInstance().getTime());
    }


}
