/*
 * Each constant carries its stored integer in value, from 0 to 2.
 */
package com.landetor.common.ui.constants

/** How a category is locked, as the feeds and the databases store it. */
enum class CategoryLockTypeEnum(val value: Int) {
    FREE(0),
    PREMIUM(1),
    VIDEO_LOCK(2)
}
