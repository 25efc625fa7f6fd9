/*
 * Inflates native_ad_row, the same layout as the category and ringtone ad views.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import com.landetor.core.R

class WallpaperNativeAdView(context: Context) : NativeAdItemView(context, R.layout.native_ad_row)
