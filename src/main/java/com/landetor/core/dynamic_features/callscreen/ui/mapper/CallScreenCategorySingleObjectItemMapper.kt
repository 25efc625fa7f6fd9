package com.landetor.core.dynamic_features.callscreen.ui.mapper

import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.mapper.Mapper

/**
 * Transforms the data from CallScreenCategoryFullData where new instances can be handled as part of pipeline to CallScreenCategoryItem
 * where the data received from CallScreenCategoryFullData is moved to field of new object instances of a new class CallScreenCategoryItem
 */
class CallScreenCategorySingleObjectItemMapper :
    Mapper<CallScreenCategoryFullData, CallScreenCategoryItem> {

    /**
     * Nothing suspends here, and the call completes synchronously.
     */
    override suspend fun map(from: CallScreenCategoryFullData): CallScreenCategoryItem {
        // A category counts as unlocked only when unlockedCategory is present. If catName is
        // nullable, the template gives the text "null" rather than null.
        return CallScreenCategoryItem(
            from.catWithName.category.id,
            from.catWithName.category.image_url,
            from.catWithName.category.lock_type,
            from.catWithName.category.number_of_callscreens,
            from.catWithName.category.category_color,
            from.catWithName.category.sorting_order,
            "${from.catWithName.catName.catName}",
            from.unlockedCategory != null
        )
    }

}
