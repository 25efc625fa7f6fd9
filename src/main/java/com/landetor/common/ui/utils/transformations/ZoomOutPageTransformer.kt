/*
 * Each page's horizontal shift and vertical scale are derived from its distance to the centre on
 * every scroll frame.
 */
package com.landetor.common.ui.utils.transformations

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pulls the neighbouring pages in by [pageTranslationX] so that their edges show, and shrinks them in
 * height the further they are from the centre.
 */
class ZoomOutPageTransformer(private val pageTranslationX: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // position is 0 for the centred page and 1 one page to the right, so that page moves left
        // by pageTranslationX and its edge comes into view.
        page.translationX = -pageTranslationX * position
        // A page at position 0 keeps full height, and one at position 1 shrinks to 0.75.
        page.scaleY = 1 - 0.25f * abs(position)
    }
}
