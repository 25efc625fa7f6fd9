/*
 * Holds the JSON key names for reading category and content lists, grouped into categories,
 * wallpapers, live wallpapers and ringtones. Some groups reuse the same key string, so a group
 * shows where a constant is used rather than a distinct key.
 */
package com.landetor.core.dynamic_features.constants

object JsonTagConstants {

    const val CATEGORIES_TAG = "categories"
    const val CATEGORIES_ORDER = "order"
    const val CATEGORIES_ID_TAG = "internal_id"
    const val CATEGORIES_LOCK_TYPE_TAG = "lock_type_id"
    const val CATEGORIES_IMAGE_URL_TAG = "image_url"
    const val CATEGORIES_NAME_TAG = "catname"
    const val CATEGORIES_CATEGORY_COLOR = "primary_color"
    const val CATEGORIES_NUMBER_OF_WP_TAG = "number_of_items"
    /**
     * Same string as CATEGORIES_NUMBER_OF_WP_TAG, so both constants name one JSON field.
     */
    const val CATEGORIES_NUMBER_OF_RT_TAG = "number_of_items"

    const val ADDITIONAL_FIELDS = "additional_fields"

    const val WALLPAPERS_TAG = "contents"
    const val WALLPAPERS_ID_TAG = "internal_id"
    const val WALLPAPERS_NAME_TAG = "name"
    const val WALLPAPERS_DURATION_TAG = "duration"
    const val WALLPAPERS_IMAGE_TAG = "image_url"
    const val WALLPAPERS_AUTHOR_TAG = "author"
    const val WALLPAPERS_AUTHOR_URL_TAG = "author_url"
    const val WALLPAPERS_LICENCE_TAG = "licence"
    const val WALLPAPERS_LICENCE_URL_TAG = "licence_url"

    const val LIVE_WALLPAPERS_VIDEO_URL_TAG = "video_url"

    /**
     * Equal to WALLPAPERS_TAG, so wallpaper and ringtone lists share the key "contents".
     */
    const val RINGTONES_TAG = "contents"
    const val RINGTONES_ID_TAG = "internal_id"
    const val RINGTONES_NAME_TAG = "name"
    const val RINGTONES_URL_TAG = "ringtone_url"
    const val RINGTONES_DURATION_TAG = "duration"
    const val RINGTONES_IMAGE_TAG = "image_url"
    const val RINGTONES_AUTHOR_TAG = "author"
    const val RINGTONES_AUTHOR_URL_TAG = "author_url"
    const val RINGTONES_LICENCE_TAG = "licence"
    const val RINGTONES_LICENCE_URL_TAG = "licence_url"

}
