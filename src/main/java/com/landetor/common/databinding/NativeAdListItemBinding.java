/*
 * Abstract binding for native_ad_list_item that exposes the nativeAdWrapper container and inflates
 * the layout through the data binding library.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;

/**
 * Binding for native_ad_list_item: nativeAdWrapper is the container the adapter puts the native ad's view in.
 */
public abstract class NativeAdListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdWrapper;

  protected NativeAdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdWrapper = nativeAdWrapper;
  }

  @NonNull
  public static NativeAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.native_ad_list_item with the default DataBindingComponent
    // and returns the binding created for it; attachToRoot decides whether the view is added to
    // root, as it does with LayoutInflater.
    return ViewDataBinding.<NativeAdListItemBinding>inflateInternal(inflater, R.layout.native_ad_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
