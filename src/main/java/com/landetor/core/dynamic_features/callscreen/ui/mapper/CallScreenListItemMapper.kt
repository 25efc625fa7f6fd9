/*
 * Converts an already loaded list of call screen rows into UI items in one pass, with the same
 * field mapping as the LiveData-based mapper. Both must change together when CallScreenItem
 * changes.
 */
package com.landetor.core.dynamic_features.callscreen.ui.mapper

import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.mapper.Mapper
import com.landetor.core.utils.Utils

/**
 * Transforms the data from List<CallScreenFullData> object instances to List<CallScreenItem>
 * where the data received from List<CallScreenFullData> is moved to field of new object instances of a new class CallScreenItem
 */
class CallScreenListItemMapper :
    Mapper<List<CallScreenFullData>, List<CallScreenItem>> {
    /**
     * The mapping runs synchronously inside the suspend call, on whatever thread the caller's
     * coroutine uses, and an empty input gives an empty list.
     */
    override suspend fun map(from: List<CallScreenFullData>): List<CallScreenItem> {
        // Each preview_image_url feeds two Utils helpers and each video_url two more, so one
        // stored URL fills two item fields. The favourite flag is true only when a favourites row
        // is attached.
        return from.map { item ->
                CallScreenItem(
                    item.callScreen.id,
                    item.callScreen.categoryID,
                    item.callScreen.name,
                    Utils.returnImageUrlForGridThumb(item.callScreen.preview_image_url),
                    Utils.returnImageUrlForViewPagerThumb(item.callScreen.preview_image_url),
                    Utils.returnVideoUrlForAppropriateFullResolution(item.callScreen.video_url),
                    Utils.returnVideoUrlForPreview(item.callScreen.video_url),
                    item.callScreen.frame_mask_url,
                    item.callScreen.licence,
                    item.callScreen.licence_url,
                    item.callScreen.author,
                    item.callScreen.author_url,
                    item.callScreen.sorting_order,
                    item.callScreenFavorites != null,
                    item.callScreen.accept_icon_url,
                    item.callScreen.decline_icon_url,
                    item.callScreen.frame_icon_url,
                    item.callScreen.frame_preview_url,
                    item.callScreen.fake_call_name,
                    item.callScreen.fake_phone_number
                )
        }
    }

}
