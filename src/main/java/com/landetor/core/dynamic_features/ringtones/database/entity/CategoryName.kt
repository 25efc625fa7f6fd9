/*
 * Room row tying one category id to its name in one language, so several rows share a category id.
 */
package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per category and language.
 */
@Entity(tableName = "category_names")
class CategoryName(
    var language: String,
    @ColumnInfo(name = "category_ID")
    var categoryId: String?,
    var catName: String?
) {
    /**
     * A null id is stored as NULL, so SQLite assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
