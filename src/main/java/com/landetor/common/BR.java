/*
 * Holds the integer ids, 0 through 7, of the bindable variables and properties that the binding
 * classes compare against, such as BR.fragment in setVariable and BR._all in change callbacks.
 */
package com.landetor.common;

@SuppressWarnings("unused")
public class BR {
  public static final int _all;

  public static final int fragment;

  public static final int imageUrl;

  public static final int language = 3;

  public static final int nativeItemTag;

  public static final int videoAvailable;

  public static final int viewModel;

  public static final int viewState;

  static {
    _all = 0;
    fragment = 1;
    imageUrl = 2;
    nativeItemTag = 4;
    videoAvailable = 5;
    viewModel = 6;
    viewState = 7;
  }
}
