/*
 * Holds one list that mixes wallpaper rows and native ad rows. getItemViewType labels each item,
 * onCreateViewHolder picks a holder from that label, and onBindViewHolder fills the holder only
 * when item and holder agree. Wallpaper rows get the view model for their taps. Ad rows ask the
 * AdsManager whether their ad has loaded before showing it.
 */
package com.landetor.wallpapers.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.list.NativeWallpaperListAd
import com.landetor.wallpapers.ui.adapter.holder.WallpaperTrioViewHolder
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces

/**
 * Mixes WallpaperTrio rows and NativeWallpaperListAd rows in one list, as CategoryListAdapter mixes
 * categories and ads: rows of three are the same row when their wallpapers are, ads by
 * positionInList.
 */
class WallpapersListAdapter(
    val viewModel: WallpaperInterfaces.WallpaperListItem,
    val adsManager: AdsManager
) :
    BaseListAdapter<Any>(
        { old: Any, new: Any ->
            (old is WallpaperTrio && new is WallpaperTrio && old == new) ||
                    (old is NativeWallpaperListAd && new is NativeWallpaperListAd && old.getPositionInList() == new.getPositionInList())
        },
        { old: Any, new: Any ->
            (old is WallpaperTrio && new is WallpaperTrio && old.wllp1 == new.wllp1 && old.wllp2 == new.wllp2 && old.wllp3 == new.wllp3) ||
                    (old is NativeWallpaperListAd && new is NativeWallpaperListAd && old == new)
        }
    ) {
    // Every type except NATIVE_AD, including ERROR, gets a wallpaper-row holder.
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == CategoryItemView.NATIVE_AD.type) NativeAdListViewHolder(inflater, parent)
        else WallpaperTrioViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // An item whose holder does not match, such as an ERROR item in a wallpaper-row holder, is
        // left unbound.
        if (item is WallpaperTrio && holder is WallpaperTrioViewHolder) {
            holder.bind(viewModel, item)
        } else if (item is NativeWallpaperListAd && holder is NativeAdListViewHolder) {
            val wrapper = (holder.binding as NativeAdListItemBinding).nativeAdWrapper
            // An ad that has not loaded hides the wrapper, so a recycled row shows no stale ad.
            if (adsManager.isNativeAdLoaded(item)) {
                // A view can have only one parent, and addView throws IllegalStateException for a
                // view that already has one. The ad view is therefore first taken off whatever row
                // held it before.
                val adView = item.returnViewForInflating()
                (adView?.parent as? ViewGroup)?.removeView(adView)
                // Clears the ad that this recycled wrapper showed before.
                wrapper.removeAllViews()
                wrapper.addView(adView)
                wrapper.visibility = View.VISIBLE
            } else {
                wrapper.visibility = View.GONE
            }
        }
    }

    // Wallpaper rows report CATEGORY's value, 0, and ads report 1; any other item reports ERROR,
    // 2.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is WallpaperTrio -> CategoryItemView.CATEGORY.type
        is NativeWallpaperListAd -> CategoryItemView.NATIVE_AD.type
        else -> CategoryItemView.ERROR.type
    }
}
