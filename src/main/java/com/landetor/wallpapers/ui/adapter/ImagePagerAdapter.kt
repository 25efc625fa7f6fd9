/*
 * Feeds a pager of full-screen wallpapers interleaved with native pager ads. Items are diffed by
 * wallpaper id or ad list position, and getItemViewType chooses the holder kind from each item's
 * class. onBindViewHolder either binds a wallpaper image whose taps are reported to
 * SingleWallpaperViewModel, or moves a loaded ad's view into the ad holder's wrapper.
 */
package com.landetor.wallpapers.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdViewPagerViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.list.NativeWallpaperViewPagerAd
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.adapter.holder.ImageSliderViewHolder
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel

class ImagePagerAdapter(val adsManager: AdsManager, val viewModel: SingleWallpaperViewModel) :
    BaseListAdapter<Any>(
        { old: Any, new: Any ->
            (old is WallpaperItem && new is WallpaperItem && old.id == new.id) ||
                    (old is NativeWallpaperViewPagerAd && new is NativeWallpaperViewPagerAd && old.getPositionInList() == new.getPositionInList())
        },
        { old: Any, new: Any ->
            (old is WallpaperItem && new is WallpaperItem && old == new) ||
                    (old is NativeWallpaperViewPagerAd && new is NativeWallpaperViewPagerAd && old == new)
        }
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageSliderViewHolder) {
            val sliderHolder = holder as ImageSliderViewHolder
            // The item is read straight from currentList and cast, so a holder of this type must
            // sit at a position holding a WallpaperItem.
            sliderHolder.bind(currentList[position] as WallpaperItem)

            sliderHolder.binding.imageItem.setOnClickListener {
                viewModel.viewPagerItemClicked()
            }
        } else if (holder is NativeAdViewPagerViewHolder) {

            val item = currentList[position] as NativeWallpaperViewPagerAd

            // Only a loaded ad is inserted and made visible; for an unloaded one the wrapper's
            // visibility is left as it was.
            if (adsManager.isNativeAdLoaded(item)) {
                insertNativeAdInParrentView(
                    item, holder.binding.nativeAdWrapper
                )
                holder.binding.nativeAdWrapper.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types, including the error type, fall back to the wallpaper holder.
        return if (viewType == ViewPagerAdapterView.WALLPAPER.type) {
            ImageSliderViewHolder(inflater, parent)
        } else if (viewType == ViewPagerAdapterView.NATIVE_AD.type) {
            NativeAdViewPagerViewHolder(inflater, parent)
        } else {
            ImageSliderViewHolder(inflater, parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)

        return if (currentItem is WallpaperItem) ViewPagerAdapterView.WALLPAPER.type
        else if (currentItem is NativeWallpaperViewPagerAd) ViewPagerAdapterView.NATIVE_AD.type
        else ViewPagerAdapterView.ERROR.type
    }

    // Uses the same steps as the category list. It takes the ad's view and detaches it from its
    // previous parent, since a view can have only one. It then clears the wrapper and adds the
    // view, ignoring exceptions from the detach or the clear.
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
