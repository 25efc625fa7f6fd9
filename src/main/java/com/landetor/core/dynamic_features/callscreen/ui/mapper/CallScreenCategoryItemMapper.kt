package com.landetor.core.dynamic_features.callscreen.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.mapper.Mapper

/**
 * Transforms the data from LiveData<List<CallScreenCategoryFullData>> where new instances can be handled as part of pipeline to LiveData<List<CallScreenCategoryItem>>
 * where the data received from LiveData<List<CallScreenCategoryFullData>> is moved to field of new object instances of a new class CallScreenCategoryItem
 */
class CallScreenCategoryItemMapper :
    Mapper<LiveData<List<CallScreenCategoryFullData>>, LiveData<List<CallScreenCategoryItem>>> {
    /**
     * Returns at once without converting any list. The field mapping is the same as in
     * CallScreenCategoryListItemMapper, so a change to one should be made to both.
     */
    override suspend fun map(from: LiveData<List<CallScreenCategoryFullData>>): LiveData<List<CallScreenCategoryItem>> {
        // Runs again on every emission of from, and only while the result has an active observer.
        return from.map {
            it.map { item ->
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

}
