package com.landetor.ringtones;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fixed_position = 2113994752;
        public static final int slide_left = 2113994753;
        public static final int slide_right = 2113994754;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int app_margin_left_right = 2114060288;
        public static final int ringtones_list_top_padding = 2114060289;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bottom_navigation_home_ringtones_selector = 2114125826;
        public static final int ic_home_ringtones_normal = 2114125827;
        public static final int ic_home_ringtones_selected = 2114125828;
        public static final int ringtone_play_bars = 2114125829;
        public static final int vd_clock_alarm = 2114125830;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_categoryFragment2_to_ringtonesFragment = 2114191360;
        public static final int action_favoritesFragment_to_singleRingtoneFragment2 = 2114191361;
        public static final int action_global_permissionsFragment = 2114191362;
        public static final int action_global_permissionsFragmentFavorites = 2114191363;
        public static final int action_global_permissionsFragmentSearch = 2114191364;
        public static final int action_loadingFragment_to_homeRingtonesFragment = 2114191365;
        public static final int action_ringtonesFragment_to_dialogGoPremium22 = 2114191366;
        public static final int action_ringtonesFragment_to_dialogGoPremium3 = 2114191367;
        public static final int action_ringtonesFragment_to_singleRingtoneFragment = 2114191368;
        public static final int action_searchFragment_to_ringtonesFragment = 2114191369;
        public static final int action_searchFragment_to_singleRingtoneFragment = 2114191370;
        public static final int action_singleRingtoneFragment2_to_dialogGoPremium = 2114191371;
        public static final int action_singleRingtoneFragment_to_dialogGoPremium2 = 2114191372;
        public static final int action_singleRingtoneFragment_to_dialogGoPremium3 = 2114191373;
        public static final int alarm_check = 2114191374;
        public static final int alarm_icon = 2114191375;
        public static final int app_bar_layout = 2114191376;
        public static final int arrowRight = 2114191377;
        public static final int back_button = 2114191378;
        public static final int blur_projection = 2114191379;
        public static final int bottom_navigation = 2114191380;
        public static final int browse_all_label = 2114191381;
        public static final int browse_btn = 2114191382;
        public static final int cardView = 2114191383;
        public static final int categories_label = 2114191384;
        public static final int categories_list = 2114191385;
        public static final int categories_nav_graph = 2114191386;
        public static final int categoryFragment2 = 2114191387;
        public static final int category_description = 2114191388;
        public static final int category_image = 2114191389;
        public static final int category_name = 2114191390;
        public static final int contact_check = 2114191391;
        public static final int contact_icon = 2114191392;
        public static final int contact_permission_allow_btn_rl = 2114191393;
        public static final int contact_permission_allowed_rl = 2114191394;
        public static final int contact_tap_allow_txt = 2114191395;
        public static final int content_wrapper = 2114191396;
        public static final int credits_button = 2114191397;
        public static final int dialogGoPremium = 2114191398;
        public static final int dialogGoPremium2 = 2114191399;
        public static final int dialogGoPremium3 = 2114191400;
        public static final int download_check = 2114191401;
        public static final int download_icon = 2114191402;
        public static final int download_popup = 2114191403;
        public static final int download_progress_bar = 2114191404;
        public static final int download_progress_sat_as_alarm = 2114191405;
        public static final int download_progress_sat_as_contact = 2114191406;
        public static final int download_progress_sat_as_notif = 2114191407;
        public static final int download_progress_sat_as_rt = 2114191408;
        public static final int download_tv = 2114191409;
        public static final int download_wrap = 2114191410;
        public static final int equalizer = 2114191411;
        public static final int equalizer_out = 2114191412;
        public static final int ex_storage_permission_allow_btn_rl = 2114191413;
        public static final int ex_storage_permission_allowed_rl = 2114191414;
        public static final int favorite_list = 2114191415;
        public static final int favoritesFragment = 2114191416;
        public static final int favorites_fragments_nav_graph = 2114191417;
        public static final int fixed_bottom_wrapper = 2114191418;
        public static final int goProFragment = 2114191419;
        public static final int go_pro_nav_graph = 2114191420;
        public static final int guideline3 = 2114191421;
        public static final int handle = 2114191422;
        public static final int homeRingtonesFragment = 2114191423;
        public static final int imageView2 = 2114191424;
        public static final int imageView3 = 2114191425;
        public static final int imageView4 = 2114191426;
        public static final int imageView5 = 2114191427;
        public static final int include_list = 2114191428;
        public static final int include_list_favorites = 2114191429;
        public static final int include_list_favorites_empty = 2114191430;
        public static final int include_player = 2114191431;
        public static final int include_ringones_list = 2114191432;
        public static final int include_set_as_options = 2114191433;
        public static final int item_number = 2114191434;
        public static final int item_wrapper = 2114191435;
        public static final int linearLayout = 2114191436;
        public static final int list_wrap = 2114191437;
        public static final int loadingFragment = 2114191438;
        public static final int ml_header = 2114191439;
        public static final int motionLayout = 2114191440;
        public static final int mp_categories_recycler_view = 2114191441;
        public static final int nav_host_container = 2114191442;
        public static final int no_internet_label = 2114191443;
        public static final int no_internet_notif = 2114191444;
        public static final int notification_check = 2114191445;
        public static final int notification_icon = 2114191446;
        public static final int permission_contacts_wrap = 2114191447;
        public static final int permission_contants_title = 2114191448;
        public static final int permission_ex_storage_title = 2114191449;
        public static final int permission_ex_storage_wrap = 2114191450;
        public static final int permission_icon_contacts = 2114191451;
        public static final int permission_icon_storage = 2114191452;
        public static final int permission_icon_system_settings = 2114191453;
        public static final int permission_settings_subtitle = 2114191454;
        public static final int permission_settings_title = 2114191455;
        public static final int permission_settings_wrap = 2114191456;
        public static final int permission_subtitle_contacts = 2114191457;
        public static final int permission_subtitle_storage = 2114191458;
        public static final int permissionsFragment = 2114191459;
        public static final int permissionsFragment3 = 2114191460;
        public static final int permissionsFragmentSearch = 2114191461;
        public static final int permissionsTitle = 2114191462;
        public static final int permissionsWrapper = 2114191463;
        public static final int permissions_subtittle = 2114191464;
        public static final int permissions_tittle = 2114191465;
        public static final int play_btn = 2114191466;
        public static final int popUpColliderForClick = 2114191467;
        public static final int popup_text = 2114191468;
        public static final int premium_btn = 2114191469;
        public static final int progressBarListItem = 2114191470;
        public static final int progress_bar = 2114191471;
        public static final int ringtoneItemWrapper = 2114191472;
        public static final int ringtone_check = 2114191473;
        public static final int ringtone_duration = 2114191474;
        public static final int ringtone_header_image = 2114191475;
        public static final int ringtone_icon = 2114191476;
        public static final int ringtone_image = 2114191477;
        public static final int ringtone_image_background = 2114191478;
        public static final int ringtone_image_play_mask = 2114191479;
        public static final int ringtone_info_wrap = 2114191480;
        public static final int ringtone_name = 2114191481;
        public static final int ringtone_play_wrap = 2114191482;
        public static final int ringtone_single_duration = 2114191483;
        public static final int ringtone_single_name = 2114191484;
        public static final int ringtonesFragment = 2114191485;
        public static final int ringtones_list = 2114191486;
        public static final int root_coordinator_layout = 2114191487;
        public static final int searchFragment = 2114191488;
        public static final int search_img = 2114191489;
        public static final int search_nav_graph = 2114191490;
        public static final int search_results_empty_query = 2114191491;
        public static final int search_results_found_results = 2114191492;
        public static final int search_results_initial = 2114191493;
        public static final int search_results_no_results = 2114191494;
        public static final int search_results_recycler_view = 2114191495;
        public static final int search_subtitle = 2114191496;
        public static final int search_title = 2114191497;
        public static final int search_view = 2114191498;
        public static final int set_as_alarm_tv = 2114191499;
        public static final int set_as_alarm_wrap = 2114191500;
        public static final int set_as_contact_tv = 2114191501;
        public static final int set_as_contact_wrap = 2114191502;
        public static final int set_as_notification_sound_tv = 2114191503;
        public static final int set_as_ringtone_tv = 2114191504;
        public static final int set_as_ringtone_wrap = 2114191505;
        public static final int set_as_sms_notif_wrap = 2114191506;
        public static final int settings = 2114191507;
        public static final int settings_permission_allow_btn_rl = 2114191508;
        public static final int settings_permission_allowed_rl = 2114191509;
        public static final int shimmer_layout = 2114191510;
        public static final int singleRingtoneFragment = 2114191511;
        public static final int singleRingtoneFragment2 = 2114191512;
        public static final int single_rt_wrapper = 2114191513;
        public static final int storage_tap_allow_txt = 2114191514;
        public static final int textView6 = 2114191515;
        public static final int textView7 = 2114191516;
        public static final int title_search = 2114191517;
        public static final int update_favorite = 2114191518;
        public static final int update_favorite_empty = 2114191519;
        public static final int update_favorite_full = 2114191520;
        public static final int view = 2114191521;

        private id() {
        }
    }

    public static final class layout {
        public static final int bottom_sheet_permissions_items = 2114256896;
        public static final int category_list_item = 2114256897;
        public static final int first_screen_detection_view = 2114256898;
        public static final int fragment_categories = 2114256899;
        public static final int fragment_entry_point = 2114256900;
        public static final int fragment_favorites = 2114256901;
        public static final int fragment_home = 2114256902;
        public static final int fragment_loading = 2114256903;
        public static final int fragment_ringtones = 2114256904;
        public static final int fragment_search = 2114256905;
        public static final int fragment_single_ringtone = 2114256906;
        public static final int ringtone_list_item = 2114256907;
        public static final int search_label_list_item = 2114256908;
        public static final int search_results_empty_query_state = 2114256909;
        public static final int search_results_found_results_state = 2114256910;
        public static final int search_results_initial_state = 2114256911;
        public static final int search_results_no_results_state = 2114256912;
        public static final int view_categories_list = 2114256913;
        public static final int view_favorite_list_empty = 2114256914;
        public static final int view_favorites_list = 2114256915;
        public static final int view_ringtones_list = 2114256916;
        public static final int view_single_ringtone_player = 2114256917;
        public static final int view_single_ringtone_set_as_options = 2114256918;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_navigation_items = 2114322432;
        public static final int toolbar_menu = 2114322433;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int categories_nav_graph = 2114387968;
        public static final int favorites_nav_graph = 2114387969;
        public static final int go_pro_nav_graph = 2114387970;
        public static final int ringtones_nav_graph = 2114387971;
        public static final int search_nav_graph = 2114387972;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int music_bar_loop = 2114453504;
        public static final int music_bar_out = 2114453505;

        private raw() {
        }
    }
}
