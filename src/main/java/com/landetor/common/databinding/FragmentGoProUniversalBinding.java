/*
 * Declares the abstract binding for the fragment_go_pro_universal layout. It exposes the binding
 * of the included view_go_pro_universal_v1 layout and one bindable variable, the GoProInterface
 * held in mFragment. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Setting
 * the variable is left to the subclass.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

public abstract class FragmentGoProUniversalBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; it is supplied by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final ViewGoProUniversalV1Binding includeVersionOne;

  /**
   * getFragment returns this field as it stands, so it is null until a value is stored.
   */
  @Bindable
  protected CommonInterfaces.GoProInterface mFragment;

  protected FragmentGoProUniversalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGoProUniversalV1Binding includeVersionOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVersionOne = includeVersionOne;
  }

  public abstract void setFragment(@Nullable CommonInterfaces.GoProInterface fragment);

  @Nullable
  public CommonInterfaces.GoProInterface getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGoProUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoProUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoProUniversalBinding>inflateInternal(inflater, R.layout.fragment_go_pro_universal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoProUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoProUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoProUniversalBinding>inflateInternal(inflater, R.layout.fragment_go_pro_universal, null, false, component);
  }

  public static FragmentGoProUniversalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoProUniversalBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binding mapper, so in DataBinderMapperImpl the view's tag must be
    // "layout/fragment_go_pro_universal_0", or an IllegalArgumentException is thrown.
    return (FragmentGoProUniversalBinding)bind(component, view, R.layout.fragment_go_pro_universal);
  }
}
