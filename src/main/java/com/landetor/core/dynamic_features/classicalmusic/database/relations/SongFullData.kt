package com.landetor.core.dynamic_features.classicalmusic.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.classicalmusic.database.entity.Song
import com.landetor.core.dynamic_features.classicalmusic.database.entity.SongFavorites

/**
 * songFavorites is null while the song is no favourite.
 */
data class SongFullData(
    @Embedded val song: Song,
    @Relation(parentColumn = "id", entityColumn = "songId")
    val songFavorites: SongFavorites?
)
