package com.landetor.ringtones;

/**
 * Binding field ids of the ringtones split: the names it shares with the base keep the base's ids, its own
 * ones take ids of its package (0x7E0000 up), as the bindings of this package use them. Each value must
 * appear under the same name in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 8257536;

  public static final int category = 8257537;

  public static final int fragment = 1;

  public static final int headerColor = 8257538;

  public static final int imageUrl = 8257539;

  public static final int isFavorite = 8257540;

  public static final int language = 3;

  public static final int nativeItemTag = 4;

  public static final int ringtone = 8257542;

  public static final int videoAvailable = 5;

  public static final int viewModel = 6;

  public static final int viewState = 7;
}
