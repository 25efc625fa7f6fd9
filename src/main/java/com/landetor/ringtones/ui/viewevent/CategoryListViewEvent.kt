/*
 * Events the category list sends to its screen, here only opening one category's ringtones.
 */
package com.landetor.ringtones.ui.viewevent

import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem

sealed class CategoryListViewEvent {

    data class OpenCategoryRingtones(
        val category: CategoryRTItem
    ) : CategoryListViewEvent()
}
