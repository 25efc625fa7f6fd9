/*
 * Room table of category names by language, keyed by its own generated id.
 */
package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per category and language.
 */
@Entity(tableName = "category_names")
class WallpaperCategoryName(
    var language: String,
    var catId: String?,
    var catName: String?
) {
    /**
     * Null before insert, so Room assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
