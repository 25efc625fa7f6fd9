/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads; an ad service, not rebuilt here),
 * with only the members the app calls. Any ad unit id of the form ca-app-pub-... loads, on the main thread,
 * a plain ad; showing it calls back in the order the SDK does. See StandInAds.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes with no adapter statuses, where the SDK reports a status for each adapter.
        StandInAds.post(() -> listener.onInitializationComplete(Collections::emptyMap));
    }
}
