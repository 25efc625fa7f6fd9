/*
 * Shows one category's ringtones in a vertical list with native ads mixed in, plays or stops
 * previews, and opens a single-ringtone screen from a tap event or a left swipe. Dependencies come
 * from a Hilt entry point first, then data binding builds the view model and adapter and starts
 * the category query, and onViewCreated wires the LiveData observers that feed the adapter,
 * analytics and dialogs. Playback is tied to the view: it stops when the view is destroyed unless
 * navigation went to the ringtone already playing. Only one navigation is allowed per created
 * view, through oneTimeSwitchActive.
 */
package com.landetor.ringtones.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentRingtonesBinding
import com.landetor.ringtones.ui.adapter.RingtonesListAdapter
import com.landetor.ringtones.ui.adapter.holder.RingtoneViewHolder
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import com.landetor.ringtones.ui.viewmodels.RingtonesViewModel
import dagger.hilt.EntryPoints

/**
 * The class calls notifyDataSetChanged on player state changes and no-internet events, so the lint
 * warning is suppressed for the whole class.
 */
@SuppressLint("NotifyDataSetChanged")
class RingtonesFragment : BaseFragment<FragmentRingtonesBinding, RingtonesViewModel>(R.layout.fragment_ringtones) {

    /**
     * Scoped to the activity, so dialogs posted to its moduleNavigation are handled outside this
     * fragment.
     */
    private val communicationModel by activityViewModels<InterFragmentCommunicationModel>()
    private var numOfItemsLabel = ""
    /**
     * Set in onInitDependencyInjection, which must run before data binding and onViewCreated
     * because both read it.
     */
    private lateinit var categoryId: String
    var categoryIsLocked: Boolean = false
    var premiumUser: Boolean = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Kept on the fragment rather than the view, so the category-opened event is logged once per
     * fragment instance, not again when the view is recreated after returning from another screen.
     */
    private var catOpenedEventFired = false
    private lateinit var viewAdapter: RingtonesListAdapter
    private lateinit var utils: Utils

    private lateinit var adsManager: AdsManager
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var ringtonesRepository: RingtonesRepository
    private lateinit var inAppHelper: InAppHelper
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var rewordedVideoManager: RewordedVideoHelper
    private lateinit var musicService: MusicService

    /**
     * Adapter position of the row last toggled for play or stop; progress updates redraw only this
     * row.
     */
    var positionInList : Int = 0
    /**
     * Defaults to 1 until getCategoryLockType emits.
     */
    private var lockType: Int = 1

    /**
     * Set when navigating to the ringtone currently playing, read and then cleared in
     * onDestroyView.
     */
    private var keepPlayerOnDestroyView = false


    override fun onInitDependencyInjection() {
        val dependencies = EntryPoints.get(
            requireActivity().application, DynamicModuleDependencies::class.java
        )

        permissionsManager = dependencies.permissionsManager()
        rewordedVideoManager = dependencies.rewardedVideoHelper()
        adsManager = dependencies.adsManager()
        appEventsHelper = dependencies.appEventsHelper()
        remoteConfigHelper = dependencies.remoteConfigHelper()
        ringtonesRepository = dependencies.ringtonesRepository()
        musicService = dependencies.musicService()
        inAppHelper = dependencies.inAppHelper()
        utils = dependencies.utils()
        // When no categoryId argument is passed, the category from
        // utils.returnSingleRingtonesCatId() is shown.
        categoryId = arguments?.getString("categoryId") ?: utils.returnSingleRingtonesCatId()
    }

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // Scoped to this fragment; its dependencies are handed over before the ringtone query
        // starts on the following lines.
        val ringtonesViewModel: RingtonesViewModel by viewModels()
        ringtonesViewModel.initDependencies(
            ringtonesRepository, musicService, inAppHelper, appEventsHelper, utils
        )
        viewModel = ringtonesViewModel
        viewBinding.viewModel = viewModel
        viewModel.getRingtonesByCategoryId(categoryId)
        // The adapter gets the view model, and row actions come back through viewModel.event,
        // observed in onViewCreated.
        viewAdapter = RingtonesListAdapter(viewModel, requireContext().applicationContext, adsManager)
        // Scroll state is restored only once the adapter has items, so the position survives until
        // the list is resubmitted after view recreation.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.includeRingonesList.ringtonesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(viewBinding.includeRingonesList.ringtonesList)
    }

    /**
     * Ads are added and loaded on every start, including when coming back from another screen.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addRingtoneListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback stops whenever this view is destroyed, except when the single ringtone screen
        // was opened for the ringtone playing.
        if (!keepPlayerOnDestroyView) {
            viewModel.stopPlayer()
        }
        keepPlayerOnDestroyView = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The compat activity is passed as a plain Activity for the permission request.
        permissionsManager.requestNotificationPermissionIfRequired(requireCompatActivity() as Activity)
        if (!catOpenedEventFired) {
            appEventsHelper.logCategoryOpened(categoryId)
            catOpenedEventFired = true
        }
        // Re-arms the single navigation allowed per view, so after returning from the single
        // ringtone screen another row can be opened.
        oneTimeSwitchActive = true
        // Raises this view's elevation so it draws above sibling views with lower Z.
        ViewCompat.setTranslationZ(requireView(), 100f)
        viewModel.resetCurrentSongId()
        //============================= VIEW MODEL OBSERVERS ===================================
        val connectionLiveData = ConnectionLiveData(requireCompatActivity())
        // Null emissions are ignored, keeping the last known online state.
        connectionLiveData.observe(viewLifecycleOwner){ isOnline->
            if (null != isOnline){
                viewModel.isOnline = isOnline
            }
        }
        observe(viewModel.getCategoryNameInEnglish(categoryId), ::onCatEngNameReceived)
        observe(viewModel.data, ::onViewDataChange)
        observe(viewModel.event, ::onViewEvent)
        observe(viewModel.getCategoryLockType(categoryId), ::categoryLockTypeReceived)
        observe(viewModel.isUserPremium, ::userPremiumStateChanged)
        observe(viewModel.durationProgress, ::songProgressChanged)
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        // Any player error posts a dialog whose retry replays the last URL.
        viewModel.exoPlayerStateError.observe(viewLifecycleOwner){
            fireErrorDialogMusicPlayer()
        }
        // Every player state change redraws all rows so each row's play or stop state matches the
        // player.
        viewModel.exoPlayerState.observe(viewLifecycleOwner){
            viewAdapter.notifyDataSetChanged()
        }
        //============================= VIEW MODEL OBSERVERS ===================================
        handleOnBackPressed()
    }

    private fun retryFunctionMusicPlayer() {
        viewModel.RetryPlayingLastUrl()
    }

    private fun cancelFunctionMusicPlayer() {
    }

    private fun goToWifiSettings() {
        startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
    }

    private fun cancelFunctionNoInternet() {

    }

    private fun onInternetConnected() {
    }

    private fun fireNoInternetDialog() {
        val noInternetConnection = NavigationUserEvents.NoInternetConnection(
            { goToWifiSettings() }, { cancelFunctionNoInternet() },
            { onInternetConnected() }, true
        )
        communicationModel.moduleNavigation.postValue(noInternetConnection)
    }

    private fun fireErrorDialogMusicPlayer() {
        val errorGettingDataEvent = NavigationUserEvents.ErrorGettingDataEvent(
            { retryFunctionMusicPlayer() },
            { cancelFunctionMusicPlayer() }, true
        )
        communicationModel.moduleNavigation.postValue(errorGettingDataEvent)
    }

    private fun categoryLockTypeReceived(lockType: Int){
        this.lockType = lockType
        // Requires isCategoryLocked to be non-null by the time a lock type arrives; the lock
        // observer is registered only after that.
        observe(viewModel.isCategoryLocked!!, ::refreshCatLockState)
    }

    /**
     * The progress text is stored in the view model and only the row at positionInList is redrawn,
     * not the whole list.
     */
    private fun songProgressChanged(progress: String){
        viewModel.setSongProgress(progress)
        viewAdapter.notifyItemChanged(positionInList)
    }

    private fun onCatEngNameReceived(catEngName: String) {
        // Example: a cleaned name of 25 characters keeps its first 20, giving an event named
        // ringtones_ followed by those 20 characters and _opened.
        var catNameOpts = Utils.specialCharactersRemover(catEngName)
        catNameOpts = if (catNameOpts.length > 20) {
            catNameOpts.subSequence(0, 20).toString()
        } else {
            catNameOpts
        }
        val catEvName = "ringtones_${catNameOpts}_opened"
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), false, catEvName
        )
    }

    /**
     * Ringtones are numbered from 1 on the same objects already copied into modifiedList, so the
     * numbers show there too. Ads then go in at their own positions, each insert shifting later
     * items: with 10 ringtones and ads at 3 and 7, the first ad lands at index 3 and the second at
     * index 7 of the 11-item list, while an ad at 10 or more is dropped because the check uses the
     * ringtone count.
     */
    private fun onViewDataChange(ringtonesList: List<RingtoneItem>) {

        val modifiedList = mutableListOf<Any>()
        modifiedList.addAll(ringtonesList)
        ringtonesList.forEachIndexed { index, ringtoneItem ->
            ringtoneItem.listNumberIndicator = index + 1
        }
        val listSize = ringtonesList.size
        numOfItemsLabel =
            listSize.toString()
        for (ad: BaseNativeAd in adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.RINGTONE_LIST_NATIVE)) {
            if (ad is BaseNativeAd.ListNativeInterface) {
                val adPosition = ad.getPositionInList()
                if (adPosition < listSize) {
                    modifiedList.add(adPosition, ad)
                }
            }
        }
        viewAdapter.submitList(modifiedList)
    }

    private fun onViewEvent(viewEvent: RingtoneListViewEvent) {
        when (viewEvent) {
            is RingtoneListViewEvent.OpenSingleRingtone -> {
                navigateToSingleRingtone(viewEvent.ringtoneItem)
            }

            is RingtoneListViewEvent.PlayStopSound -> {
                // The position is kept so later progress updates redraw this row.
                viewModel.playStopSounds(viewEvent.ringtone)
                positionInList = viewEvent.position
            }

            is RingtoneListViewEvent.FireNoInternetDialog -> {
                fireNoInternetDialog()
                // All rows are redrawn after the dialog is posted.
                viewAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun navigateToSingleRingtone(ringtoneItem: RingtoneItem) {
        // A second call before the view is recreated is ignored, which stops a double tap or swipe
        // from navigating twice.
        if (!oneTimeSwitchActive)
            return
        oneTimeSwitchActive = false
        // Playback continues only when the opened ringtone is the one playing.
        if (viewModel.currentRingtoneid != ringtoneItem.id) {
            viewModel.stopPlayer()
        }
        try {
            findNavController().navigate(
                RingtonesFragmentDirections.actionRingtonesFragmentToSingleRingtoneFragment(
                    ringtoneItem
                )
            )
            // Set only if navigate did not throw; onDestroyView reads it once the navigation's
            // fragment transaction runs.
            keepPlayerOnDestroyView = viewModel.currentRingtoneid == ringtoneItem.id
        } catch (_: Exception) {
        }
    }

    /**
     * The incoming state is not read; every configured ad position that falls inside the current
     * list is redrawn, e.g. positions 3 and 15 with 12 items redraw only row 3.
     */
    private fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        val remoteConfAdsFixedBottomConfiguration = remoteConfigHelper.getAdsRingtoneListConfiguration()
        for (ad in remoteConfAdsFixedBottomConfiguration.adIDS) {
            if (ad.position >= 0 && ad.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(ad.position)
            }
        }
    }

    private fun handleOnBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view and never stacks
        // across recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.stopPlayer()
                // Asks the host to show the section chooser before navigating up.
                InterFragmentCommunicationModel.openSectionChooserFromBackPressed.postValue(true)
                findNavController().navigateUp()
            }

        })
    }

    private fun refreshCatLockState(categoryIsLocked: Boolean) {
        // Stores the negation of the observed value.
        this.categoryIsLocked = !categoryIsLocked
    }

    private fun userPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium
    }

    private var oneTimeSwitchActive = true

    /**
     * No drag directions and left swipe only; getSwipeDirs narrows this further to ringtone rows.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT){

        override fun getSwipeDirs(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only ringtone rows can be swiped
            return if (viewHolder is RingtoneViewHolder) {
                super.getSwipeDirs(recyclerView, viewHolder)
            } else {
                0
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.layoutPosition
            // Ad rows are not RingtoneItem and are skipped, even if a swipe on one got through.
            val ringtoneItem = viewAdapter.getItemAtPosition(position)
            if (ringtoneItem is RingtoneItem)
                navigateToSingleRingtone(ringtoneItem = ringtoneItem)
        }

        // Paints a colored background and an arrow icon behind the row while it is being swiped.
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            val itemView = viewHolder.itemView

            // Ensure drawable is not null
            val icon: Drawable = checkNotNull(ContextCompat.getDrawable(requireContext(), com.landetor.core.R.drawable.ic_arrow_right))

            var background : ColorDrawable = ColorDrawable(ContextCompat.getColor(requireContext(), com.landetor.core.R.color.green))
            // The background reaches 20 px under the moving row so no gap shows at its rounded
            // corner.
            val backgroundCornerOffset = 20

            // The vertical centering gap is reused as the horizontal margin; e.g. a 120 px row and
            // a 48 px icon give 36 px, so the icon spans from itemView.top plus 36 to plus 84.
            val iconMargin = (itemView.height - icon.intrinsicHeight) / 2
            val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
            val iconBottom = iconTop + icon.intrinsicHeight

            if (dX > 0) { // Swiping to the right
                val iconLeft = itemView.left + iconMargin + icon.intrinsicWidth
                val iconRight = itemView.left + iconMargin
                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)

                background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt() + backgroundCornerOffset, itemView.bottom)
            } else if (dX < 0) { // Swiping to the left
                val iconLeft = itemView.right - iconMargin - icon.intrinsicWidth
                val iconRight = itemView.right - iconMargin
                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)


                // Gray until the row is dragged past half its right edge, then green; with right
                // at 1080 the threshold is -540, so dX of -300 draws gray and -600 draws green.
                background = if (dX > -itemView.right/2){
                    ColorDrawable(ContextCompat.getColor(requireContext(), com.landetor.core.R.color.gray_700))
                }else{
                    ColorDrawable(ContextCompat.getColor(requireContext(),  com.landetor.core.R.color.green))

                }

                background.setBounds(itemView.right + dX.toInt() - backgroundCornerOffset, itemView.top, itemView.right, itemView.bottom)
            } else {
                // View is unaffected
                background.setBounds(0, 0, 0, 0)
            }

            background.draw(c)
            icon.draw(c)
        }

        // Dragging is disabled by the zero drag flags, so user drags do not reach this.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }

    }

}
