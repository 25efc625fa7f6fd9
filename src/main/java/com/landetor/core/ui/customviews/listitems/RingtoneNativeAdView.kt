/*
 * Inflates the same native_ad_row layout as the category and wallpaper ad views.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import com.landetor.core.R

class RingtoneNativeAdView(context: Context) : NativeAdItemView(context, R.layout.native_ad_row)
