/*
 * A plain dialog whose only behavior is its two buttons. Allow does not use field injection: it
 * looks up the permissions manager through the application's DynamicModuleDependencies entry point
 * when clicked, asks it for Android's notification prompt against the host activity, and then
 * dismisses. Not now only dismisses, so Android's prompt is never shown from that path.
 */
package com.landetor.classes.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogNotifStandardPrepermissionBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClass
import dagger.hilt.EntryPoints

/**
 * The app's own question before Android's notification permission prompt (posted by
 * PermissionsManager.requestNotificationPermissionIfRequired): Allow goes on to Android's prompt, Not now
 * closes it.
 */
class DialogNotifStandardPrePermission : BaseDialogClass() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogNotifStandardPrepermissionBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_notif_standard_prepermission, container, false)
        binding.allowBtn.setOnClickListener {
            // The lookup happens at click time, so the dialog must still be attached;
            // requireActivity throws IllegalStateException otherwise.
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
                .permissionsManager().requestSystemPermissionForNotif(requireActivity())
            dismiss()
        }
        binding.notNowBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
