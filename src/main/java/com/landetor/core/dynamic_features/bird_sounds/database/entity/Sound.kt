/*
 * Room entity for one sound, linked to its category by categoryID and to localized names by id.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

/**
 * song_url is used for substring search and GROUP BY. sorting_order has no default, so every
 * construction must supply it.
 */
@Entity(tableName = "sound_table")
class Sound(@PrimaryKey @NotNull
            var id: String = "",
            var categoryID: String = "",
            var song_url: String = "",
            var image_url: String = "",
            var licence: String = "",
            var licence_url: String = "",
            var author: String = "",
            var author_url: String = "",
            var bio: String = "",
            var sorting_order: Int,
) : java.io.Serializable
