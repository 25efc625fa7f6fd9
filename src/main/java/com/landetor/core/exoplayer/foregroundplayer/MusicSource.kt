package com.landetor.core.exoplayer.foregroundplayer

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import androidx.core.net.toUri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.landetor.core.dynamic_features.bird_sounds.database.repository.BirdSoundsRepository
import com.landetor.core.dynamic_features.classicalmusic.database.repository.ClassicalMusicRepository
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The list that ForegroundMusicService plays: the sounds of a bird-sounds category or the songs of a
 * classical-music category, or that section's favourites, as media metadata, media items and a media source.
 */
class MusicSource(
    private val context: Context,
    private val birdSoundsRepository: BirdSoundsRepository,
    private val classicalMusicRepository: ClassicalMusicRepository
) {
    var itemsForPlay = emptyList<MediaMetadataCompat>()

    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    private var state = State.CREATED
        set(value) {
            if (value == State.INITIALIZED || value == State.ERROR) {
                synchronized(onReadyListeners) {
                    field = value
                    onReadyListeners.forEach { it(value == State.INITIALIZED) }
                    onReadyListeners.clear()
                }
            } else {
                field = value
            }
        }

    suspend fun fetchMediaData(playFromFavorites: Boolean, catId: String?, activeModule: LastActiveModule?) {
        state = State.INITIALIZING
        try {
            val language = Utils.getCurrentLocale(context)
            val items: List<Utils.ItemForForegroundServicePlay> = withContext(Dispatchers.IO) {
                when (activeModule) {
                    LastActiveModule.BIRD_SOUNDS ->
                        if (playFromFavorites) birdSoundsRepository.getAllCurrentFavoritesList(language)
                        else catId?.let { birdSoundsRepository.getAllCurrentSoundsByCatId(it, language) }
                    LastActiveModule.CLASSICAL_MUSIC ->
                        if (playFromFavorites) classicalMusicRepository.getAllCurrentFavoritesList(language)
                        else catId?.let { classicalMusicRepository.getAllCurrentSongsByCatId(it, language) }
                    else -> null
                } ?: emptyList()
            }
            itemsForPlay = items.map { item ->
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.getItemMediaID())
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.getItemTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.getItemDisplayTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, item.getItemArtist())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, item.getItemDisplaySubtitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, item.getItemDisplayDescription())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, item.getItemDisplayIconUri())
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, item.getItemAlbumArtUri())
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, item.getItemMediaUri())
                    .build()
            }
            state = State.INITIALIZED
        } catch (e: Exception) {
            itemsForPlay = emptyList()
            state = State.ERROR
        }
    }

    fun asMediaSource(dataSourceFactory: DefaultDataSourceFactory) = ConcatenatingMediaSource().apply {
        itemsForPlay.forEach { song ->
            addMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(song.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))))
        }
    }

    fun asMediaItems() = itemsForPlay.map { song ->
        MediaBrowserCompat.MediaItem(MediaDescriptionCompat.Builder()
            .setMediaId(song.description.mediaId)
            .setTitle(song.description.title)
            .setSubtitle(song.description.subtitle)
            .setDescription(song.description.description)
            .setIconUri(song.description.iconUri)
            .setMediaUri(song.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toUri())
            .build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }.toMutableList()

    /** Calls [action] with whether the list loaded, at once when it is loaded or failed, else when it is. */
    fun whenReady(action: (Boolean) -> Unit): Boolean =
        if (state == State.CREATED || state == State.INITIALIZING) {
            onReadyListeners += action
            false
        } else {
            action(state == State.INITIALIZED)
            true
        }

    private enum class State { CREATED, INITIALIZING, INITIALIZED, ERROR }
}
