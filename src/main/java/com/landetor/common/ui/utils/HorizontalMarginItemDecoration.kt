/*
 * Reads the margin once at construction and gives every item the same left and right offset.
 * RecyclerView adds these offsets around each child when it lays the child out.
 */
package com.landetor.common.ui.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Keeps a margin of the given dimension left and right of every page of a pager. */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * getDimension already converts the dimension resource to pixels, and toInt truncates, so
     * 16.5px becomes 16.
     */
    private val horizontalMarginInPx = context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMarginInPx
        outRect.right = horizontalMarginInPx
    }
}
