package com.landetor.core.dynamic_features.callscreen.ui.mapper

import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.mapper.Mapper

/**
 * Transforms the data from List<CallScreenCategoryFullData> object instances to List<CallScreenCategoryItem>
 * where the data received from List<CallScreenCategoryFullData> is moved to field of new object instances of a new class CallScreenCategoryItem
 */
class CallScreenCategoryListItemMapper :
    Mapper<List<CallScreenCategoryFullData>, List<CallScreenCategoryItem>> {
    /**
     * The output keeps the input order and size. An empty list gives an empty list.
     */
    override suspend fun map(from: List<CallScreenCategoryFullData>): List<CallScreenCategoryItem> {
        // Arguments are positional, so their order must follow CallScreenCategoryItem's
        // constructor. The last argument is true only when an unlockedCategory row is attached.
        return from.map { item ->
            CallScreenCategoryItem(
                item.catWithName.category.id,
                item.catWithName.category.image_url,
                item.catWithName.category.lock_type,
                item.catWithName.category.number_of_callscreens,
                item.catWithName.category.category_color,
                item.catWithName.category.sorting_order,
                "${item.catWithName.catName.catName}",
                item.unlockedCategory != null
            )
        }
    }

}
