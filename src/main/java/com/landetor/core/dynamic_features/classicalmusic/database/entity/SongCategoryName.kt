/*
 * Maps one localized category name to its own row, keyed by a generated id rather than by
 * category.
 */
package com.landetor.core.dynamic_features.classicalmusic.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per category (catNameId) and language.
 */
@Entity(tableName = "category_names_cm")
class SongCategoryName(
    var language: String,
    var catNameId: String?,
    var catName: String?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
