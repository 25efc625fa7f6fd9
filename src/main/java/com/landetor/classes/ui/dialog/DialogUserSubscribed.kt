/*
 * Inflates its layout through data binding and wires a single OK button that only dismisses; it
 * needs no injection and reads no arguments.
 */
package com.landetor.classes.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogUserSubscribedBinding
import com.landetor.common.ui.base.BaseDialogClass

/**
 * Thanks the user once a subscription or purchase has gone through (NavigationUserEvents.UserSubscribed).
 */
class DialogUserSubscribed : BaseDialogClass() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToParent false the root is returned detached, and the dialog attaches it
        // itself.
        val binding: DialogUserSubscribedBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_user_subscribed, container, false)
        binding.okBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
