/*
 * Integer ids that the bindings use to say which variable changed. A binding compares the id it
 * receives against these constants.
 */
package com.landetor.ringtones;

/**
 * Binding field ids of the ringtones split, as the bindings of this package use them: fragment, viewModel and
 * viewState keep the base's ids, the others take ids of the split's package (0x7E0000 up; imageUrl too, which
 * FragmentRingtonesBindingImpl sets under 8257539). Each value must appear under the same name in
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * _all is 0, the id that makes a binding refresh every field at once, as notifyChange does.
   */
  public static final int _all = 0;

  public static final int activity = 8257536;

  public static final int category = 8257537;

  public static final int fragment = 1;

  public static final int headerColor = 8257538;

  public static final int imageUrl = 8257539;

  public static final int isFavorite = 8257540;

  public static final int ringtone = 8257542;

  public static final int viewModel = 6;

  public static final int viewState = 7;
}
