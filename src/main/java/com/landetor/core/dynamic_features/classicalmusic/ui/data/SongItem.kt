package com.landetor.core.dynamic_features.classicalmusic.ui.data

/**
 * favorite is null while the song has no favorites row.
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
)
