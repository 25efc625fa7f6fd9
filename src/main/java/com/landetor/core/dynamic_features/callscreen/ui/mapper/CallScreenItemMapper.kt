/*
 * Turns a stream of call screen database rows into a stream of UI items. Each time the source
 * LiveData emits a list, every row is rebuilt as a CallScreenItem, with its preview image and
 * video URLs passed through Utils helpers.
 */
package com.landetor.core.dynamic_features.callscreen.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.mapper.Mapper
import com.landetor.core.utils.Utils

/**
 * Transforms the data from LiveData<List<CallScreenFullData>> where new instances can be handled as part of pipeline to LiveData<List<CallScreenItem>>
 * where the data received from LiveData<List<CallScreenFullData>> is moved to field of new object instances of a new class CallScreenItem
 */
class CallScreenItemMapper :
    Mapper<LiveData<List<CallScreenFullData>>, LiveData<List<CallScreenItem>>> {

    /**
     * Although declared suspend, nothing here suspends: the derived LiveData comes back at once,
     * and the mapping runs later, once for each emission of from.
     */
    override suspend fun map(from: LiveData<List<CallScreenFullData>>): LiveData<List<CallScreenItem>> {
        // LiveData.map runs this lambda on the main thread, and only while the result has an
        // active observer.
        return from.map {
            // Arguments are positional and many are strings, so their order must match
            // CallScreenItem's constructor exactly, since a swap still compiles. A null
            // callScreenFavorites gives false, and any attached row gives true.
            it.map { items ->
            CallScreenItem(
                    items.callScreen.id,
                    items.callScreen.categoryID,
                    items.callScreen.name,
                    Utils.returnImageUrlForGridThumb(items.callScreen.preview_image_url),
                    Utils.returnImageUrlForViewPagerThumb(items.callScreen.preview_image_url),
                    Utils.returnVideoUrlForAppropriateFullResolution(items.callScreen.video_url),
                Utils.returnVideoUrlForPreview(items.callScreen.video_url),
                    items.callScreen.frame_mask_url,
                    items.callScreen.licence,
                    items.callScreen.licence_url,
                    items.callScreen.author,
                    items.callScreen.author_url,
                    items.callScreen.sorting_order,
                    items.callScreenFavorites != null,
                    items.callScreen.accept_icon_url,
                    items.callScreen.decline_icon_url,
                    items.callScreen.frame_icon_url,
                    items.callScreen.frame_preview_url,
                    items.callScreen.fake_call_name,
                    items.callScreen.fake_phone_number
                )
            }
        }
    }


}
