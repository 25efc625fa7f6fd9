package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A call screen: its preview and video, the frame and button images drawn over the call, and the caller shown
 * in its preview. sorting_order runs across all categories.
 */
@Entity(tableName = "all_calls_screen")
class CallScreen(
    @PrimaryKey
    var id: String,
    @ColumnInfo(name = "call_screen_category_id")
    var categoryID: String,
    @ColumnInfo(name = "call_screen_title")
    var name: String,
    var preview_image_url: String,
    var video_url: String,
    var frame_mask_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var accept_icon_url: String,
    var decline_icon_url: String,
    var frame_icon_url: String,
    var frame_preview_url: String,
    var fake_call_name: String,
    var fake_phone_number: String,
)
