/*
 * Embeds a localized category name and has Room attach the Category whose cat_ID equals the name
 * row's category_ID; the field is non-null, so a matching category is needed.
 */
package com.landetor.core.dynamic_features.ringtones.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName

data class RTCategoryWithName(
    @Embedded
    val catName: CategoryName,

    @Relation(
            parentColumn = "category_ID",
            entityColumn = "cat_ID",
    )
    val category: Category,

)
