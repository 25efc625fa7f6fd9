/*
 * Holds compile-time string constants in one stateless singleton, for callers to pass around
 * instead of writing the literals themselves. The constants are grouped by the section comments:
 * sections, buttons, permissions, ads, offers, purchases and lifetime totals. Apart from
 * LTV_TOTAL, every constant's value spells its own identifier exactly. There are no methods and no
 * mutable state, so no call order or initialisation step matters. Because these are const vals,
 * the strings are inlined into the code that uses them, so dependent code must be rebuilt to see a
 * changed value.
 */
package com.landetor.core.events

/**
 * A Kotlin object, so it has a single instance and members are read as EventNames.name. Kotlin
 * allows const val only for primitives and String declared at top level or in an object, which is
 * why these live here. Renaming an identifier does not change its string, and editing a string
 * does not rename the identifier; to keep the name-equals-value pattern, change both together.
 */
object EventNames {
    const val rt_add_fav = "rt_add_fav"
    const val rt_remove_fav = "rt_remove_fav"
    const val set_as_ringtone = "set_as_ringtone"
    const val set_as_notif = "set_as_notif"
    const val set_as_alarm = "set_as_alarm"
    const val set_as_contact = "set_as_contact"
    const val set_as_save = "set_as_save"
    const val set_as_anything = "set_as_anything"
    /**
     * Start and done are separate strings with no link between them in this object. The same
     * start/done pattern appears again below for rw_special_offer and rw_ft.
     */
    const val rw_start = "rw_start"
    const val rw_done = "rw_done"

    const val special_offer_impression = "special_offer_impression"
    const val special_offer_dismiss = "special_offer_dismiss"
    const val special_offer_main_action = "special_offer_main_action"
    const val rw_special_offer_start = "rw_special_offer_start"
    const val rw_special_offer_done = "rw_special_offer_done"
    const val rw_ft_start = "rw_ft_start"
    const val rw_ft_done = "rw_ft_done"
    /**
     * sub_offer_click is a leading part of sub_offer_click_monthly and sub_offer_click_yearly.
     * Exact string equality still keeps all three apart, but a match on the start of the text
     * would not.
     */
    const val sub_offer_imp = "sub_offer_imp"
    const val sub_offer_click = "sub_offer_click"
    const val sub_offer_click_monthly = "sub_offer_click_monthly"
    const val sub_offer_click_yearly = "sub_offer_click_yearly"

    const val section_chooser_click = "section_chooser_click"
    /**
     * Most sections here have two constants, one ending in every_time and one ending in
     * first_time. Nothing in this object decides which one applies; that choice belongs to whoever
     * reads these values.
     */
    const val section_wllp_every_time = "section_wllp_every_time"
    const val section_wllp_first_time = "section_wllp_first_time"
    const val section_clls_every_time = "section_clls_every_time"
    const val section_clls_first_time = "section_clls_first_time"
    const val section_rngt_every_time = "section_rngt_every_time"
    const val section_rngt_first_time = "section_rngt_first_time"
    const val section_lwllp_every_time = "section_lwllp_every_time"
    const val section_lwllp_first_time = "section_lwllp_first_time"
    const val section_b_sounds_music_every_time = "section_b_sounds_music_every_time"
    const val section_b_sounds_first_time = "section_b_sounds_first_time"
    const val section_classical_m_every_time = "section_classical_m_every_time"
    const val section_classical_m_first_time = "section_classical_m_first_time"

    /**
     * The two constants differ only in their last word, first_time versus next_time.
     */
    const val ringtone_played_first_time = "ringtone_played_first_time"
    const val ringtone_played_next_time = "ringtone_played_next_time"
    const val set_rt_click = "set_rt_click"
    const val used_ringtone_external = "used_ringtone_external"

    // Onboarding v2 (ftu2)
    const val ftu2_3_1_no_internet_imp = "ftu2_3_1_no_internet_imp"
    /**
     * The step numbers are part of the strings themselves, for example "ftu2_3_1_no_internet_imp".
     * Renumbering a step therefore produces a new value, not a reordering of existing ones.
     */
    const val ftu2_3_2_error_data_imp = "ftu2_3_2_error_data_imp"
    const val ftu2_3_loading_scr_imp = "ftu2_3_loading_scr_imp"
    const val ftu2_4_continue_btn_imp = "ftu2_4_continue_btn_imp"
    const val ftu2_5_continue_btn_click = "ftu2_5_continue_btn_click"
    const val ftu2_6_int_imp = "ftu2_6_int_imp"
    const val ftu2_7_categories_scr_imp = "ftu2_7_categories_scr_imp"
    const val ftu2_8_section_chooser_scr_imp = "ftu2_8_section_chooser_scr_imp"
    const val ftu2_9_section_chooser_click = "ftu2_9_section_chooser_click"

    const val section_impression = "section_impression"
    const val section_wllp_click = "section_wllp_click"
    const val section_rngt_click = "section_rngt_click"
    const val section_clls_click = "section_clls_click"
    const val section_lwllp_click = "section_lwllp_click"
    const val section_b_sounds_music_click = "section_b_sounds_music_click"
    const val section_classical_m_click = "section_classical_m_click"
    /**
     * There are seventeen button constants: four actions (explore, favorites, search, premium) for
     * each of four sections, which makes sixteen, plus one extra set_as_contact for callscreen.
     */
    const val btn_wallpapers_explore = "btn_wallpapers_explore"
    const val btn_wallpapers_favorites = "btn_wallpapers_favorites"
    const val btn_wallpapers_search = "btn_wallpapers_search"
    const val btn_wallpapers_premium = "btn_wallpapers_premium"
    const val btn_live_wallpapers_explore = "btn_live_wallpapers_explore"
    const val btn_live_wallpapers_favorites = "btn_live_wallpapers_favorites"
    const val btn_live_wallpapers_search = "btn_live_wallpapers_search"
    const val btn_live_wallpapers_premium = "btn_live_wallpapers_premium"
    const val btn_ringtones_explore = "btn_ringtones_explore"
    const val btn_ringtones_favorites = "btn_ringtones_favorites"
    const val btn_ringtones_search = "btn_ringtones_search"
    const val btn_ringtones_premium = "btn_ringtones_premium"
    const val btn_callscreen_explore = "btn_callscreen_explore"
    const val btn_callscreen_favorites = "btn_callscreen_favorites"
    const val btn_callscreen_search = "btn_callscreen_search"
    const val btn_callscreen_premium = "btn_callscreen_premium"
    const val btn_callscreen_set_as_contact = "btn_callscreen_set_as_contact"
    /**
     * The 2x and 5x are literal text inside the values. Nothing here counts occurrences or
     * enforces those multiples.
     */
    const val categories_unlocked_2x = "categories_unlocked_2x"
    const val categories_unlocked_5x = "categories_unlocked_5x"
    const val remove_from_fav_5x = "remove_from_fav_5x"

    const val rate_do_you_like_dialog_prikazan = "rate_do_you_like_dialog_prikazan"
    const val rate_do_you_like_dialog_yes = "rate_do_you_like_dialog_yes"
    const val rate_do_you_like_dialog_no = "rate_do_you_like_dialog_no"

    const val remove_ads_bought = "remove_ads_bought"
    const val in_app_purchase_completed = "in_app_purchase_completed"
    const val in_app_bought = "in_app_bought"
    const val notif_permission = "notif_permission"
    /**
     * The entry, footer and notification groups each have an imp, a back and a close constant,
     * nine in total. Their declaration order differs between groups, which has no effect on the
     * values.
     */
    const val go_vip_entry_imp = "go_vip_entry_imp"
    const val go_vip_entry_back_cl = "go_vip_entry_back_cl"
    const val go_vip_entry_close_cl = "go_vip_entry_close_cl"
    const val go_vip_footer_imp = "go_vip_footer_imp"
    const val go_vip_footer_close_cl = "go_vip_footer_close_cl"
    const val go_vip_footer_back_cl = "go_vip_footer_back_cl"
    const val removeads_offer_click = "removeads_offer_click"
    const val go_vip_notification_imp = "go_vip_notification_imp"
    const val go_vip_notification_close_cl = "go_vip_notification_close_cl"
    const val go_vip_notification_back_cl = "go_vip_notification_back_cl"

// wallpapers
    const val used_wallpaper = "used_wallpaper"
    /**
     * This wallpapers block and the live wallpaper, callscreen and ringtone blocks that follow
     * each open with a section impression, an opened-category constant and a used constant.
     */
    const val section_wallpapers_impression = "section_wallpapers_impression"
    const val opened_category_wallpapers = "opened_category_wallpapers"
    const val wallpaper_save_single_list_item = "wallpaper_save_single_list_item"
    const val wallpaper_set_as_kruzno_dugme = "wallpaper_set_as_kruzno_dugme"
    const val wallpaper_favorites_single_list_item = "wallpaper_favorites_single_list_item"
    // end of wallpapers
// live wallpapers
    const val section_live_wallpapers_impression = "section_live_wallpapers_impression"
    const val opened_category_livewallpapers = "opened_category_livewallpapers"
    const val used_livewallpaper = "used_livewallpaper"
    const val live_wallpaper_set_as_kruzno_dugme = "live_wallpaper_set_as_kruzno_dugme"
    const val lw_wallpaper_favorites_single_list_item = "lw_wallpaper_favorites_single_list_item"
// end of live wallpapers
// callscreens
    const val section_call_screens_impression = "section_call_screens_impression"
    const val opened_category_callscreens = "opened_category_callscreens"
    const val used_callscreen = "used_callscreen"
    const val callscreen_set_as_kruzno_dugme = "callscreen_set_as_kruzno_dugme"
    const val callscreen_favorites_single_list_item = "callscreen_favorites_single_list_item"
// end of callscreens

// ringtones
    const val section_ringtones_impression = "section_ringtones_impression"
    const val opened_category_ringtone = "opened_category_ringtone"
    const val used_ringtone = "used_ringtone"
// end of ringtones

// permissions

    const val permission_cs_scr_opened = "permission_cs_scr_opened"
    const val permission_cs_scr1_opened = "permission_cs_scr1_opened"
    const val permission_cs_click_read_phone = "permission_cs_click_read_phone"
    const val permission_cs_success_read_phone = "permission_cs_success_read_phone"
    const val permission_cs_click_call_detection = "permission_cs_click_call_detection"
    const val permission_cs_success_call_detection = "permission_cs_success_call_detection"
    const val permission_cs_click_contacts = "permission_cs_click_contacts"
    const val permission_cs_success_contacts = "permission_cs_success_contacts"
    const val permission_cs_click_draw_over = "permission_cs_click_draw_over"
    const val permission_cs_success_draw_over = "permission_cs_success_draw_over"
    /**
     * The permissions_screen and please_allow_screen constants each come with an X_click value.
     * That uppercase X is part of the string.
     */
    const val permissions_screen_imp = "permissions_screen_imp"
    const val permissions_storage_allow_click = "permissions_storage_allow_click"
    const val permissions_contacts_allow_click = "permissions_contacts_allow_click"
    const val permissions_change_settings_allow_click = "permissions_change_settings_allow_click"
    const val permissions_all_click = "permissions_all_click"
    const val permissions_screen_X_click = "permissions_screen_X_click"
    const val please_allow_screen_imp = "please_allow_screen_imp"
    const val please_allow_screen_allow_click = "please_allow_screen_allow_click"
    const val please_allow_screen_X_click = "please_allow_screen_X_click"
    const val permission_cs_scr2_opened = "permission_cs_scr2_opened"
    const val permission_cs_all_accepted = "permission_cs_all_accepted"
    const val permission_cs_click_miui_lock_scr = "permission_cs_click_miui_lock_scr"
    const val permission_cs_success_miui_lock_scr = "permission_cs_success_miui_lock_scr"
    const val permission_cs_click_miui_bckg_act = "permission_cs_click_miui_bckg_act"
    const val permission_cs_success_miui_bckg_act = "permission_cs_success_miui_bckg_act"

// end of permissions

// ads
    const val ad_click = "ad_click"
    const val paid_ad_impression = "paid_ad_impression"
    const val Interstitial_all_Impression = "Interstitial_all_Impression"
    const val Interstitial_all_Click = "Interstitial_all_Click"
    const val Native_all_Click = "Native_all_Click"
    /**
     * Eighteen impression constants follow, down to Interst_screen_change_Impres, then four Click
     * constants. Each of the four Click values matches an impression value with "_Impres" replaced
     * by "_Click", for example Interst_ulaz_sl_put_ntv_Impres and Interst_ulaz_sl_put_ntv_Click.
     */
    const val Interst_ulaz_prvi_put_ntv_Impres = "Interst_ulaz_prvi_put_ntv_Impres"
    const val Interst_set_as_rngt_sl_put_ntv_Impres = "Interst_set_as_rngt_sl_put_ntv_Impres"
    const val Interst_set_as_rngt_prvi_put_ntv_Impres = "Interst_set_as_rngt_prvi_put_ntv_Impres"
    const val Interst_set_bs_Impres = "Interst_set_bs_Impres"
    const val Interst_save_wllp_Impres = "Interst_save_wllp_Impres"
    const val Interst_add_fav_wllp_Impres = "Interst_add_fav_wllp_Impres"
    const val Interst_back_from_single_llwp_Impres = "Interst_back_from_single_llwp_Impres"
    const val Interst_set_as_rngt_sl_put_Impres = "Interst_set_as_rngt_sl_put_Impres"
    const val Interst_set_as_rngt_prvi_put_Impres = "Interst_set_as_rngt_prvi_put_Impres"
    const val Interst_set_as_llwp_Impres = "Interst_set_as_llwp_Impres"
    const val Interst_set_as_cm_Impres = "Interst_set_as_cm_Impres"
    const val Interst_set_as_clls_Impres = "Interst_set_as_clls_Impres"
    const val Interst_set_as_wllp_prvi_put_Impres = "Interst_set_as_wllp_prvi_put_Impres"
    const val Interst_set_as_wllp_sl_put_Impres = "Interst_set_as_wllp_sl_put_Impres"
    const val Interst_back_from_single_Impres = "Interst_back_from_single_Impres"
    const val Interst_back_from_single_clls_Impres = "Interst_back_from_single_clls_Impres"
    const val Interst_ulaz_sl_put_ntv_Impres = "Interst_ulaz_sl_put_ntv_Impres"
    const val Interst_screen_change_Impres = "Interst_screen_change_Impres"
    const val Interst_ulaz_prvi_put_ntv_Click = "Interst_ulaz_prvi_put_ntv_Click"
    const val Interst_set_as_rngt_sl_put_ntv_Click = "Interst_set_as_rngt_sl_put_ntv_Click"
    const val Interst_set_as_rngt_prvi_put_ntv_Click = "Interst_set_as_rngt_prvi_put_ntv_Click"

    const val Interst_ulaz_sl_put_ntv_Click = "Interst_ulaz_sl_put_ntv_Click"
    /**
     * Every Ntv_ value ends in a trailing underscore, which is part of the string. Dropping it,
     * for example writing "Ntv_category_cs_list_Click", gives a value that no constant here
     * equals.
     */
    const val Ntv_all_wllp_categories_list_Click_ = "Ntv_all_wllp_categories_list_Click_"
    const val Ntv_all_live_wllp_cat_pager_Click_ = "Ntv_all_live_wllp_cat_pager_Click_"
    const val Ntv_all_rngt_categories_list_Click_ = "Ntv_all_rngt_categories_list_Click_"
    const val Ntv_all_lw_categories_list_Click_ = "Ntv_all_lw_categories_list_Click_"
    const val Ntv_all_cm_categories_list_Click_ = "Ntv_all_cm_categories_list_Click_"
    const val Ntv_all_bs_categories_list_Click_ = "Ntv_all_bs_categories_list_Click_"
    const val Ntv_all_wllp_categories_pager_Click_ = "Ntv_all_wllp_categories_pager_Click_"
    const val Ntv_all_cs_cat_pager_Click_ = "Ntv_all_cs_cat_pager_Click_"
    const val Ntv_all_cs_categories_list_Click_ = "Ntv_all_cs_categories_list_Click_"

    const val Ntv_category_wllp_list_Click_ = "Ntv_category_wllp_list_Click_"
    const val Ntv_category_live_wllp_list_Click_ = "Ntv_category_live_wllp_list_Click_"

    const val Ntv_category_rngt_list_Click_ = "Ntv_category_rngt_list_Click_"
    const val Ntv_category_cs_list_Click_ = "Ntv_category_cs_list_Click_"
    const val Ntv_category_bs_list_Click_ = "Ntv_category_bs_list_Click_"
    const val Ntv_category_cm_list_Click_ = "Ntv_category_cm_list_Click_"

// end of ads

// offers
    const val inapp_offer_imp = "inapp_offer_imp"
    const val inapp_offer_click = "inapp_offer_click"

    /**
     * The go_vip_all group has four constants, with cont_with_ads_cl added to the usual imp, back
     * and close trio.
     */
    const val go_vip_all_imp = "go_vip_all_imp"
    const val go_vip_all_cont_with_ads_cl = "go_vip_all_cont_with_ads_cl"
    const val go_vip_all_back_cl = "go_vip_all_back_cl"
    const val go_vip_all_close_cl = "go_vip_all_close_cl"

    /**
     * The bs_notif, cm_notif and rngt_package groups each hold an imp, a close and a back
     * constant.
     */
    const val go_vip_bs_notif_imp = "go_vip_bs_notif_imp"
    const val go_vip_bs_notif_close_cl = "go_vip_bs_notif_close_cl"
    const val go_vip_bs_notif_back_cl = "go_vip_bs_notif_back_cl"

    const val go_vip_cm_notif_imp = "go_vip_cm_notif_imp"
    const val go_vip_cm_notif_close_cl = "go_vip_cm_notif_close_cl"
    const val go_vip_cm_notif_back_cl = "go_vip_cm_notif_back_cl"

    const val go_vip_rngt_package_imp = "go_vip_rngt_package_imp"
    const val go_vip_rngt_package_close_cl = "go_vip_rngt_package_close_cl"
    const val go_vip_rngt_package_back_cl = "go_vip_rngt_package_back_cl"

    /**
     * Month and year each have a click constant and a done constant, which gives four values.
     */
    const val go_vip_sub_month_cl = "go_vip_sub_month_cl"
    const val go_vip_sub_year_cl = "go_vip_sub_year_cl"
    const val go_vip_sub_month_done = "go_vip_sub_month_done"
    const val go_vip_sub_year_done = "go_vip_sub_year_done"

    /**
     * The words monthly and yearly are the only difference between these two values.
     */
    const val subs_monthly = "subs_monthly"
    const val subs_yearly = "subs_yearly"
// end of offers

// bird sounds

    const val section_bird_sounds_impression = "section_bird_sounds_impression"
    /**
     * Used, played and the two go_pro notification values are four separate strings with no
     * relation enforced between them.
     */
    const val used_bird_sounds_sound = "used_bird_sounds_sound"
    const val bird_sounds_played = "bird_sounds_played"
    const val go_pro_bird_sounds_notif_imp = "go_pro_bird_sounds_notif_imp"
    const val go_pro_bird_sounds_notif_click = "go_pro_bird_sounds_notif_click"

    // classical music

    const val section_classical_music_impression = "section_classical_music_impression"
    /**
     * This classical music block has the same section impression, opened-category and used pattern
     * as the wallpaper blocks, plus a song_played value.
     */
    const val opened_category_classical_music = "opened_category_classical_music"
    const val used_classical_music = "used_classical_music"
    const val classical_music_song_played = "classical_music_song_played"


    /**
     * There are thirteen onStart constants. Impression and accept have plain, _sub and _iap forms,
     * while decline and click have only _sub and _iap. The camelCase pieces (onStart, toMonthly,
     * toYearly) are kept as written inside the values.
     */
    const val in_app_offer_onStart_imp = "in_app_offer_onStart_imp"
    const val in_app_offer_onStart_imp_sub = "in_app_offer_onStart_imp_sub"
    const val in_app_offer_onStart_imp_iap = "in_app_offer_onStart_imp_iap"
    const val in_app_offer_onStart_accept = "in_app_offer_onStart_accept"
    const val in_app_offer_onStart_accept_sub = "in_app_offer_onStart_accept_sub"
    const val in_app_offer_onStart_accept_iap = "in_app_offer_onStart_accept_iap"
    const val in_app_offer_onStart_decline_sub = "in_app_offer_onStart_decline_sub"
    const val in_app_offer_onStart_decline_iap = "in_app_offer_onStart_decline_iap"
    const val in_app_offer_onStart_click_sub = "in_app_offer_onStart_click_sub"
    const val in_app_offer_onStart_click_iap = "in_app_offer_onStart_click_iap"
    const val in_app_offer_onStart_switched_toMonthly = "in_app_offer_onStart_switched_toMonthly"
    const val in_app_offer_onStart_switched_toYearly = "in_app_offer_onStart_switched_toYearly"
    const val in_app_offer_onStart_click_ads = "in_app_offer_onStart_click_ads"


    // ltv and reengage
    const val LTV_TOTAL = "ltv_total"
    const val re_engage_notif_1_sent = "re_engage_notif_1_sent"
    const val re_engage_notif_1_clicked = "re_engage_notif_1_clicked"
    /**
     * Each ltv_ad_ section name here, together with stickers and unit_converter below, has an
     * ltv_total_ counterpart further down. The bird counterpart is shortened to ltv_total_bird,
     * not ltv_ad_bird_sounds's bird_sounds.
     */
    const val ltv_ad_ringtones = "ltv_ad_ringtones"
    const val ltv_ad_wallpapers = "ltv_ad_wallpapers"
    const val ltv_ad_live_wallpapers = "ltv_ad_live_wallpapers"
    const val ltv_ad_call_screens = "ltv_ad_call_screens"
    const val ltv_ad_bird_sounds = "ltv_ad_bird_sounds"
    const val ltv_ad_classical = "ltv_ad_classical"

    /**
     * These nine values zero-pad the number to four digits. This makes plain text sorting follow
     * numeric order: "ltv_0050" sorts before "ltv_0100", whereas an unpadded "ltv_50" would sort
     * after "ltv_100". New thresholds must keep the same padding to preserve that order.
     */
    const val ltv_0005 = "ltv_0005"
    const val ltv_0010 = "ltv_0010"
    const val ltv_0050 = "ltv_0050"
    const val ltv_0100 = "ltv_0100"
    const val ltv_0500 = "ltv_0500"
    const val ltv_1000 = "ltv_1000"
    const val ltv_2000 = "ltv_2000"
    const val ltv_3000 = "ltv_3000"
    const val ltv_5000 = "ltv_5000"

    /**
     * The tier number is part of each string, and no tier logic lives in this object.
     */
    const val tier1_ltv_total = "tier1_ltv_total"
    const val tier2_ltv_total = "tier2_ltv_total"
    const val tier3_ltv_total = "tier3_ltv_total"

    /**
     * The sent and clicked values follow the same pairing as the re_engage_notif_1 constants
     * above.
     */
    const val unlock_for_free_notif_sent = "unlock_for_free_notif_sent"
    const val unlock_for_free_notif_clicked = "unlock_for_free_notif_clicked"

    const val still_listening_dialog_impression = "still_listening_dialog_impression"

    const val ltv_ad_stickers = "ltv_ad_stickers"
    const val ltv_ad_unit_converter = "ltv_ad_unit_converter"

    const val rewarded_video_watched = "rewarded_video_watched"
    const val ltv_total_classical = "ltv_total_classical"
    const val ltv_total_bird ="ltv_total_bird"
    const val ltv_total_call_screens = "ltv_total_call_screens"
    const val ltv_total_live_wallpapers = "ltv_total_live_wallpapers"
    const val ltv_total_ringtones = "ltv_total_ringtones"
    const val ltv_total_wallpapers ="ltv_total_wallpapers"
    const val ltv_total_stickers ="ltv_total_stickers"
    const val ltv_total_unit_converter ="ltv_total_unit_converter"
    /**
     * ltv_adrevenue is the leading part of the precision, roas_cancel and roas values. Exact
     * equality tells all four apart.
     */
    const val ltv_adrevenue = "ltv_adrevenue"
    const val ltv_adrevenue_precision = "ltv_adrevenue_precision"
    const val ltv_adrevenue_roas_cancel = "ltv_adrevenue_roas_cancel"
    const val ltv_iap = "ltv_iap"
    const val ltv_total_full = "ltv_total_full"
    const val ltv_adrevenue_roas = "ltv_adrevenue_roas"
    /**
     * The min_ and days_ constants cover the same four intervals: first open to yearly, first open
     * to monthly, yearly to cancel and monthly to cancel. The time unit exists only in the string;
     * nothing here stores or converts a duration.
     */
    const val min_from_first_open_to_yearly_sub = "min_from_first_open_to_yearly_sub"
    const val min_from_first_open_to_monthly_sub = "min_from_first_open_to_monthly_sub"
    const val min_from_yearly_sub_to_cancel = "min_from_yearly_sub_to_cancel"
    const val min_from_monthly_sub_to_cancel = "min_from_monthly_sub_to_cancel"
    const val days_from_first_open_to_yearly_sub = "days_from_first_open_to_yearly_sub"
    const val days_from_first_open_to_monthly_sub = "days_from_first_open_to_monthly_sub"
    const val days_from_yearly_sub_to_cancel = "days_from_yearly_sub_to_cancel"
    const val days_from_monthly_sub_to_cancel = "days_from_monthly_sub_to_cancel"
}
