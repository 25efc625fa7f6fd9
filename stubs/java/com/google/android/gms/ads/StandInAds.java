/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; an ad service, not rebuilt here),
 * with only the members the app calls. Any ad unit id of the form ca-app-pub-... loads, on the main thread,
 * a plain ad; showing it calls back in the order the SDK does. See StandInAds.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in's ads share: which ad units load, the main thread, and the paid event of an impression. */
public final class StandInAds {
    /** Each impression earns this (in micros of USD): a small value. */
    public static final double IMPRESSION_VALUE_MICROS = 1500;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** Posts a step of loading or showing to the main thread, after the steps posted before it. */
    public static void post(Runnable step) {
        MAIN.post(step);
    }

    /** Loads an ad of the unit: the loaded callback, or a failure for an id that is no ad unit. */
    public static <T> void load(String adUnitId, T ad, AdLoadCallback<T> callback) {
        post(() -> {
            if (adUnitId != null && adUnitId.startsWith("ca-app-pub-")) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id: " + adUnitId, "com.google.android.gms.ads"));
            }
        });
    }

    /** What a full-screen ad does once shown: shown, impression, paid event, [reward], dismissed. */
    public static void showFullScreen(FullScreenContentCallback callback, OnPaidEventListener paid, Runnable reward) {
        post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        post(() -> {
            if (callback != null) callback.onAdImpression();
        });
        post(() -> {
            if (paid != null) paid.onPaidEvent(impressionValue());
        });
        if (reward != null) post(reward);
        post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    public static AdValue impressionValue() {
        return new AdValue(AdValue.PrecisionType.PRECISE, "USD", IMPRESSION_VALUE_MICROS);
    }
}
