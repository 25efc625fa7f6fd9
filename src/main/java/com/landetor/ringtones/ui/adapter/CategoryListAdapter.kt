/*
 * Shows the category screen's list. BaseListAdapter gets two lambdas: one tells whether two
 * entries are the same row, the other whether that row's content changed. getItemViewType picks
 * the holder type for each entry, onCreateViewHolder builds the holder, and onBindViewHolder fills
 * it. Each ad row moves the ad's view into its own wrapper through insertNativeAdInParentView.
 */
package com.landetor.ringtones.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.ringtones.ui.adapter.holder.CategoryViewHolder
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces

/**
 * Mixes CategoryRTItem rows and NativeCategoryListAd rows in one list. Categories keep their identity by
 * id and ads by positionInList. A category row tells how many ringtones it has, and shows the premium
 * button only for a premium category while the user is not premium.
 */
class CategoryListAdapter(
    val context: Context,
    val viewModel: RingtoneInterfaces.CategoryListItem,
    val adsManager: AdsManager
) : BaseListAdapter<Any>(
    { old: Any, new: Any ->
        (old is CategoryRTItem && new is CategoryRTItem && old.id == new.id) ||
                (old is NativeCategoryListAd && new is NativeCategoryListAd && old.getPositionInList() == new.getPositionInList())
    },
    { old: Any, new: Any -> old == new }
) {
    // viewType comes from getItemViewType. Any value other than NATIVE_AD builds a category row.
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == NATIVE_AD) NativeAdListViewHolder(inflater, parent) else CategoryViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is CategoryRTItem && holder is CategoryViewHolder) {
            holder.bind(viewModel, item)
            // Every {ITEM_NUMBER} in the string resource becomes the count, so 25 ringtones puts
            // 25 in its place. For the premium button, a null premium value counts as not premium,
            // so a premium category shows the button until isUserPremium holds true.
            holder.binding.categoryDescription.text = context.getString(R.string.item_number_ringtones_label)
                .replace("{ITEM_NUMBER}", item.number_of_ringtones.toString())
            // Every branch sets the visibility: a recycled holder may still show it from an earlier row.
            holder.binding.premiumBtn.visibility =
                if (viewModel.isUserPremium().value != true && item.lock_type == CategoryLockTypeEnum.PREMIUM.value) View.VISIBLE
                else View.GONE
        } else if (item is NativeCategoryListAd && holder is NativeAdListViewHolder) {
            val wrapper = (holder.binding as NativeAdListItemBinding).nativeAdWrapper
            // An ad that has not loaded hides its slot.
            if (adsManager.isNativeAdLoaded(item)) {
                insertNativeAdInParentView(item, wrapper)
                wrapper.visibility = View.VISIBLE
            } else {
                wrapper.visibility = View.GONE
            }
        }
    }

    // Only NativeCategoryListAd entries are ads. Every other entry, not just CategoryRTItem, gets
    // CATEGORY.
    override fun getItemViewType(position: Int): Int = if (getItem(position) is NativeCategoryListAd) NATIVE_AD else CATEGORY

    private companion object {
        const val CATEGORY = 0
        const val NATIVE_AD = 1
    }
}

/** Puts the ad's one view into [wrapper], taking it out of the row that held it before. */
internal fun insertNativeAdInParentView(nativeAd: BaseNativeAd, wrapper: ViewGroup) {
    // Returns without touching the wrapper when the ad has no view. A View can have only one
    // parent, so it is removed from its old parent first, or addView would throw
    // IllegalStateException. removeAllViews then drops whatever an earlier bind left in the
    // wrapper.
    val adView = nativeAd.returnViewForInflating() ?: return
    (adView.parent as? ViewGroup)?.removeView(adView)
    wrapper.removeAllViews()
    wrapper.addView(adView)
}
