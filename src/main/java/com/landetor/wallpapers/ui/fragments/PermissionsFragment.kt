/*
 * Shows a bottom sheet whose data-bound layout receives a PermissionsViewModel, this fragment and
 * the host activity. onAttach first fetches a PermissionsManager through a Hilt entry point on the
 * application. That must happen before onViewCreated hands the manager to the view model. Any
 * activity result closes the sheet by popping the navigation back stack.
 */
package com.landetor.wallpapers.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.permissions.PermissionsManager
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpBottomSheetPermissionsItemsBinding
import com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoints

class PermissionsFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var viewBinding: WllpBottomSheetPermissionsItemsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil
            .inflate(inflater, R.layout.wllp_bottom_sheet_permissions_items, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onInitDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataBinding()
    }

    fun onInitDependencyInjection() {
        permissionsManager = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).permissionsManager()
    }

    fun initDataBinding() {
        // The viewModels delegate scopes the model to this fragment, so it can outlive the view
        // and is handed the manager again each time the view is created.
        val viewModel: PermissionsViewModel by viewModels()
        viewModel.initDependencies(permissionsManager)
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code, result code and data are all ignored; every result just dismisses the
        // sheet.
        findNavController().popBackStack()
    }

}
