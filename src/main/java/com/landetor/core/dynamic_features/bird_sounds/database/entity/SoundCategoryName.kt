/*
 * Room entity holding one category's name in one language, keyed to a category by catNameId.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_names_bs")
class SoundCategoryName(
        var language: String = "en",
        var catNameId: String? = null,
        var catName: String? = null
){
        /**
         * Left null so Room autogenerates the key on insert.
         */
        @PrimaryKey(autoGenerate = true)
        var id: Int? = null
}
