/*
 * Holds one category row. By default it inflates the category layout, and bind sets the view model
 * and the category on it before running the bindings.
 */
package com.landetor.wallpapers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.wallpapers.databinding.WllpCategoryListItemBinding
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces

/** A category row; its taps go to the view model. */
class CategoryViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val binding: ViewDataBinding = WllpCategoryListItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    /** Binds at once, so that the adapter's own settings after this call stay. */
    fun bind(viewModel: WallpaperInterfaces.CategoryListItem, category: CategoryWPItem) {
        (binding as WllpCategoryListItemBinding).viewModel = viewModel
        // The cast requires a WllpCategoryListItemBinding, as the default is; any other
        // ViewDataBinding makes bind throw ClassCastException.
        binding.category = category
        binding.executePendingBindings()
    }
}
