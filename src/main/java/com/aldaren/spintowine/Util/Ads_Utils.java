/*
 * Static ad helpers shared across screens. One loading dialog is kept in a static field: pdialog
 * replaces and shows it, and pdialog_dismiss hides it. FBInterstitialAd shows that dialog, loads a
 * Facebook interstitial and shows it as soon as it loads; the dialog is closed when the ad appears
 * or fails. handlerCommon turns the ShowAd preference back to "true" after a configured delay, and
 * startAppBanner appends a StartApp banner to a given layout.
 */
package com.aldaren.spintowine.Util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.aldaren.spintowine.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class Ads_Utils {
    public static InterstitialAd interstitialAd;
    public static boolean isFail = true;
    public static boolean isSet = true;
    /**
     * This holds the most recently created loading dialog, and it is the only one pdialog_dismiss
     * can close.
     */
    public static Dialog dialog;

    public static void pdialog(final Activity activity) {
        try {
            // This avoids attaching a dialog to an activity that is already going away.
            if (!activity.isFinishing()) {
                // Any dialog still showing is closed first, so only one loading dialog is on
                // screen before its reference is overwritten.
                if (dialog != null)
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The transparent window background leaves only the custom_loading layout visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.custom_loading);
                // Back presses cannot close the dialog, so it stays until pdialog_dismiss runs.
                dialog.setCancelable(false);
                dialog.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.toString();
        } catch (Exception e) {
            e.toString();
        }
    }

    public static void pdialog_dismiss() {
        try {
            if (dialog != null)
                if (dialog.isShowing())
                    dialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad unit id comes from PreferenceClass.getFull() and is an empty string if it was never
     * stored.
     */
    public static void FBInterstitialAd(final Activity activity) {

        pdialog(activity);
        interstitialAd = new InterstitialAd(activity, PreferenceClass.getFull());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("FacebookAddds", "Interstitial ad displayed.");
                // The ad now covers the screen, so the loading dialog is removed.
                pdialog_dismiss();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("FacebookAddds", "Interstitial ad dismissed.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Without this line, a failed load would leave the non-cancellable dialog on
                // screen.
                pdialog_dismiss();
                Log.e("FacebookAddds", "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FacebookAddds", "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown as soon as it loads, with no separate show step for callers.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FacebookAddds", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FacebookAddds", "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }


    /**
     * With a stored seconds value of "30", the flag is set after 30 × 1000 = 30000 ms. With the
     * default "0", the flag is set on the next pass of the looper. A non-integer value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static void handlerCommon() {
        // A Handler built with no arguments posts to the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PreferenceClass.setShowAd("true");
            }
        }, Integer.parseInt(PreferenceClass.getSec()) * 1000);


    }


    /**
     * Each call adds one more banner to adLayout. The listener callbacks are empty, so load
     * results are ignored.
     */
    public static void startAppBanner(Activity activity, LinearLayout adLayout) {
        // Create the Banner with a defined listener
        Banner startAppBanner = new Banner(activity, new BannerListener() {
            @Override
            public void onReceiveAd(View banner) {
            }

            @Override
            public void onFailedToReceiveAd(View banner) {
            }

            @Override
            public void onClick(View banner) {

            }
        });
        // Add the banner to the view hierarchy
        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centers the banner and pins it to the bottom, on the axis that the layout's orientation leaves free.
        bannerParameters.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        adLayout.addView(startAppBanner, bannerParameters);
    }
}
