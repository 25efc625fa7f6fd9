/*
 * Holds a category's display name for one language; the key is generated, so category_id and
 * category_label may repeat across rows.
 */
package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per category and language (category_label).
 */
@Entity(tableName = "call_screen_category_names")
class CallScreenCategoryName(
    @ColumnInfo(name = "category_id")
    var categoryId: String?,
    @ColumnInfo(name = "category_label")
    var language: String,
    @ColumnInfo(name = "call_screen_category_name")
    var catName: String?
) {
    /**
     * Left null so that Room assigns the next id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var name_id: Int? = null
}
