/*
 * onCreateView inflates the layout as a binding, then calls the two hooks in a fixed order before
 * returning the root view. viewModel is lateinit and is never set here, so a subclass assigns it
 * in onInitDependencyInjection at the latest if onInitDataBinding is to read it.
 */
package com.landetor.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** A dialog with a data-bound layout and a view model, set up as BaseFragment sets up a screen. */
abstract class BaseDialogClassWithViewModel<B : ViewDataBinding, VM : ViewModel>(
    @LayoutRes private val layoutId: Int
) : BaseDialogClass() {
    lateinit var viewBinding: B
    lateinit var viewModel: VM

    abstract fun onInitDependencyInjection()

    abstract fun onInitDataBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view's lifecycle owner is used rather than the dialog's, so LiveData bound in the
        // layout stops updating once the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        onInitDependencyInjection()
        onInitDataBinding()
        return viewBinding.root
    }
}
