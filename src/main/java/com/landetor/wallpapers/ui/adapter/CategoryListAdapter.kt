/*
 * Shows a RecyclerView list that mixes wallpaper categories with native list ads. getItemViewType
 * picks a view type from each item's class, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. Categories get their wallpaper count and a premium marker decided by
 * the view model's premium flag and the item's lock type. Ads are moved into their wrapper only
 * when AdsManager reports them loaded.
 */
package com.landetor.wallpapers.ui.adapter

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
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.wallpapers.databinding.WllpCategoryListItemBinding
import com.landetor.wallpapers.ui.adapter.holder.CategoryViewHolder
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces

/**
 * The first lambda tells the differ whether two entries are the same entry: categories by id, ads
 * by their position in the list. The second tells whether contents are unchanged, using equals. A
 * category and an ad never count as the same entry.
 */
class CategoryListAdapter(
    val context: Context,
    val viewModel: WallpaperInterfaces.CategoryListItem,
    val adsManager: AdsManager
) :
    BaseListAdapter<Any>(
        { old: Any, new: Any ->
            (old is CategoryWPItem && new is CategoryWPItem && old.id == new.id) ||
                    (old is NativeCategoryListAd && new is NativeCategoryListAd && old.getPositionInList() == new.getPositionInList())
        },
        { old: Any, new: Any ->
            (old is CategoryWPItem && new is CategoryWPItem && old == new) ||
                    (old is NativeCategoryListAd && new is NativeCategoryListAd && old == new)
        }
    ) {
    override fun onCreateViewHolder(

        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the native ad one, including the error type, gets a category
        // holder.
        return if (viewType == CategoryItemView.CATEGORY.type) {
            CategoryViewHolder(inflater, parent)
        } else if (viewType == CategoryItemView.NATIVE_AD.type) {
            NativeAdListViewHolder(inflater, parent)
        } else {
            CategoryViewHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItemViewType = getItemViewType(position)

        if (currentItemViewType == CategoryItemView.CATEGORY.type) {
            val item = getItem(position)
            if (item != null && holder is CategoryViewHolder) {
                // After binding, the count replaces the {ITEM_NUMBER} placeholder in the label
                // resource, so a category with 42 wallpapers turns the placeholder into "42".
                val categoryItem = item as CategoryWPItem

                (holder as CategoryViewHolder).bind(viewModel, categoryItem)

                (holder.binding as WllpCategoryListItemBinding).categoryDescription.text =
                    (holder.binding as WllpCategoryListItemBinding).categoryDescription.context.getString(
                        R.string.item_number_wallpapers_label
                    )
                        .replace(
                            "{ITEM_NUMBER}",
                            categoryItem.number_of_wallpapers.toString(),
                            false
                        )

                // Premium users never see the premium button, so the lock type is not checked for
                // them. A null premium flag fails the comparison with true and counts as not
                // premium.
                if (viewModel.isUserPremium.value == true) {
                    (holder.binding as WllpCategoryListItemBinding).premiumBtn.visibility =
                        View.GONE
                    return
                }

                val lock_type = categoryItem.lock_type
                // Only a lock type equal to the PREMIUM value shows the button; free, video-locked
                // and unrecognised lock types all hide it. Every branch sets visibility because a
                // reused holder would otherwise keep the state from its last bind.
                if (lock_type == CategoryLockTypeEnum.FREE.value) {
                    (holder.binding as WllpCategoryListItemBinding).premiumBtn.visibility =
                        View.GONE
                } else if (lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                    (holder.binding as WllpCategoryListItemBinding).premiumBtn.visibility =
                        View.GONE
                } else if (lock_type == CategoryLockTypeEnum.PREMIUM.value) {
                    (holder.binding as WllpCategoryListItemBinding).premiumBtn.visibility =
                        View.VISIBLE
                } else {
                    (holder.binding as WllpCategoryListItemBinding).premiumBtn.visibility =
                        View.GONE
                }
            }
        } else if (currentItemViewType == CategoryItemView.NATIVE_AD.type) {

            val adItem = getItem(position)

            if (adItem != null && holder is NativeAdListViewHolder) {
                val item = adItem as NativeCategoryListAd

                // An ad that is not loaded yet hides its wrapper, so a recycled holder shows
                // nothing stale in that slot.
                if (adsManager.isNativeAdLoaded(item)) {
                    insertNativeAdInParrentView(
                        item,
                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper
                    )
                    (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility =
                        View.VISIBLE
                } else {
                    (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility =
                        View.GONE
                }
            }
        }
    }

    // Items of any other class map to the error type, which gets a category holder but is bound to
    // nothing.
    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)

        return if (currentItem is CategoryWPItem) CategoryItemView.CATEGORY.type
        else if (currentItem is NativeCategoryListAd) CategoryItemView.NATIVE_AD.type
        else CategoryItemView.ERROR.type
    }

    // Moves the ad's single view into the given wrapper. An Android view can have only one parent,
    // so the view is first removed from wherever it was last shown. The wrapper is then cleared so
    // it holds just this ad. Exceptions from either step are ignored.
    private fun insertNativeAdInParrentView(nativeAd: BaseNativeAd, viewGropuForInserting: ViewGroup) {

        val adView = nativeAd.returnViewForInflating()

        // Detach the ad view from any previous parent before reinserting it
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {

        }

        try {
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {

        }

        viewGropuForInserting.addView(adView)
    }
}
