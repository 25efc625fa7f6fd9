/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; an ad service, not rebuilt here),
 * with only the members the app calls. Any ad unit id of the form ca-app-pub-... loads, on the main thread,
 * a plain ad; showing it calls back in the order the SDK does. See StandInAds.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.StandInNativeAds;

/** Loads native ads of one ad unit. */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        StandInAds.post(() -> {
            if (adUnitId != null && adUnitId.startsWith("ca-app-pub-")) {
                if (adListener != null) adListener.onAdLoaded();
                onNativeAdLoadedListener.onNativeAdLoaded(StandInNativeAds.newNativeAd(adListener));
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id: " + adUnitId, "com.google.android.gms.ads"));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
