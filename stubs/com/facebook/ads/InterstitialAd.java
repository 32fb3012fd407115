// Stand-in for Facebook Audience Network's InterstitialAd: no ad network can be reached here, so a
// load fails without a placement ID, else it succeeds at once, and show() reports the ad displayed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError("No placement ID"));
        } else {
            listener.onAdLoaded(this);
        }
    }

    public boolean show() {
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public static class LoadAdConfig {
        private final InterstitialAdListener listener;

        private LoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
