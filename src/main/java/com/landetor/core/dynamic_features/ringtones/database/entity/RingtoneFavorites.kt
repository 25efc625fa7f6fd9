/*
 * Room row marking one ringtone id as a favorite, with at most one row per ringtone.
 */
package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ringtone_favorite_table")
class RingtoneFavorites(
    @PrimaryKey
    var ringtoneId: String,
    var favorite: Boolean?
)
