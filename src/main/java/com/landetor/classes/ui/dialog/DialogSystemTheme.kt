/*
 * The base class drives two hooks. onInitDependencyInjection fetches UserSettings from the
 * application's entry point. onInitDataBinding then reads that lateinit, so it relies on the first
 * hook having run; it builds the view model, hands it the settings, checks the radio button for
 * the stored mode and only then listens for a new pick.
 */
package com.landetor.classes.ui.dialog

import androidx.fragment.app.viewModels
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogSystemThemeBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.viewmodel.DialogSystemThemeViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.usersettings.UserSettings
import dagger.hilt.EntryPoints

/**
 * The theme choice of the settings screen: light, dark or the system's. A pick is stored and applied at once
 * (DialogSystemThemeViewModel.SetNewSelectionMode) and closes the dialog.
 */
class DialogSystemTheme :
    BaseDialogClassWithViewModel<DialogSystemThemeBinding, DialogSystemThemeViewModel>(R.layout.dialog_system_theme) {

    private lateinit var userSettings: UserSettings

    override fun onInitDependencyInjection() {
        userSettings = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).userSettings()
    }

    override fun onInitDataBinding() {
        val dialogViewModel by viewModels<DialogSystemThemeViewModel>()
        viewModel = dialogViewModel
        viewModel.initDependencies(userSettings)

        // List order is the index contract with the view model: 0 is lightRadio, 1 darkRadio, 2
        // systemRadio.
        val radioButtons = listOf(viewBinding.lightRadio, viewBinding.darkRadio, viewBinding.systemRadio)
        // This runs before the listener is attached, so restoring the stored choice does not store
        // it again or close the dialog; an index outside 0 to 2 throws IndexOutOfBoundsException.
        radioButtons[viewModel.ReturnActiveSelectionIndex()].isChecked = true
        // indexOfFirst gives -1 if checkedId matches none of the three buttons, and that -1
        // reaches SetNewSelectionMode unchanged.
        viewBinding.themeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.SetNewSelectionMode(radioButtons.indexOfFirst { it.id == checkedId })
            dismiss()
        }
    }
}
