/*
 * Shows search results with one row type: every holder is a RingtoneViewHolder. When the list
 * changes, a result is matched to its earlier self by id, then compared by equality.
 */
package com.landetor.ringtones.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.adapter.holder.RingtoneViewHolder
import com.landetor.ringtones.ui.viewmodels.SearchViewModel

/** The ringtones a search found, as ringtone rows that report to the search's view model. */
class SearchListAdapter(
    val context: Context,
    val viewModel: SearchViewModel
) : BaseListAdapter<Any>(
    { old: Any, new: Any -> old is RingtoneItem && new is RingtoneItem && old.id == new.id },
    { old: Any, new: Any -> old == new }
) {
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder =
        RingtoneViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // SearchViewModel is passed where the holder expects RingtoneInterfaces.RingtoneListItem,
        // so it implements that type. Entries that are not RingtoneItem are left unbound.
        if (item is RingtoneItem && holder is RingtoneViewHolder) holder.bind(viewModel, item)
    }
}
