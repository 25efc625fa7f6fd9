/*
 * Binds one category row through its layout's viewModel and category variables.
 */
package com.landetor.ringtones.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.ringtones.databinding.CategoryListItemBinding
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces

/** One category row: its name and image, and a tap that opens it through the view model. */
class CategoryViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val binding: CategoryListItemBinding = CategoryListItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * executePendingBindings applies the new variables during this call instead of on the next
     * frame, so a recycled row never shows the previous category.
     */
    fun bind(viewModel: RingtoneInterfaces.CategoryListItem, category: CategoryRTItem) {
        binding.viewModel = viewModel
        binding.category = category
        binding.executePendingBindings()
    }
}
