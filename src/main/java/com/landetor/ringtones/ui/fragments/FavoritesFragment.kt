/*
 * Shows the user's favorite ringtones in a list with native ads mixed in, and plays previews
 * through the view model and its music service. onInitDependencyInjection fills the lateinit
 * services from a Hilt entry point, and it has to run before onInitDataBinding, which builds the
 * view model and adapter from them. onViewCreated connects the view model's LiveData to the
 * adapter. New data is renumbered and merged with loaded ads, progress ticks redraw one row, and
 * player errors or a lost connection post dialog events to the shared communication model. A left
 * swipe on a ringtone row, or an OpenSingleRingtone event, opens the single ringtone screen; any
 * other teardown of the view stops playback.
 */
package com.landetor.ringtones.ui.fragments

import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentFavoritesBinding
import com.landetor.ringtones.ui.adapter.RingtonesListAdapter
import com.landetor.ringtones.ui.adapter.holder.RingtoneViewHolder
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import com.landetor.ringtones.ui.viewmodels.FavoritesViewModel
import dagger.hilt.EntryPoints
import java.util.ArrayList

class FavoritesFragment :
    BaseFragment<FragmentFavoritesBinding, FavoritesViewModel>(R.layout.fragment_favorites) {

    private lateinit var adsManager: AdsManager
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var ringtonesRepository: RingtonesRepository
    private lateinit var musicService: MusicService
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var utils: Utils
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private lateinit var viewAdapter: RingtonesListAdapter
    private var swipeBackground: ColorDrawable? = null
    /**
     * Position carried by the last PlayStopSound event; songProgressChanged redraws only this row,
     * so it must track the row that is playing.
     */
    var positionInList = 0

    /**
     * Ringtone id from the last PlayStopSound event, set together with positionInList.
     */
    var id: String = "";

    /**
     * Set by navigateToSingleRingtone when the opened ringtone is the one already playing;
     * onDestroyView reads it and resets it, so it covers a single view teardown.
     */
    private var keepPlayerOnDestroyView = false

    override fun onInitDependencyInjection() {
        val hiltEntryPoint = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        adsManager = hiltEntryPoint.adsManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        utils = hiltEntryPoint.utils()
        ringtonesRepository = hiltEntryPoint.ringtonesRepository()
        musicService = hiltEntryPoint.musicService()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
    }

    override fun onInitDataBinding() {
        // Scoped to this fragment; initDependencies runs before the view model reaches the adapter
        // or the binding.
        val model: FavoritesViewModel by viewModels()
        model.initDependencies(ringtonesRepository, musicService, appEventsHelper, utils)
        viewModel = model
        viewBinding.viewModel = viewModel
        viewAdapter = RingtonesListAdapter(
            viewModel, requireContext().applicationContext,
            adsManager
        )
        // RecyclerView waits to restore the saved scroll position until the adapter has items, so
        // the position survives until submitList delivers data.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.includeListFavorites.favoriteList.adapter = viewAdapter
        // disable item change animation
        (viewBinding.includeListFavorites.favoriteList.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        ItemTouchHelper(itemTouchCallback)
            .attachToRecyclerView(viewBinding.includeListFavorites.favoriteList)
    }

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
        // postValue delivers the state later on the main thread and tells the host to show a back
        // button while this screen is resumed.
        NavigationStateManager.navigationState.postValue(NavigationState.BackButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the song id left by an earlier playback so no row starts out marked as playing.
        viewModel.resetCurrentSongId()

        // Connectivity is stored on viewModel.isOnline; null emissions leave the last value in
        // place.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, { isConnected ->
            isConnected?.let { viewModel.isOnline = isConnected }
        })
        observe(viewModel.data, ::onViewDataChange)
        observe(viewModel.event, ::onViewEvent)
        observe(viewModel.durationProgress, ::songProgressChanged)
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        // Every row's play/stop look depends on player state, so any change redraws all rows
        // rather than one.
        viewModel.exoPlayerState.observe(viewLifecycleOwner) {
            viewAdapter.notifyDataSetChanged()
        }
        viewModel.exoPlayerStateError.observe(viewLifecycleOwner) {
            fireErrorDialogMusicPlayer()
        }
        // Created here, after the view exists; onChildDraw dereferences it with !! and relies on
        // this order.
        swipeBackground =
            ColorDrawable(ContextCompat.getColor(requireContext(), com.landetor.core.R.color.green))
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            communicationModel.goHomeEvent.postValue(
                NavigationUserEvents.GoToHomeRootFromFavorites
            )
        }
        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again on the next onViewCreated.
        handleOnBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback stops whenever the view goes away, not only on back, except when the single
        // ringtone screen was opened for the ringtone playing.
        if (!keepPlayerOnDestroyView) {
            viewModel.stopPlayer()
        }
        // Reset so the next teardown stops the player again unless another navigation sets the
        // flag.
        keepPlayerOnDestroyView = false
    }

    /**
     * Numbers ringtones 1-based before ads go in, so ads never take a number. Each ad is then
     * inserted at its own position in load order, and every insertion shifts the items after it.
     * With ringtones r1..r5 and ads at 2 and 4 the list becomes r1 r2 ad r3 ad r4 r5. Positions
     * are checked against the ringtone count, not the growing list, so with 5 ringtones an ad at
     * position 5 is dropped.
     */
    private fun onViewDataChange(ringtonesList: List<RingtoneItem>) {
        val intsWithAds = ArrayList<Any>()
        intsWithAds.addAll(ringtonesList)
        for ((index) in ringtonesList.withIndex()) {
            ringtonesList[index].listNumberIndicator = index + 1
        }
        val size = ringtonesList.size
        val listOfLoadedAds =
            adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.RINGTONE_LIST_NATIVE)
        for (ad in listOfLoadedAds) {
            if (ad is BaseNativeAd.ListNativeInterface) {
                val position = ad.getPositionInList()
                if (position < size) {
                    intsWithAds.add(position, ad!!)
                }
            }
        }
        // submitList diffs the mixed list of ringtones and ads against the current one.
        viewAdapter.submitList(intsWithAds)
    }

    /**
     * The view model keeps the progress text and the adapter redraws the row at positionInList to
     * show it.
     */
    private fun songProgressChanged(progress: String) {
        viewModel.setSongProgress(progress)
        viewAdapter.notifyItemChanged(positionInList)
    }

    fun onViewEvent(viewEvent: RingtoneListViewEvent) {
        // OpenSingleRingtone navigates, PlayStopSound toggles playback and records the row,
        // FireNoInternetDialog posts the dialog and redraws the list; other events are ignored.
        if (viewEvent is RingtoneListViewEvent.OpenSingleRingtone) {
            navigateToSingleRingtone(viewEvent.ringtoneItem)
        } else if (viewEvent is RingtoneListViewEvent.PlayStopSound) {
            viewModel.playStopSounds(viewEvent.ringtone)
            // Recorded after playStopSounds so later progress updates go to this row.
            positionInList = viewEvent.position
            id = viewEvent.ringtone.id
        } else if (viewEvent is RingtoneListViewEvent.FireNoInternetDialog) {
            fireNoInternetDialog();
            viewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A different ringtone stops the current playback first. The keep flag is set only after
     * navigate returns. If navigate throws, for example when the action is not available from the
     * current destination, the exception is swallowed and the flag keeps its earlier value.
     */
    private fun navigateToSingleRingtone(ringtoneFullData: RingtoneItem) {
        if (viewModel.currentRingtoneid != ringtoneFullData.id) {
            viewModel.stopPlayer();
        }
        try {
            findNavController().navigate(
                FavoritesFragmentDirections.actionFavoritesFragmentToSingleRingtoneFragment2(
                    ringtoneFullData
                )
            )
            // Example: if ringtone "a" is playing and "a" is opened, the flag becomes true and
            // onDestroyView leaves playback running. Opening "b" stopped the player above, and the
            // flag stays false.
            keepPlayerOnDestroyView = viewModel.currentRingtoneid == ringtoneFullData.id
        } catch (e: Exception) {
        }
    }

    private fun handleOnBackPressed() {
        // Enabled from the start, so while the view exists every back press stops playback and
        // asks the host to go home instead of popping normally.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.stopPlayer()
                communicationModel.goHomeEvent.postValue(
                    NavigationUserEvents.GoToHomeFromFavorites
                )
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


    // swiping a ringtone to the left opens its single ringtone screen
    private val itemTouchCallback = object :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        // Drag flags are 0, so this callback handles swipes only.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }

        override fun getSwipeDirs(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only ringtone rows can be swiped; ad rows and any other holders return 0 and stay
            // fixed.
            if (viewHolder is RingtoneViewHolder) {
                return super.getSwipeDirs(recyclerView, viewHolder)
            }
            return 0
        }

        // Maps the swiped row back to its adapter item; items that are not RingtoneItem, such as
        // ads, are ignored.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.layoutPosition
            when (val item = viewAdapter.getItemAtPosition(position)) {
                is RingtoneItem -> {
                    navigateToSingleRingtone(item)
                }
            }
        }

        // super moves the row by dX, and then the green background is drawn over the area the row
        // uncovers.
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            val itemView = viewHolder.itemView
            if (dX < 0) {
                // Example: with itemView.right 1080 and dX -300, the bounds run from 760 to 1080.
                // The extra 20 pixels overlap the row's moving edge.
                swipeBackground!!.setBounds( // left swipe
                    itemView.right + dX.toInt() - 20,
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
            } else {
                // Empty bounds, so nothing is drawn when the row is not moving left.
                swipeBackground!!.setBounds(0, 0, 0, 0)
            }
            swipeBackground!!.draw(c)
        }
    }

    /**
     * The argument is not used. Any native ad state change redraws every ad position from remote
     * config that falls inside the current list, the same positions onViewDataChange inserts ads
     * at.
     */
    fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges?) {
        val adIds = remoteConfigHelper.getAdsRingtoneListConfiguration().adIDS
        // This loop variable shadows the id field inside the loop.
        for (id in adIds) {
            if (id.position >= 0 && id.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(id.position)
            }
        }
    }

    /**
     * Passed to the no-internet dialog as its settings action and opens the system Wi-Fi settings
     * screen.
     */
    fun goToWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    private fun fireNoInternetDialog() {
        // The host receives the settings, cancel and retry callbacks as function references to
        // this fragment.
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.NoInternetConnection(
                this::goToWifiSettings,
                this::cancelFunctionMusicPlayer,
                this::retryFunctionMusicPlayer,
                true
            )
        )
    }

    private fun fireErrorDialogMusicPlayer() {
        // Retry and cancel go to the host in this order, which is the reverse of the no-internet
        // dialog's order.
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.ErrorGettingDataEvent(
                this::retryFunctionMusicPlayer,
                this::cancelFunctionMusicPlayer,
                true
            )
        )
    }

    fun retryFunctionMusicPlayer() {
        // Retry is passed to the view model, which replays the last URL.
        viewModel.RetryPlayingLastUrl();
    }

    fun cancelFunctionMusicPlayer() {
    }

    fun onInternetConnected() {

    }

    fun cancelFunctionNoInternet() {
    }

}
