package com.landetor.core.dynamic_features.classicalmusic.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row exists while the category is unlocked.
 */
@Entity(tableName = "unlocked_categories_cm")
class ClassicalMusicUnlockedCategories(
    @PrimaryKey
    var unlockedCatId: String
)
