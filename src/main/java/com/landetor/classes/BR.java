/*
 * Fixed integer ids for data-binding variable names; DataBinderMapperImpl's InnerBrLookup maps
 * each id back to its name.
 */
package com.landetor.classes;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int imageUrl = 2;

  public static final int language = 3;

  public static final int nativeItemTag = 4;

  public static final int videoAvailable = 5;

  public static final int viewModel = 6;

  public static final int viewState = 7;
}
