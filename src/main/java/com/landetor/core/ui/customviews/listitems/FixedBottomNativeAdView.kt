/*
 * A native ad view inflated from native_ad_bottom and filled like every NativeAdItemView.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import com.landetor.core.R

class FixedBottomNativeAdView(context: Context) : NativeAdItemView(context, R.layout.native_ad_bottom)
