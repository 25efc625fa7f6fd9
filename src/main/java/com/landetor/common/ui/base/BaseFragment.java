/*
 * Each screen's binding and view model live here. The binding is created in onCreateView, the view
 * model is whatever the subclass passes to setViewModel, and both are read back through the
 * getters. The hooks run with injection first, so dependencies exist before the binding uses them.
 * requireCompatActivity narrows the host activity for screens that need AppCompat calls.
 */
package com.landetor.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Base of the data-bound screens: inflates the layout as its binding, then lets the screen take its
 * dependencies (onInitDependencyInjection) and bind its view model (onInitDataBinding), both before the
 * view is returned. Written in Java so that screens reach viewBinding and viewModel both as properties
 * and as getViewBinding()/setViewModel(), as they do.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    @LayoutRes
    private final int layoutId;
    /**
     * This is replaced on every onCreateView, so after the view is recreated it refers to the new
     * binding.
     */
    private B viewBinding;
    private VM viewModel;

    public BaseFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void onInitDependencyInjection();

    public abstract void onInitDataBinding();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // The view's lifecycle owner is used, not the fragment's, so bound LiveData stops
        // delivering after onDestroyView even while the fragment lives on.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        onInitDependencyInjection();
        onInitDataBinding();
        return viewBinding.getRoot();
    }

    @NonNull
    public B getViewBinding() {
        return viewBinding;
    }

    @NonNull
    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public AppCompatActivity requireCompatActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached. The cast
        // throws ClassCastException when the host is not an AppCompatActivity.
        return (AppCompatActivity) requireActivity();
    }
}
