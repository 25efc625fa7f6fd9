/*
 * Abstract binding for view_go_pro_universal_v1 that holds the layout's views as final public
 * fields and declares the bindable fragment variable. The subclass supplies the views from its
 * mapped array and implements setFragment.
 */
package com.landetor.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.interfaces.CommonInterfaces;

/**
 * Binding for view_go_pro_universal_v1, the paywall's content: the plan slider (priceWrap with the
 * activeBg highlight), the prices, the two calls to action and the back button. The fragment
 * variable receives the layout's clicks.
 */
public abstract class ViewGoProUniversalV1Binding extends ViewDataBinding {
  @NonNull
  public final View activeBg;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout inappDurableCta;

  @NonNull
  public final TextView monthlyPeriod;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView priceDurable;

  @NonNull
  public final ConstraintLayout priceWrap;

  @NonNull
  public final Button selectedSubCta;

  @NonNull
  public final TextView yearlyPeriod;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * Held here, but the subclass reads it only when a click arrives, so replacing it takes effect
   * on the next click without reattaching any listener.
   */
  @Bindable
  protected CommonInterfaces.GoProInterface mFragment;

  /**
   * Receives the views in the order the subclass pulls them from its mapped bindings array; each
   * one is stored unchanged in its public field.
   */
  protected ViewGoProUniversalV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View activeBg, Button backButton, LinearLayout inappDurableCta, TextView monthlyPeriod,
      TextView monthlyPrice, TextView priceDurable, ConstraintLayout priceWrap, Button selectedSubCta,
      TextView yearlyPeriod, TextView yearlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBg = activeBg;
    this.backButton = backButton;
    this.inappDurableCta = inappDurableCta;
    this.monthlyPeriod = monthlyPeriod;
    this.monthlyPrice = monthlyPrice;
    this.priceDurable = priceDurable;
    this.priceWrap = priceWrap;
    this.selectedSubCta = selectedSubCta;
    this.yearlyPeriod = yearlyPeriod;
    this.yearlyPrice = yearlyPrice;
  }

  /**
   * The subclass implements this; it stores the value in mFragment, raises a dirty bit and
   * notifies observers of BR.fragment.
   */
  public abstract void setFragment(@Nullable CommonInterfaces.GoProInterface fragment);
}
