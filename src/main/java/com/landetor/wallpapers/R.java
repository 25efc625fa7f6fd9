package com.landetor.wallpapers;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fixed_position_wllp = 2097217536;

    public static final int slide_left_wllp = 2097217537;

    public static final int slide_right_wllp = 2097217538;
  }

  public static final class dimen {
    private dimen() {}

    public static final int grid_layout_horizontal_offset = 2097283072;

    public static final int grid_layout_vertical_offset = 2097283073;

    public static final int viewpager_commands_bottom_margin = 2097283074;

    public static final int viewpager_current_item_horizontal_margin = 2097283075;

    public static final int viewpager_next_item_visible = 2097283076;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bottom_navigation_home_wallpapers_selector = 2097348608;

    public static final int ic_home_wallpapers_normal = 2097348609;

    public static final int ic_home_wallpapers_selected = 2097348610;

    public static final int ic_save_wallpaper = 2097348611;

    public static final int ic_set_as_wallpapers = 2097348612;
  }

  public static final class id {
    private id() {}

    public static final int action_favoritesFragment_to_singleFragment2 = 2097414144;

    public static final int action_global_goHome = 2097414145;

    public static final int action_global_permissionSearchCatsToSingle = 2097414146;

    public static final int action_global_wllpPermissionsFragment = 2097414147;

    public static final int action_global_wllpPermissionsFragmentFavorites = 2097414148;

    public static final int action_global_wllpPermissionsFragmentSearch = 2097414149;

    public static final int action_loadingWallpaperFragment_to_homeFragment = 2097414150;

    public static final int action_searchFragmentWllp_to_singleFragment3 = 2097414151;

    public static final int action_searchFragmentWllp_to_wallpapersFragment2 = 2097414152;

    public static final int action_wallpaperCategoriesFragment_to_wallpapersFragment = 2097414153;

    public static final int action_wallpapersFragment_to_singleFragment = 2097414154;

    public static final int app_bar_layout = 2097414155;

    public static final int arrowRight = 2097414156;

    public static final int back_arrow = 2097414157;

    public static final int background_mask = 2097414158;

    public static final int background_mask_top = 2097414159;

    public static final int background_wrap = 2097414160;

    public static final int blur_projection = 2097414161;

    public static final int browse_all_label = 2097414162;

    public static final int browse_btn = 2097414163;

    public static final int cardView = 2097414164;

    public static final int categories_label = 2097414165;

    public static final int categories_list = 2097414166;

    public static final int category_description = 2097414167;

    public static final int category_image = 2097414168;

    public static final int category_name = 2097414169;

    public static final int content_wrapper = 2097414170;

    public static final int credits_button = 2097414171;

    public static final int current_slider_bckg_image = 2097414172;

    public static final int ex_storage_permission_allow_btn_rl = 2097414173;

    public static final int ex_storage_permission_allowed_rl = 2097414174;

    public static final int favoritesFragmentWallpapers = 2097414175;

    public static final int fixed_bottom_wrapper = 2097414176;

    public static final int goProFragmentWallpapers = 2097414177;

    public static final int guideline3 = 2097414178;

    public static final int handle = 2097414179;

    public static final int homeFragment = 2097414180;

    public static final int imageView = 2097414181;

    public static final int imageView2 = 2097414182;

    public static final int imageView4 = 2097414183;

    public static final int image_item = 2097414184;

    public static final int image_pager_commands = 2097414185;

    public static final int include_list = 2097414186;

    public static final int include_list_favorites_empty = 2097414187;

    public static final int include_wallpapers_list = 2097414188;

    public static final int item_wrapper = 2097414189;

    public static final int linearLayout = 2097414190;

    public static final int loadingWallpaperFragment = 2097414191;

    public static final int ml_header = 2097414192;

    public static final int motionLayout = 2097414193;

    public static final int mp_categories_recycler_view = 2097414194;

    public static final int nav_host_container = 2097414195;

    public static final int next_slider_bckg_image = 2097414196;

    public static final int no_internet_label = 2097414197;

    public static final int no_internet_notif = 2097414198;

    public static final int permission_ex_storage_title = 2097414199;

    public static final int permission_ex_storage_wrap = 2097414200;

    public static final int permission_icon_storage = 2097414201;

    public static final int permission_subtitle_storage = 2097414202;

    public static final int permissionsFragment = 2097414203;

    public static final int permissionsFragment2 = 2097414204;

    public static final int permissionsFragment3 = 2097414205;

    public static final int permissionsTitle = 2097414206;

    public static final int permissionsWrapper = 2097414207;

    public static final int permissions_subtittle = 2097414208;

    public static final int permissions_tittle = 2097414209;

    public static final int premium_btn = 2097414210;

    public static final int previous_slider_bckg_image = 2097414211;

    public static final int progressBarSave = 2097414212;

    public static final int progressBarSetWallpaper = 2097414213;

    public static final int root_coordinator_layout = 2097414214;

    public static final int save_btn = 2097414215;

    public static final int searchFragmentWllp = 2097414216;

    public static final int search_img = 2097414217;

    public static final int search_results_empty_query = 2097414218;

    public static final int search_results_found_results = 2097414219;

    public static final int search_results_initial = 2097414220;

    public static final int search_results_no_results = 2097414221;

    public static final int search_results_recycler_view = 2097414222;

    public static final int search_subtitle = 2097414223;

    public static final int search_title = 2097414224;

    public static final int search_view = 2097414225;

    public static final int set_as_btn = 2097414226;

    public static final int shimmer_layout = 2097414227;

    public static final int singleFragment = 2097414228;

    public static final int singleFragment2 = 2097414229;

    public static final int singleFragment3 = 2097414230;

    public static final int single_wallpaper_wrapper = 2097414231;

    public static final int snack_bar_parent = 2097414232;

    public static final int storage_tap_allow_txt = 2097414233;

    public static final int textView6 = 2097414234;

    public static final int textView7 = 2097414235;

    public static final int update_favorite_empty = 2097414236;

    public static final int update_favorite_full = 2097414237;

    public static final int view = 2097414238;

    public static final int wallpaperCategoriesFragment = 2097414239;

    public static final int wallpapersFragment = 2097414240;

    public static final int wallpapersFragment2 = 2097414241;

    public static final int wallpapers_list = 2097414242;

    public static final int wallpaperviewpager = 2097414243;

    public static final int wllp_bottom_navigation = 2097414244;

    public static final int wllp_categories_nav_graph = 2097414245;

    public static final int wllp_favorites_nav_graph = 2097414246;

    public static final int wllp_go_pro_nav_graph = 2097414247;

    public static final int wllp_img1 = 2097414248;

    public static final int wllp_img2 = 2097414249;

    public static final int wllp_img3 = 2097414250;

    public static final int wllp_img4 = 2097414251;

    public static final int wllp_search_nav_graph = 2097414252;

    public static final int wlp_title_search = 2097414253;
  }

  public static final class layout {
    private layout() {}

    public static final int fragment_wallpaer_loading = 2097479680;

    public static final int fragment_wallpapers = 2097479681;

    public static final int image_pager_commands = 2097479682;

    public static final int image_pager_item = 2097479683;

    public static final int single_wallpaper_fragment = 2097479684;

    public static final int view_wallpaper_favorite_list_empty = 2097479685;

    public static final int view_wallpapers_list = 2097479686;

    public static final int wllp_bottom_sheet_permissions_items = 2097479687;

    public static final int wllp_category_list_item = 2097479688;

    public static final int wllp_category_list_item_search = 2097479689;

    public static final int wllp_fragment_categories = 2097479690;

    public static final int wllp_fragment_favorites = 2097479691;

    public static final int wllp_fragment_home = 2097479692;

    public static final int wllp_fragment_search = 2097479693;

    public static final int wllp_quartet_list_item = 2097479694;

    public static final int wllp_search_label_list_item = 2097479695;

    public static final int wllp_search_results_empty_query_state = 2097479696;

    public static final int wllp_search_results_found_results_state = 2097479697;

    public static final int wllp_search_results_initial_state = 2097479698;

    public static final int wllp_search_results_no_results_state = 2097479699;

    public static final int wllp_trio_list_item = 2097479700;

    public static final int wllp_view_categories_list = 2097479701;
  }

  public static final class menu {
    private menu() {}

    public static final int wllp_bottom_navigation_items = 2097545216;
  }

  public static final class navigation {
    private navigation() {}

    public static final int wallpapers_nav_graph = 2097610752;

    public static final int wllp_categories_nav_graph = 2097610753;

    public static final int wllp_favorites_nav_graph = 2097610754;

    public static final int wllp_go_pro_nav_graph = 2097610755;

    public static final int wllp_search_nav_graph = 2097610756;
  }
}
