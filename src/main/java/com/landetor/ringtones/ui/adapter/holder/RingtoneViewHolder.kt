/*
 * Fills one ringtone row. Data binding first sets the row from the ringtone and the view model.
 * bind then asks the view model which ringtone is current and whether it is loading or playing,
 * and sets the spinner, the icon and the duration text itself.
 */
package com.landetor.ringtones.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.R
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.databinding.RingtoneListItemBinding
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces

/**
 * One ringtone row. The row shows the player's state only when its ringtone is the current one of the view
 * model: the spinner while it buffers, the stop icon and the progress while it plays; every other row shows
 * the play icon and its duration.
 */
class RingtoneViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val binding: RingtoneListItemBinding = RingtoneListItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: RingtoneInterfaces.RingtoneListItem, ringtone: RingtoneItem) {
        binding.viewModel = viewModel
        binding.ringtone = ringtone
        binding.executePendingBindings()

        binding.ringtoneImage.setOnClickListener {
            // bindingAdapterPosition is read at click time, so the position is current even if the
            // row moved after binding.
            viewModel.playStopSoundsClicked(ringtone, bindingAdapterPosition)
        }

        val current = viewModel.getCurrentSongId() == ringtone.id
        val loading = current && viewModel.isSoundLoading()
        val playing = current && viewModel.isSoundPlaying()
        binding.progressBarListItem.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        // Loading takes precedence over playing for the icon. For example, when current, loading
        // and playing are all true, the row shows no icon but shows the progress text.
        when {
            loading -> binding.ringtoneImage.setImageDrawable(null)
            playing -> binding.ringtoneImage.setImageResource(R.drawable.ic_single_ringtone_stop)
            else -> binding.ringtoneImage.setImageResource(R.drawable.ic_single_ringtone_play)
        }
        // A null or empty progress falls back to the duration.
        binding.ringtoneDuration.text =
            if (playing) viewModel.getSongProgress()?.takeIf { it.isNotEmpty() } ?: ringtone.duration
            else ringtone.duration
    }
}
