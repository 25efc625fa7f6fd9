/*
 * Abstract data binding base for inapp_offer_item_list; it adds nothing to ViewDataBinding and
 * only passes the constructor arguments up.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for inapp_offer_item_list, which has no views with ids and no variables.
 */
public abstract class InappOfferItemListBinding extends ViewDataBinding {
  protected InappOfferItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
