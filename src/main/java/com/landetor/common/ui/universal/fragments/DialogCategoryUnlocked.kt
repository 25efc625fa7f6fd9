/*
 * Shows a full-screen dialog announcing an unlocked category, filled from the "categoryName" and
 * "categoryImage" arguments, which are read in onCreateView before the base class runs its own
 * onCreateView. onInitDataBinding puts those values into the layout and makes the OK button
 * dismiss the dialog. Once the view exists, each emission of Utils.appOpenAdClosedSingleLiveData
 * is forwarded as a CategoryUnlockedKonfetti navigation event on the activity-scoped communication
 * model. The dialog also closes itself after two seconds.
 */
package com.landetor.common.ui.universal.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.common.R
import com.landetor.common.databinding.DialogCategoryUnlockedBinding
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.viewmodels.DialogCategoryUnlockedViewModel
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialogCategoryUnlocked :
    BaseDialogClassWithViewModel<DialogCategoryUnlockedBinding, DialogCategoryUnlockedViewModel>(R.layout.dialog_category_unlocked) {

    private var categoryNameArg = ""
    private var categoryImageUrl = ""
    /**
     * Scoped to the host activity, so events posted here reach the other observers of that
     * activity's model.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Calling toString() on the nullable result turns a missing argument or bundle into the
        // text "null", not an empty string.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitDependencyInjection() {
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog and its window exist; removing the window
        // background and using MATCH_PARENT lets the layout fill the screen.
        dialog?.apply {
            window?.setBackgroundDrawable(null)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, Utils.appOpenAdClosedSingleLiveData) { premium ->
            fireKonfetti(premium)
        }
        // Close the dialog automatically after two seconds
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
    }

    override fun onInitDataBinding() {
        viewBinding.setImageUrl(categoryImageUrl)
        viewBinding.categoryName.text = categoryNameArg
        viewBinding.okButton.setOnClickListener {
            dismiss()
        }
    }

    private fun fireKonfetti(premiumBought: Boolean) {
        // postValue queues the event for the main thread; if several are posted before it runs,
        // observers see only the last.
        communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }
}
