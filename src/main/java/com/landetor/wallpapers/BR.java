/*
 * Declares the integer ids under which data binding refers to each bindable variable name;
 * DataBinderMapperImpl's InnerBrLookup maps these same numbers back to their names.
 */
package com.landetor.wallpapers;

public class BR {
  /**
   * Zero belongs to _all, and the other ids sit in two bands, small values up to 7 and 8192000
   * upward; each must stay distinct because the reverse lookup is keyed by number.
   */
  public static final int _all = 0;

  public static final int activity = 8192000;

  public static final int category = 8192001;

  public static final int currentImageUrl = 8192002;

  public static final int fragment = 1;

  public static final int imageUrl = 2;

  public static final int image_url = 8192003;

  public static final int isFavWallpaper = 8192004;

  public static final int isFavoriteWallpaper = 8192005;

  public static final int label_value = 8192006;

  public static final int nativeItemTag = 4;

  public static final int nextImageUrl = 8192007;

  public static final int previousImageUrl = 8192008;

  public static final int showCommands = 8192009;

  public static final int videoAvailable = 5;

  public static final int viewModel = 6;

  public static final int viewState = 7;

  public static final int wallpaperFragment = 8192010;

  public static final int wallpaperItem = 8192011;

  public static final int wallpaperViewModel = 8192012;

  public static final int wllpQuartet = 8192013;

  public static final int wllpTrio = 8192014;
}
