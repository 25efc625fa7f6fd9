package com.landetor.core.dynamic_features.callscreen.ui.data

/**
 * A call screen as the screens show it: the thumbs and videos are sized for where they are shown
 * (CallScreenItemMapper).
 */
data class CallScreenItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var grid_thumb_url: String,
    var pager_thumb_url: String,
    var video_url: String,
    var preview_video_url: String,
    var frame_mask_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var favorite: Boolean,
    var accept_icon_url: String,
    var decline_icon_url: String,
    var frame_icon_url: String,
    var frame_preview_url: String,
    var fake_call_name: String,
    var fake_phone_number: String
)
