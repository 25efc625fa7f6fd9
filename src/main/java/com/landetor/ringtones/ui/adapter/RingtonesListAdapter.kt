/*
 * Shows a list of ringtones with ads among them. getItemViewType picks the holder type, and
 * RingtoneViewHolder binds a ringtone against the view model. An ad row shows its ad through
 * insertNativeAdInParentView only once AdsManager reports it loaded, and collapses otherwise. For
 * example, a NativeRingtoneListAd at position 3 gets type NATIVE_AD and an ad holder.
 */
package com.landetor.ringtones.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.list.NativeRingtoneListAd
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.adapter.holder.RingtoneViewHolder
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces

/**
 * Mixes RingtoneItem rows and NativeRingtoneListAd rows in one list (a category's ringtones, the
 * favourites). Ringtones keep their identity by id and ads by positionInList.
 */
class RingtonesListAdapter(
    val viewModel: RingtoneInterfaces.RingtoneListItem,
    val context: Context,
    val adsManager: AdsManager
) : BaseListAdapter<Any>(
    { old: Any, new: Any ->
        (old is RingtoneItem && new is RingtoneItem && old.id == new.id) ||
                (old is NativeRingtoneListAd && new is NativeRingtoneListAd && old.getPositionInList() == new.getPositionInList())
    },
    { old: Any, new: Any -> old == new }
) {
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == NATIVE_AD) NativeAdListViewHolder(inflater, parent) else RingtoneViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is RingtoneItem && holder is RingtoneViewHolder) {
            // The holder reads the player state from the view model itself, so the adapter passes
            // only the item.
            holder.bind(viewModel, item)
        } else if (item is NativeRingtoneListAd && holder is NativeAdListViewHolder) {
            val wrapper = (holder.binding as NativeAdListItemBinding).nativeAdWrapper
            // An ad not yet loaded takes no space, since GONE is used rather than INVISIBLE.
            if (adsManager.isNativeAdLoaded(item)) {
                insertNativeAdInParentView(item, wrapper)
                wrapper.visibility = View.VISIBLE
            } else {
                wrapper.visibility = View.GONE
            }
        }
    }

    // Entries that are not NativeRingtoneListAd get the RINGTONE type.
    override fun getItemViewType(position: Int): Int = if (getItem(position) is NativeRingtoneListAd) NATIVE_AD else RINGTONE

    /** The row at [position]: a RingtoneItem or an ad; null past the end. */
    fun getItemAtPosition(position: Int): Any? = currentList.getOrNull(position)

    private companion object {
        // These are the two view types; this adapter only needs their values to differ.
        const val RINGTONE = 0
        const val NATIVE_AD = 1
    }
}
