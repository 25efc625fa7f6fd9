/*
 * Holds a binding adapter for the layout attribute app:visible and a helper that walks a view and
 * every descendant depth-first.
 */
package com.landetor.common.ui.bindings

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.BindingAdapter

/** Shows the view, or removes it from the layout. */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Enables or disables the view and everything inside it. */
fun View.setAllEnabled(enabled: Boolean) {
    isEnabled = enabled
    // The recursion reaches nested groups too, so disabling a container disables its deepest
    // controls.
    if (this is ViewGroup) children.forEach { it.setAllEnabled(enabled) }
}
