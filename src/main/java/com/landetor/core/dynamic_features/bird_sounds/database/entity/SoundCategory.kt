/*
 * Room entity for one sound category.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

/**
 * lock_type defaults to 0, which the "current" sound queries exclude. sorting_order orders every
 * category and MP listing.
 */
@Entity(tableName = "category_table_bs")
class SoundCategory(@PrimaryKey @NotNull
                    var id: String = "",
                    var image_url: String,
                    var lock_type: Int = 0,
                    var number_of_songs: Int = 1,
                    var category_color: String,
                    var sorting_order: Int,
)
