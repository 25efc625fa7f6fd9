/*
 * Holds one song of a category for display and playback. Every field is mutable, and the player
 * methods read the fields on each call, so a reassigned name or URL shows up on the next call.
 */
package com.landetor.core.dynamic_features.classicalmusic.ui.data

import com.landetor.core.utils.Utils

/**
 * favorite is null while the song has no favorites row. As an item of the foreground music player, the
 * song's name is its title, its compositor its artist and subtitle, its image its icon and album art.
 */
data class SongItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var song_url: String,
    var image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var bio: String,
    var compositor: String,
    var sorting_order: Int,
    var favorite: Boolean?
) : Utils.ItemForForegroundServicePlay {
    /**
     * The song's id doubles as the player's media ID.
     */
    override fun getItemMediaID() = id
    override fun getItemTitle() = name
    override fun getItemDisplayTitle() = name
    override fun getItemArtist() = compositor
    override fun getItemDisplaySubtitle() = compositor
    override fun getItemDisplayIconUri() = image_url
    override fun getItemAlbumArtUri() = image_url
    override fun getItemMediaUri() = song_url
}
