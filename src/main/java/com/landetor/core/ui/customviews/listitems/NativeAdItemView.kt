/*
 * The base of every native ad view inflates the given layout into itself.
 * populateNativeUnifiedAdView then copies the headline, body and call to action into that layout's
 * views, registers them with the NativeAdView and reports that it has finished.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.landetor.core.R

/** A native ad's view: its layout's headline, body and call to action filled from the ad. */
open class NativeAdItemView(context: Context, @LayoutRes layoutId: Int) : FrameLayout(context) {
    init {
        // The layout is attached to this FrameLayout, so the lookups below find its ids. A
        // subclass only chooses the layout, which must hold all four ids.
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    fun populateNativeUnifiedAdView(nativeAd: NativeAd, populatingFinished: (Boolean) -> Unit) {
        val adView = findViewById<NativeAdView>(R.id.native_ad_view)
        adView.headlineView = findViewById<TextView>(R.id.native_ad_headline).apply { text = nativeAd.headline }
        adView.bodyView = findViewById<TextView>(R.id.native_ad_body).apply { text = nativeAd.body }
        adView.callToActionView = findViewById<Button>(R.id.native_ad_call_to_action).apply { text = nativeAd.callToAction }
        adView.setNativeAd(nativeAd)
        populatingFinished(true)
    }
}
