/*
 * Runs a paywall screen that offers either subscriptions or a one-time durable purchase, depending
 * on the remote-config in-app type, and starts the chosen purchase through
 * GoProViewModelUniversal. onInitDataBinding creates the view model and hands it the injected
 * helpers. onViewCreated then observes premium state, fills prices, highlights the selected plan,
 * switches the call-to-action buttons and logs an impression. Every way out (toolbar back, system
 * back, continue with ads) ends by posting goHomeEvent on the activity-scoped communication model.
 * A completed purchase posts purchase events there instead. selectedBuyFlow is the one piece of
 * mutable UI state: setBuyFlowSelection writes it, while the slider and the SELECTED_SUBSCRIPTION
 * purchase path read it.
 */
package com.landetor.common.ui.universal.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.R
import com.landetor.common.databinding.FragmentGoProUniversalBinding
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.viewmodels.GoProViewModelUniversal
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GoProFragmentUniversal :
    Hilt_GoProFragmentUniversal(R.layout.fragment_go_pro_universal),
    CommonInterfaces.GoProInterface {

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    @Inject
    lateinit var inappHelper: InAppHelper

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * True only when remote config reports SUBSCRIPTION; it stays false until onViewCreated sets
     * it, so logGoProScreenImpression must run after that assignment.
     */
    private var subscriptionType: Boolean = false

    @Inject
    lateinit var utils: Utils

    /**
     * Starts as yearly, so the yearly plan is highlighted and bought by default. Only
     * MONTHLY_SUBSCRIPTION and YEARLY_SUBSCRIPTION have an effect here; any other stored value
     * leaves the highlight unchanged and makes the selected-plan purchase do nothing.
     */
    private var selectedBuyFlow: CommonInterfaces.BuyFlow = CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so this state is requested again after the states posted in
        // onViewCreated.
        NavigationStateManager.navigationState.postValue(NavigationState.NoBottomNavigation)
    }

    override fun onInitDataBinding() {
        // Scoped to this fragment; initDependencies passes the injected billing and utility
        // helpers, which the view model does not receive through its constructor.
        val goProViewModel by viewModels<GoProViewModelUniversal>()
        goProViewModel.initDependencies(inappHelper, utils)
        viewModel = goProViewModel
        // Gives the layout binding a reference to this fragment as its GoProInterface.
        viewBinding.setFragment(this)
    }

    /**
     * Shared by fragments of the same activity; goProFromWhere tells which entry point opened this
     * screen, and the events posted here report the screen's outcome to whoever observes them.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)

        // Only a true value triggers anything; see UserPremiumStateChanged.
        observe(viewModel.isUserPremium, ::UserPremiumStateChanged)
        subscriptionType = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION;
        // subscriptionType is assigned just above, before logGoProScreenImpression reads it.
        handleOnBackPressed()
        setSubscriptionPrice()
        setUpBuyFlowSlider()
        setInAppOfferType()
        setBackButtonClickListener()
        logGoProScreenImpression()
        // postValue keeps only the latest pending value, so this post, made in the same
        // main-thread pass, replaces BackButtonNoSettings before observers see it.
        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
    }

    private fun setBackButtonClickListener() {
        viewBinding.includeVersionOne.backButton.setOnClickListener {
            logEventsOnBackButtonClicked()
            BackClickHandler()
        }
    }

    private fun logEventsOnBackButtonClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_close_cl"
        )

        // Adds a second, entry-specific event. For example, opened from FOOTER, closing logs
        // go_vip_all_close_cl and then go_vip_footer_close_cl. Any other location logs only the
        // first event.
        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_rngt_package_close_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_footer_close_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_notification_close_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_entry_close_cl"
            )

            else -> {}
        }
    }

    /**
     * Uses the same location mapping as the toolbar close, but with back event names, so the two
     * exits can be told apart in analytics.
     */
    private fun logEventsOnSystemBackButtonClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_back_cl"
        )

        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_rngt_package_back_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_footer_back_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_notification_back_cl"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_entry_back_cl"
            )

            else -> {}
        }
    }

    /**
     * A false value is ignored, so losing premium does not navigate anywhere. When it is true,
     * both the purchase event and the subscribed navigation event are posted.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean) {
        if (userIsPremium) {
            communicationModel.goProEvent.postValue(PremiumUserEvents.UserBoughtInApp)
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.UserSubscribed)
        }
    }

    /**
     * Logs up to three events: one general impression, one for the offer type taken from
     * subscriptionType, and one for the entry location when it is one of the four known ones.
     */
    private fun logGoProScreenImpression() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_imp"
        )

        if (subscriptionType) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "sub_offer_imp"
            )
        } else {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "inapp_offer_imp"
            )
        }

        when (communicationModel.goProFromWhere) {
            InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_rngt_package_imp"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_footer_imp"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_notification_imp"
            )

            InterFragmentCommunicationModel.InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_entry_imp"
            )

            else -> {}
        }
    }

    /**
     * Prices are read once, when the view is created; they are not refreshed if billing data
     * arrives later.
     */
    private fun setSubscriptionPrice() {
        viewBinding.includeVersionOne.monthlyPrice.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionOne.yearlyPrice.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionOne.priceDurable.text = viewModel.getDurrablePrice()
    }

    /**
     * The callback is enabled and bound to viewLifecycleOwner, so it is removed when the view is
     * destroyed. While it is active, system back does not pop the fragment; it logs and posts the
     * go-home event instead.
     */
    private fun handleOnBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logEventsOnSystemBackButtonClicked()
                BackClickHandler()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * This fragment does not navigate itself; the observer of goHomeEvent handles the move home.
     */
    private fun BackClickHandler() {
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromPremium)
    }

    /**
     * The explicit monthly and yearly values buy that plan directly. SELECTED_SUBSCRIPTION
     * resolves through selectedBuyFlow, and DURABLE_INAPP starts the one-time purchase. Any other
     * value is ignored.
     */
    override fun fireBuyFlow(buyFlow: CommonInterfaces.BuyFlow) {
        when (buyFlow) {
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                viewModel.fireMonthlyBuyFlow(requireActivity())
            }

            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                viewModel.fireYearlyBuyFlow(requireActivity())
            }

            CommonInterfaces.BuyFlow.SELECTED_SUBSCRIPTION -> {
                when (selectedBuyFlow) {
                    CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> viewModel.fireMonthlyBuyFlow(requireActivity())
                    CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> viewModel.fireYearlyBuyFlow(requireActivity())
                    else -> {}
                }
            }

            CommonInterfaces.BuyFlow.DURABLE_INAPP -> {
                viewModel.fireDurrableInapp(requireActivity())
            }

            else -> {}
        }
    }

    override fun openPrivacyPolicy() {
        viewModel.openPrivacyPolicy(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        viewModel.openTermsOfUse(requireCompatActivity())
    }

    /**
     * Logs its own event, then leaves through the same go-home path as the back buttons.
     */
    override fun continueWithAds() {
        // Log Event
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "go_vip_all_cont_with_ads_cl"
        )
        BackClickHandler()
    }

    /**
     * The new choice is stored and the highlight is redrawn right away, so what the screen shows
     * matches what SELECTED_SUBSCRIPTION will buy.
     */
    override fun setBuyFlowSelection(buyFlow: CommonInterfaces.BuyFlow) {
        selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }

    /**
     * Swaps active and inactive text styles between the two plans. It also slides activeBg along
     * its constraints: a horizontal bias of 0 moves it to the start side (monthly), and 1 moves it
     * to the end side (yearly). Reassigning layoutParams makes the view lay itself out again.
     */
    fun setUpBuyFlowSlider() {
        when (selectedBuyFlow) {
            CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION -> {
                // Monthly Highlight
                viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                viewBinding.includeVersionOne.activeBg.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 0f
                    layoutParams = params
                }
            }

            CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION -> {
                // Yearly Highlight
                viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Active)
                viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Active)
                viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Period_Inactive)
                viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextAppearance_FRFA_PremiumPrice_Price_Inactive)
                viewBinding.includeVersionOne.activeBg.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 1f
                    layoutParams = params
                }
            }

            else -> {}
        }
    }

    /**
     * For subscriptions, the price block is shown, the selected-plan button is visible and the
     * durable button is invisible. Otherwise the price block is gone, the selected-plan button is
     * invisible and the durable button is shown. isInvisible keeps a hidden button's space, while
     * isVisible set to false removes the price block from the layout.
     */
    fun setInAppOfferType() {
        val isSubscription = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        viewBinding.includeVersionOne.priceWrap.isVisible = isSubscription
        viewBinding.includeVersionOne.selectedSubCta.isInvisible = !isSubscription
        viewBinding.includeVersionOne.inappDurableCta.isInvisible = isSubscription
    }

    override fun onInitDependencyInjection() {
    }

}
