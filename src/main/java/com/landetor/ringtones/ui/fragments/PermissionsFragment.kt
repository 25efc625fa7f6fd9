/*
 * Shows a bottom sheet listing the permissions needed for one "set as" action, keeps each row in
 * step with the permission state in PermissionsViewModel, and returns to the previous screen once
 * every required permission is granted. onAttach pulls dependencies from a Hilt entry point, and
 * onViewCreated then binds the view model, picks rows from the "setAsAction" argument and observes
 * LiveData for storage, contacts and write-settings. Each grant observer redraws its row and calls
 * PermissionStateChanged. The first time that check passes, a fragment result carrying the action
 * is set and the back stack is popped. Permission and activity results are forwarded to the view
 * model, which re-checks state.
 */
package com.landetor.ringtones.ui.fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.BottomSheetPermissionsItemsBinding
import com.landetor.ringtones.ui.viewmodels.PermissionsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoints
import kotlin.collections.listOf

class PermissionsFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onInitDependencyInjection from onAttach, so they are set before initDataBinding
     * hands them to the view model.
     */
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var permissionsManager: PermissionsManager

    private lateinit var viewBinding: BottomSheetPermissionsItemsBinding
    private lateinit var viewModel: PermissionsViewModel
    /**
     * Set true only by GoBackToSingleFrag; onDismiss reads it to decide whether to log a close
     * event.
     */
    private var allPermissionsAccepted = false
    /**
     * Guards navigation so it runs once, even when several observers report all permissions
     * granted in a row.
     */
    private var goBackToSingleAllowed = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_permissions_items,
            container, false)
        // Lets LiveData expressions in the layout update and stop with the view's lifecycle rather
        // than the fragment's.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onInitDependencyInjection()
    }

    /**
     * Resolves dependencies through an entry point on the Application, which needs an attached
     * activity, as is the case from onAttach on.
     */
    fun onInitDependencyInjection() {
        val dependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        appEventsHelper = dependencies.appEventsHelper()
        permissionsManager = dependencies.permissionsManager()
    }

    fun initDataBinding() {
        // The view model is scoped to this fragment, but initDependencies runs on every view
        // creation and receives the current activity each time.
        val model: PermissionsViewModel by viewModels()
        model.initDependencies(permissionsManager, appEventsHelper, requireActivity())
        viewModel = model
        viewBinding.viewModel = viewModel
        // Exposes the fragment and activity so layout expressions can reference them.
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initDataBinding()
        NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)
        // Reset on every view creation so a recreated view can navigate back once again.
        goBackToSingleAllowed = true
        // Must follow initDataBinding because it uses viewModel. It also runs before the observers
        // below are attached.
        SetupPermissionsFragForAction()

        // The three "allowed" observers each end in PermissionStateChanged; the two "don't show"
        // observers only toggle hint text.
        this.observe(viewModel.getExternalStorageAllowed()) {
            WriteExternalStorageAllowed(it)
        }

        this.observe(viewModel.externalStorageDontShowPermission) {
            ExternalStorageDontShowPermission(it)
        }

        this.observe(viewModel.getContactsAllowed()) {
            ReadWriteContactsAllowed(it)
        }

        this.observe(viewModel.contactsDontShowPermission) {
            ContactsDontShowPermission(it)
        }

        this.observe(viewModel.getWriteSettingsAllowed()) {
            WriteSettingsAllowed(it)
        }

        // Without a dialog, such as when shown embedded, there is no bottom sheet to size.
        if (dialog == null) return

        // Sets the peek height to the sheet's measured height, so the collapsed state shows the
        // whole content. requestLayout on the grandparent applies the new height.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.landetor.core.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = bottomSheetDialog.behavior
                bottomSheetBehavior.peekHeight = bottomSheet.height
                bottomSheet.parent.parent.requestLayout()
            }
        }
    }

    /**
     * Request and result codes are ignored; the view model re-reads the permission state from the
     * activity. super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requireActivity())
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 2000: external storage request, 2001: contacts request
        val permission = when (requestCode) {
            2000 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            2001 -> Manifest.permission.WRITE_CONTACTS

            else -> null
        }
        // When the system reports that no rationale should be shown, the view model is told a
        // settings dialog is needed for that request code. Unknown codes skip this step.
        permission
            ?.let {
                if (shouldShowRequestPermissionRationale(it).not()) {
                    viewModel.markSettingsDialogRequired(requestCode)
                }
            }

        // Runs for every request code, so the state is refreshed even when the code is not 2000 or
        // 2001.
        viewModel.onPermissionResult(requireActivity())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logs the close event only when the sheet is dismissed before GoBackToSingleFrag has run.
        if (!allPermissionsAccepted) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "permissions_screen_X_click")
        }
        super.onDismiss(dialog)
    }

    /**
     * Toggles between the granted indicator and the allow button. INVISIBLE keeps their space,
     * unlike the GONE used for write settings.
     */
    private fun ReadWriteContactsAllowed(permissionAllowed: Boolean) {
        with(viewBinding) {

            contactPermissionAllowedRl.visibility =
                if (permissionAllowed) View.VISIBLE else View.INVISIBLE
            contactPermissionAllowBtnRl.visibility =
                if (permissionAllowed) View.INVISIBLE else View.VISIBLE

            // Once granted, the whole row is hidden. A false value does not show it again here.
            if (permissionAllowed) permissionContactsWrap.visibility = View.GONE

            PermissionStateChanged()
        }
    }

    private fun WriteExternalStorageAllowed(permissionAllowed: Boolean) {
        with(viewBinding) {

            exStoragePermissionAllowedRl.visibility =
                if (permissionAllowed) View.VISIBLE else View.INVISIBLE
            exStoragePermissionAllowBtnRl.visibility =
                if (permissionAllowed) View.INVISIBLE else View.VISIBLE

            if (permissionAllowed) permissionExStorageWrap.visibility = View.GONE

            PermissionStateChanged()
        }
    }

    private fun WriteSettingsAllowed(permissionAllowed: Boolean) {
        with(viewBinding) {

            settingsPermissionAllowedRl.visibility =
                if (permissionAllowed) View.VISIBLE else View.GONE
            settingsPermissionAllowBtnRl.visibility =
                if (permissionAllowed) View.GONE else View.VISIBLE

            if (permissionAllowed) permissionSettingsWrap.visibility = View.GONE

            PermissionStateChanged()
        }
    }

    /**
     * Shows the "tap allow" hint when the view model reports that the system prompt will not
     * appear.
     */
    private fun ContactsDontShowPermission(dontShowPermission: Boolean) {
        with(viewBinding) {
            contactTapAllowTxt.visibility = if (dontShowPermission) View.VISIBLE else View.GONE
        }
    }

    private fun ExternalStorageDontShowPermission(dontShowPermission: Boolean) {
        with(viewBinding) {
            storageTapAllowTxt.visibility = if (dontShowPermission) View.VISIBLE else View.GONE
        }
    }

    /**
     * Falls back to RINGTONE when there are no arguments or no "setAsAction" key.
     * SetAsType.valueOf throws IllegalArgumentException for a string that names no constant.
     */
    private fun returnSetAsAction(): String {
        return arguments?.getString("setAsAction", SetAsType.RINGTONE.toString())
            ?: SetAsType.RINGTONE.toString()
    }


    /**
     * Hides every row, then shows those needed by the action. For example, CONTACT shows contacts
     * and storage, but on API 29+ the storage row is hidden again, leaving only contacts.
     */
    private fun SetupPermissionsFragForAction() {
        with(viewBinding) {
            permissionSettingsWrap.visibility = View.GONE
            permissionExStorageWrap.visibility = View.GONE
            permissionContactsWrap.visibility = View.GONE

            when (SetAsType.valueOf(returnSetAsAction())) {
                SetAsType.RINGTONE     -> {
                    permissionSettingsWrap.visibility = View.VISIBLE
                    permissionExStorageWrap.visibility = View.VISIBLE
                }
                SetAsType.NOTIFICATION -> {
                    permissionSettingsWrap.visibility = View.VISIBLE
                    permissionExStorageWrap.visibility = View.VISIBLE
                }
                SetAsType.CONTACT      -> {
                    permissionContactsWrap.visibility = View.VISIBLE
                    permissionExStorageWrap.visibility = View.VISIBLE
                }
                SetAsType.ALARM        -> {
                    permissionSettingsWrap.visibility = View.VISIBLE
                    permissionExStorageWrap.visibility = View.VISIBLE
                }
                SetAsType.DOWNLOAD     -> {
                    permissionExStorageWrap.visibility = View.VISIBLE
                }
                else                   -> {
                }
            }

            // remove storage permission on sdk29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionExStorageWrap.visibility = View.GONE
            }

            // Called after the rows' visibility is settled.
            viewModel.SetupFragmentState(requireActivity())

        }
    }

    /**
     * Example: a RINGTONE action on API 29+ with write-settings granted passes the check,
     * navigates once, and then clears goBackToSingleAllowed.
     */
    private fun PermissionStateChanged() {
        if (viewModel.checkIfAllRequiredPermissionsAreAllowed(requireActivity(),
                SetAsType.valueOf(returnSetAsAction()))
            && goBackToSingleAllowed
        ) {
            GoBackToSingleFrag()
            goBackToSingleAllowed = false
            return
        }
    }

    private fun GoBackToSingleFrag() {
        // Set first so that the dismissal caused by popBackStack is not logged as a close.
        allPermissionsAccepted = true

        val navController = findNavController()

        val args = bundleOf(
            "autoSetAction" to returnSetAsAction()
        )
        // The result is set before popping, under "requestKey" with the "autoSetAction" value, for
        // a listener registered on that key.
        setFragmentResult("requestKey", args)
        navController.popBackStack()
    }
}
