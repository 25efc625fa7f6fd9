package com.landetor.core.dynamic_features.classicalmusic.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row is kept only while the song is a favourite.
 */
@Entity(tableName = "song_favorite_table")
class SongFavorites(
    @PrimaryKey
    var songId: String,
    var favorite: Boolean?
)
