/*
 * Abstract binding for one category list item: it holds typed references to the item's views and
 * two bindable variables, a CategoryRTItem and a RingtoneInterfaces.CategoryListItem, and offers
 * static factories that inflate the category_list_item layout or bind an existing view of that
 * layout. Subclasses implement the setters and the binding work, and callers obtain instances
 * through inflate or bind rather than through the protected constructor.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem;
import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces;

public abstract class CategoryListItemBinding extends ViewDataBinding {
    public final ImageView arrowRight;
    public final CardView cardView;
    public final TextView categoryDescription;
    public final ImageView categoryImage;
    public final TextView categoryName;
    public final Guideline guideline3;
    public final ConstraintLayout itemWrapper;
    /**
     * Written only by the subclass setters; the getters return the last value set, or null before
     * any setter is called.
     */
    @Bindable
    protected CategoryRTItem mCategory;
    @Bindable
    protected RingtoneInterfaces.CategoryListItem mViewModel;
    public final Button premiumBtn;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass tracks. The view
     * arguments arrive already looked up from the inflated layout.
     */
    protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowRight, CardView cardView, TextView categoryDescription, ImageView categoryImage, TextView categoryName, Guideline guideline3, ConstraintLayout itemWrapper, Button premiumBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.cardView = cardView;
        this.categoryDescription = categoryDescription;
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
        this.guideline3 = guideline3;
        this.itemWrapper = itemWrapper;
        this.premiumBtn = premiumBtn;
    }

    public CategoryRTItem getCategory() {
        return this.mCategory;
    }

    public RingtoneInterfaces.CategoryListItem getViewModel() {
        return this.mViewModel;
    }

    public abstract void setCategory(CategoryRTItem categoryRTItem);

    public abstract void setViewModel(RingtoneInterfaces.CategoryListItem categoryListItem);

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated item is added to
     * root, as with LayoutInflater.
     */
    public static CategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CategoryListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view, so the item is not attached to anything and no parent supplies
     * its layout params.
     */
    public static CategoryListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryListItemBinding inflate(LayoutInflater inflater, Object component) {
        return (CategoryListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_list_item, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * category_list_item.
     */
    public static CategoryListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryListItemBinding bind(View view, Object component) {
        return (CategoryListItemBinding) bind(component, view, R.layout.category_list_item);
    }
}
