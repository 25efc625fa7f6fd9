package com.landetor.common.ui.universal.fragments

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.base.BaseFragment

/** Base of the screens that sell the in-app offers: a data-bound screen as BaseFragment sets it up. */
abstract class BuyInAppFragmentUniversal<B : ViewDataBinding, VM : ViewModel>(@LayoutRes layoutId: Int) :
    BaseFragment<B, VM>(layoutId)
