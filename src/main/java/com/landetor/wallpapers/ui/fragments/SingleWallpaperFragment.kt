/*
 * Shows a swipeable pager of wallpapers from one category, the favorites or a search result, with
 * loaded native ads inserted between them, and lets the user save or set the visible wallpaper.
 * Dependencies come from a Hilt entry point and the view model and adapter from onInitDataBinding;
 * onViewCreated then wires observers that push each new list through onViewDataChange into the
 * adapter. Page callbacks drive three crossfading background images and the command bar. Save and
 * set-as requests pass connectivity and lock checks before reaching the view model, whose events
 * return through useImageHandler to toggle loaders, show snackbars, start intents or post dialogs.
 */
package com.landetor.wallpapers.ui.fragments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.common.ui.utils.HorizontalMarginItemDecoration
import com.landetor.common.ui.utils.transformations.ZoomOutPageTransformer
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.SingleWallpaperFragmentBinding
import com.landetor.wallpapers.ui.adapter.ImagePagerAdapter
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.EntryPoints
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The services, viewModel and imagePagerAdapter are lateinit, so onInitDependencyInjection and
 * onInitDataBinding must have run before onStart, onViewCreated or any page callback touches them;
 * reading them earlier throws UninitializedPropertyAccessException.
 */
class SingleWallpaperFragment :
    BaseFragment<SingleWallpaperFragmentBinding, SingleWallpaperViewModel>(R.layout.single_wallpaper_fragment) {

    private lateinit var rewordedVideoManager: RewordedVideoHelper
    private lateinit var adsManager: AdsManager
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var inAppHelper: InAppHelper
    private lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var permissionsManager: PermissionsManager


    /**
     * Scoped to the activity, so the dialog, go-pro and navigation events posted here reach any
     * observer of the same model, not only this fragment.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private val args: SingleWallpaperFragmentArgs by navArgs()

    override fun onInitDependencyInjection() {
        // requireActivity throws if the fragment is not attached, so this hook must run while an
        // activity is present.
        val hiltEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = hiltEntryPoint.rewardedVideoHelper()
        adsManager = hiltEntryPoint.adsManager()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        inAppHelper = hiltEntryPoint.inAppHelper()
        wallpapersRepository = hiltEntryPoint.wallpapersRepository()
        permissionsManager = hiltEntryPoint.permissionsManager()
    }

    private lateinit var categoryWPItem: CategoryWPItem

    /**
     * Direction latch for the current swipe: true while the pager is moving back toward the
     * previous page. It is only re-evaluated when the previous offset was near zero.
     */
    private var viewPagerInLeftPart: Boolean = false
    /**
     * Offset from the previous onPageScrolled call, used to detect the start of a new swipe.
     */
    private var tempPositionOffsetViewPager: Float = 0.0f
    private lateinit var imagePagerAdapter: ImagePagerAdapter
    /**
     * -1 means no page has been selected yet. It is saved and restored across recreation and
     * decides whether onPageSelected loads background images at once.
     */
    private var lastSelectedPageIndex: Int = -1
    /**
     * False until the first non-empty list has been submitted and scrolled to the clicked
     * wallpaper; later submissions keep the user's current page instead of jumping back.
     */
    private var initialPositionSet: Boolean = false

    private var singleWallpaperFragType: SingleWallpaperFragType? = null

    /**
     * If reading lastInvokeType throws, None is stored instead, so the cast in onViewCreated
     * always finds a value of the enum type under this key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            outState.putSerializable(
                "lastWllpSetAsInvokeType",
                viewModel.lastInvokeType
            )
        } catch (e: Exception) {
            outState.putSerializable(
                "lastWllpSetAsInvokeType",
                SingleWallpaperViewModel.Companion.UseImageInvokeType.None
            )
        }
        // Restored in onViewCreated so the background images can be rebuilt for the same page.
        outState.putInt("lastPagerIndex", lastSelectedPageIndex)
    }

    override fun onStart() {
        super.onStart()
        // Ad requests are repeated on every start, so returning to this screen asks the manager
        // again for each ad type.
        adsManager.addWallpaperViewPagerAds()
        adsManager.loadSetAsInterstitialIfNeeded()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // Default for the back-navigation state; SetupCommandsView overrides it per page, using
        // BackWithOutCredits on ad pages.
        NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The snackbar is only assigned after a successful gallery save, so the check avoids
        // touching an unassigned lateinit property.
        if (::snackBarWithDownloadMassage.isInitialized) {
            snackBarWithDownloadMassage.dismiss()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var isUserPremium = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raises the root view's z order so it is drawn above sibling views with lower
        // translationZ.
        ViewCompat.setTranslationZ(requireView(), 101f)
        if (savedInstanceState != null) {
            // The unchecked cast relies on onSaveInstanceState having always written an enum value
            // under this key.
            viewModel.lastInvokeType = savedInstanceState.getSerializable(
                "lastWllpSetAsInvokeType"
            ) as SingleWallpaperViewModel.Companion.UseImageInvokeType
            lastSelectedPageIndex = savedInstanceState.getInt("lastPagerIndex")
        }

        // Null emissions are ignored, so isOnline keeps its last value (true at start) until a
        // real connectivity value arrives.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner){
            if(it !=null){
                isOnline = it
            }
        }

        // A completed rewarded video shows the unlocked dialog and persists the category as
        // unlocked. The dialog reads categoryWPItem, so the category lookup below must have
        // finished first.
        rewordedVideoManager.videoAdState.observe(viewLifecycleOwner) {
            if (it == RewordedVideoUIStates.Reworded) {
                fireCategoryUnlockedDialog()
                viewModel.updateCategoryLockState(args.categoryId, false)
            }
        }

        // getByValue returns null for an unknown type; null falls to the else branch below, which
        // loads the category list.
        singleWallpaperFragType = SingleWallpaperFragType.getByValue(args.singleWallpaperType)

        // The category lookup finishes before the lock and premium observers start, so
        // categoryWPItem is set by the time their callbacks run.
        lifecycleScope.launch {
            categoryWPItem = viewModel.getCategoryByCategoryId(
                args.categoryId,
                Utils.getCurrentLocale(requireActivity())
            )
            numOfItemsLabel = categoryWPItem.number_of_wallpapers.toString()
            observe(viewModel.IscategoryLocked(args.categoryId)){b->
                RefreshCatLockState(b)
            }
            observe(viewModel.isUserPremium()) {
                isUserPremiumStateChanged(it)
            }
        }

        // Keeps one page on each side laid out, so the neighbouring pages stay visible beside the
        // current one.
        getViewBinding().wallpaperviewpager.offscreenPageLimit = 1

        // The shift given to the transformer is the visible width of the next page plus the
        // current page's horizontal margin.
        val pageMarginPx =
            resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        getViewBinding().wallpaperviewpager.setPageTransformer(ZoomOutPageTransformer(pageMarginPx))
        val horizontalMarginItemDecoration = HorizontalMarginItemDecoration(
            requireActivity(),
            R.dimen.viewpager_current_item_horizontal_margin
        )
        getViewBinding().wallpaperviewpager.addItemDecoration(horizontalMarginItemDecoration)

        getViewBinding().wallpaperviewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // The direction is only latched at the start of a swipe, when the last offset was
                // under 0.05. Swiping forward from page 3 reports position 3 with small offsets
                // like 0.02, so the flag becomes false; swiping back reports position 2 with
                // offsets near 0.98, so it becomes true and stays so until the offset returns near
                // zero.
                if (abs(tempPositionOffsetViewPager) < 0.05f) {
                    viewPagerInLeftPart = (positionOffset > 0.5f)
                }

                // Backward swipes pass a negative factor so the previous image fades in: offset
                // 0.7 gives -0.7, current alpha 0.7, previous 0.3. Forward offset 0.3 gives
                // current 0.7, next 0.3.
                if (viewPagerInLeftPart) {
                    SetupAlphaForBckgImages(-positionOffset, position)
                } else {
                    SetupAlphaForBckgImages(positionOffset, position)
                }

                tempPositionOffsetViewPager = positionOffset
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Background URLs are set here only for the first selection; after that they are
                // reset when the scroll goes idle, so the images are not swapped in the middle of
                // a fade.
                SetupCommandsView(position)
                if (lastSelectedPageIndex < 0) {
                    SetupImageSourcesForBackgroundImages(position)
                }
                lastSelectedPageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 0 is ViewPager2.SCROLL_STATE_IDLE, reached once a swipe has fully settled.
                if (state == 0) {
                    SetupImageSourcesForBackgroundImages(lastSelectedPageIndex)
                }
            }
        })
        // The adapter is only attached while the fragment has a context; otherwise the pager gets
        // none.
        getViewBinding().wallpaperviewpager.adapter = if (context != null) imagePagerAdapter else null

        // Each source sends its list through onViewDataChange, which adds the ads and submits the
        // result to the adapter.
        when (singleWallpaperFragType) {
            SingleWallpaperFragType.FROM_SEARCH -> {
                observe(viewModel.searchLiveData) { newList ->
                    onViewDataChange(newList)
                }
            }
            SingleWallpaperFragType.FROM_FAVORITES -> {
                lifecycleScope.launch {
                    observe(viewModel.getFavorites()) { newList ->
                        onViewDataChange(newList)
                    }
                }

            }
            else -> {
                lifecycleScope.launch {
                    observe(viewModel.getWallpapersByCategoryId(args.categoryId)) { newList ->
                        onViewDataChange(newList)
                    }
                }
            }
        }

        // Only additions to favorites produce feedback; removals are silent.
        observe(viewModel.favStateChangedByUser) {
            favStateChangedByUser(it)
        }

        // All three view-model streams share one handler that dispatches on the ImageUsageEvent
        // subtype.
        observe(viewModel.eventForLoader) {
            useImageHandler(it)
        }
        observe(viewModel.eventForImageUse) {
            useImageHandler(it)
        }
        observe(viewModel.eventForPermissionFragment) {
            useImageHandler(it)
        }

        // Native ad loads rebuild the list so newly loaded ads can be inserted.
        observe(adsManager.nativeAdStateChanges) { nativeAdState ->
            nativeAdStateChanges(nativeAdState)
        }

        observe(viewModel.getCategoryLockType(args.categoryId)) {
            categoryLockTypeReceived(it)
        }

        // The observer on searchLiveData was registered above, before this refresh is launched, so
        // the refreshed list reaches onViewDataChange.
        if (singleWallpaperFragType == SingleWallpaperFragType.FROM_SEARCH) {
            lifecycleScope.launch {
                viewModel.refreshSearchList(args.lastSearchTerm, args.wallpaperId)
            }
        }

        handleOnBackPressed()
        // On a fresh start the index is -1 and the call returns at once; it also returns while the
        // adapter list is still shorter than the restored index.
        SetupImageSourcesForBackgroundImages(lastSelectedPageIndex)
    }

    internal fun favStateChangedByUser(setedAsFav : Boolean){
        if(setedAsFav){
            Toast.makeText(requireActivity(),com.landetor.core.R.string.added_to_favorites_toast,Toast.LENGTH_SHORT).show()

        }
    }

    private var categoryIsLocked = false

    private var lockType: Int = 1

    private var numOfItemsLabel: String = ""

    companion object {
        /**
         * Shared by all instances and set by SetupCommandsView on each wallpaper page; it stays
         * unassigned until the first wallpaper page is shown.
         */
        lateinit var lastUsedWallpaper: WallpaperItem
    }

    /**
     * Only viewpager-type native ads matter here. The list is rebuilt from the wallpapers already
     * in the adapter, with old ad entries dropped by the type filter, and ads are re-inserted only
     * after the first scroll is done.
     */
    private fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        if (nativeAdStateChanges.nativeAd.nativeAdScreenType !=
            BaseNativeAd.NativeAdScreenType.WALLPAPER_VIEWPAGER_NATIVE
        ) {
            return
        }

        val wallpaperItemList = imagePagerAdapter.currentList.filterIsInstance<WallpaperItem>()

        if (initialPositionSet) {
            onViewDataChange(wallpaperItemList)
        }
    }

    /**
     * Bails out on a negative or out-of-range index. All three URLs are cleared first, so a
     * neighbour that is an ad or missing leaves its slot null instead of a stale URL. Alphas are
     * then reset to show only the current image, and executePendingBindings applies the binding
     * changes at once.
     */
    private fun SetupImageSourcesForBackgroundImages(position: Int) {
        if (position < 0) {
            return
        }

        if (imagePagerAdapter.currentList.size <= position) {
            return
        }

        getViewBinding().setCurrentImageUrl(null)
        getViewBinding().setNextImageUrl(null)
        getViewBinding().setPreviousImageUrl(null)

        if (imagePagerAdapter.currentList[position] is WallpaperItem) {
            getViewBinding().setCurrentImageUrl(
                (imagePagerAdapter.currentList[position] as WallpaperItem).preview_image_url
            )
        }

        if (position + 1 < imagePagerAdapter.currentList.size) {
            if (imagePagerAdapter.currentList[position + 1] is WallpaperItem) {
                getViewBinding().setNextImageUrl(
                    (imagePagerAdapter.currentList[position + 1] as WallpaperItem).preview_image_url
                )
            }
        }

        if (position - 1 >= 0) {
            if (imagePagerAdapter.currentList[position - 1] is WallpaperItem) {
                getViewBinding().setPreviousImageUrl(
                    (imagePagerAdapter.currentList[position - 1] as WallpaperItem).preview_image_url
                )
            }
        }

        getViewBinding().nextSliderBckgImage.alpha = 0.0f
        getViewBinding().previousSliderBckgImage.alpha = 0.0f
        getViewBinding().currentSliderBckgImage.alpha = 1.0f

        getViewBinding().executePendingBindings()
    }

    /**
     * Indexes the list directly, so the position must be a valid index into the adapter's current
     * list or this throws.
     */
    fun SetupCommandsView(position: Int) {

        viewModel.currentViewPagerItem = imagePagerAdapter.currentList[position]

        if (imagePagerAdapter.currentList[position] is WallpaperItem) {
            lastUsedWallpaper = imagePagerAdapter.currentList[position] as WallpaperItem
            NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)
        } else {
            NavigationStateManager.navigationState
                .postValue(NavigationState.BackWithOutCredits)
        }

        // Ad pages hide the commands, and only a wallpaper whose favorite flag is true shows as a
        // favorite.
        getViewBinding().showCommands = imagePagerAdapter.currentList[position] is WallpaperItem
        getViewBinding().isFavWallpaper =
            (imagePagerAdapter.currentList[position] is WallpaperItem && (imagePagerAdapter.currentList[position] as WallpaperItem).favorite == true)
        getViewBinding().executePendingBindings()
    }

    /**
     * Factors between -0.05 and 0.05 leave all alphas as they are. Outside that band the current
     * image fades by the offset while the previous (negative factor) or next (positive factor)
     * image fades in by the same amount, and the other one is hidden.
     */
    fun SetupAlphaForBckgImages(alphaFactorForCurrent: Float, lastSelectedIndex: Int) {
        if (alphaFactorForCurrent < -0.05) {
            getViewBinding().nextSliderBckgImage.alpha = 0.0f
            getViewBinding().currentSliderBckgImage.alpha = abs(alphaFactorForCurrent)
            getViewBinding().previousSliderBckgImage.alpha = 1 - abs(alphaFactorForCurrent)
        } else if (alphaFactorForCurrent > 0.05f) {
            getViewBinding().previousSliderBckgImage.alpha = 0.0f
            getViewBinding().currentSliderBckgImage.alpha = 1 - abs(alphaFactorForCurrent)
            getViewBinding().nextSliderBckgImage.alpha = abs(alphaFactorForCurrent)
        }
    }

    /**
     * Ads go in at their stored positions, in the order the manager returns them, and each insert
     * shifts later items. With 10 wallpapers and ads at 3 then 7, they end up at indices 3 and 7;
     * in the order 7 then 3, the first ad moves to 8. An ad is dropped unless its position is
     * below the wallpaper count and the manager reports it loaded.
     */
    private fun onViewDataChange(listOfWallpapers: List<WallpaperItem>) {
        val finalList = mutableListOf<Any>()
        finalList.addAll(listOfWallpapers)

        val wallpapersCount = listOfWallpapers.size

        val listOfAds =
            adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.WALLPAPER_VIEWPAGER_NATIVE)

        listOfAds.forEach {
            if (it is BaseNativeAd.ListNativeInterface) {
                val position = it.getPositionInList()
                if (position < wallpapersCount) {
                    if (adsManager.isNativeAdLoaded(it)) {
                        finalList.add(position, it)
                    }
                }
            }
        }

        // The callback runs once the adapter has taken the new list. An empty favorites list
        // leaves the screen, and any exception from navigateUp is ignored.
        imagePagerAdapter.submitList(finalList) {
            if (finalList.size == 0) {
                if (singleWallpaperFragType == SingleWallpaperFragType.FROM_FAVORITES) {
                    try {
                        findNavController().navigateUp()
                    } catch (e: Exception) {
                    }
                }
            } else {

                if (!initialPositionSet) {
                    // Scrolls without animation to the clicked wallpaper, or to index 0 if its id
                    // is not in the list.
                    val scrollPosition = returnPostionForScroll(finalList, args.wallpaperId)
                    getViewBinding().wallpaperviewpager.setCurrentItem(scrollPosition, false)
                    initialPositionSet = true
                    SetupImageSourcesForBackgroundImages(scrollPosition)
                }

                // Posted to the next main-loop pass, so the command bar reads the pager's current
                // item after the new list and scroll position have been applied. For favorites the
                // page transformer is re-applied to the pages on screen.
                getViewBinding().wallpaperviewpager.post {
                    SetupCommandsView(getViewBinding().wallpaperviewpager.currentItem)
                    if (singleWallpaperFragType == SingleWallpaperFragType.FROM_FAVORITES) {
                        getViewBinding().wallpaperviewpager.requestTransform()
                    }
                }
            }
        }
    }


    /**
     * The view model is scoped to this fragment and gets the application context, not the
     * activity. The adapter is built here, so this must run before onViewCreated and its page
     * callbacks use imagePagerAdapter.
     */
    override fun onInitDataBinding() {
        val vm: SingleWallpaperViewModel by viewModels()
        val adsManager = adsManager
with(vm){
    initDependencies(
        this@SingleWallpaperFragment.wallpapersRepository,
        inAppHelper,
        permissionsManager,
        this@SingleWallpaperFragment.appEventsHelper,
        requireContext().applicationContext)
}
        viewModel = vm

        imagePagerAdapter = ImagePagerAdapter(adsManager, viewModel)

        getViewBinding().viewModel = viewModel
        getViewBinding().fragment = this@SingleWallpaperFragment
    }

    /**
     * type is the integer passed in the navigation arguments and matched by getByValue.
     */
    enum class SingleWallpaperFragType(val type: Int, val span: Int) {
        FROM_CATEGORY(0, 1),
        FROM_FAVORITES(1, 2),
        FROM_SEARCH(2, 2);

        companion object {
            /**
             * values() returns a new array on every call, so getByValue reuses this cached copy.
             */
            private val VALUES = values()

            /**
             * Throws NoSuchElementException when no constant matches, while getByValue returns
             * null.
             */
            fun valueOf(type: Int) = values().first { it.type == type }

            fun getByValue(value: Int) = VALUES.firstOrNull { it.type == value }
        }
    }

    /**
     * Returns the first index whose wallpaper id matches, skipping ads; returns 0 when no
     * wallpaper matches.
     */
    private fun returnPostionForScroll(
        adapterList: List<Any>,
        lastClickedWallpaerId: String
    ): Int {
        var position = 0
        for (i in adapterList.indices) {
            if (adapterList[i] is WallpaperItem) {
                if ((adapterList[i] as WallpaperItem).id == lastClickedWallpaerId) {
                    position = i
                    return position
                }
            }
        }
        return position
    }

    lateinit var snackBarWithDownloadMassage: Snackbar

    /**
     * Dispatch point for view-model events; unknown subtypes are ignored.
     */
    private fun useImageHandler(useImageUsageEvent: ImageUsageEvent) {
        when (useImageUsageEvent) {
            is ImageUsageEvent.UseImageFromPagerAdapter -> {
                SetAsWallpaper()
            }
            is ImageUsageEvent.UseImageIntentEvent -> {
                // The result comes back in onActivityResult under the same request code.
                startActivityForResult(useImageUsageEvent.intent, useImageUsageEvent.requestCode)
            }
            is ImageUsageEvent.GallerySaveNotificationEvent -> {
                if (useImageUsageEvent.success) {
                    // A positive duration is read by Snackbar as milliseconds, so this shows for
                    // one second.
                    val snackBar = Snackbar.make(
                        getViewBinding().snackBarParent,
                        resources.getString(com.landetor.core.R.string.snackbar_download_wallpapers),
                        1000
                    )
                    // Moves the snackbar to the top. This casts the layout params, so
                    // snackBarParent must be a CoordinatorLayout or the cast throws.
                    setTopLayoutParams(snackBar)
                    snackBarWithDownloadMassage = snackBar
                    snackBarWithDownloadMassage.show()
                } else {
                    fireErrorDialogOnSetAs()
                }
            }
            is ImageUsageEvent.ActivateLoader -> {
                // While the loader is active, user interaction is disabled through the shared
                // state; deactivation re-enables it and restores both buttons.
                NavigationStateManager.userInteractionState
                    .postValue(if (useImageUsageEvent.activate) UserInteractionEnabledState.DisabledUserInteraction else UserInteractionEnabledState.EnabledUserInteraction)

                if (!useImageUsageEvent.activate) {
                    getViewBinding().imagePagerCommands.progressBarSetWallpaper.visibility =
                        View.GONE
                    getViewBinding().imagePagerCommands.setAsBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_set_as_wallpapers
                        )
                    )

                    getViewBinding().imagePagerCommands.progressBarSave.visibility = View.GONE
                    getViewBinding().imagePagerCommands.saveBtn.visibility = View.VISIBLE

                    return
                }

                // Only the button matching the running action shows its progress bar; any other
                // type restores both buttons.
                if (useImageUsageEvent.usageType == SingleWallpaperViewModel.Companion.UseImageInvokeType.SetAsWallPaper) {
                    getViewBinding().imagePagerCommands.progressBarSetWallpaper.visibility =
                        View.VISIBLE
                    getViewBinding().imagePagerCommands.setAsBtn.setImageDrawable(null)
                } else if (useImageUsageEvent.usageType == SingleWallpaperViewModel.Companion.UseImageInvokeType.Save) {
                    getViewBinding().imagePagerCommands.progressBarSave.visibility = View.VISIBLE
                    getViewBinding().imagePagerCommands.saveBtn.visibility = View.GONE
                } else {
                    getViewBinding().imagePagerCommands.progressBarSetWallpaper.visibility =
                        View.GONE
                    getViewBinding().imagePagerCommands.setAsBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_set_as_wallpapers
                        )
                    )

                    getViewBinding().imagePagerCommands.progressBarSave.visibility = View.GONE
                    getViewBinding().imagePagerCommands.saveBtn.visibility = View.VISIBLE
                }
            }

            is ImageUsageEvent.GettingImageErrorEvent -> {
                // An error getting the image still schedules the set-as ad and then offers a retry
                // through the error dialog.
                FireSetAsAd(AdsManager.AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP)
                fireErrorDialogOnSetAs()
            }
            is ImageUsageEvent.ActivatePermissionsFragment -> {
                navigateToPermissionsFragment()
            }
            else -> {
            }
        }
    }

    /**
     * Runs in the view's lifecycle scope, so if the view is destroyed during the 300 ms delay the
     * ad is not shown.
     */
    fun FireSetAsAd(adModuleType :AdsManager.AdModuleType){
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)

            adsManager.showAdOnSetAs(adModuleType)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the set-wallpaper request code triggers the ad, whatever the result code is.
        if (requestCode == SingleWallpaperViewModel.ACTIVITY_SET_WALLPAPER) {
            FireSetAsAd(AdsManager.AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 2000 maps to the storage write permission and 2001 to the contacts write
        // permission; other codes get no name.
        var permName: String? = when (requestCode) {
            2000 -> {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            2001 -> {
                Manifest.permission.WRITE_CONTACTS
            }
            else -> null
        }
        // When the platform says no rationale should be shown, the view model marks that a
        // settings dialog may be needed for this code. Unnamed codes skip this step but still
        // reach onPermissionResult.
        permName?.let {
            if (!shouldShowRequestPermissionRationale(it)) {
                viewModel.markSettingsDialogRequired(requestCode)
            }
        }
        viewModel.onPermissionResult(requireActivity(), this)
    }

    fun CheckPermissionAndSaveWallpaper() {

        // Both events are logged before the checks, so attempts are counted even when blocked by
        // being offline or by the lock.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "wallpaper_save_single_list_item"
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "used_wallpaper",
            AppEventsHelper.ParameterObject("item_id", args.wallpaperId)
        )

        if (!isOnline) {
            fireNoInternetDialog()
            return
        }

        // The action is blocked only when the category is locked, the user is not premium and the
        // lock type is not FREE; the unlock flow is offered instead.
        if (categoryIsLocked && !isUserPremium && lockType != CategoryLockTypeEnum.FREE.value) {
            unlockCategory()
            return
        }

        // Set before the call so retryFunction and the saved state know which action to repeat.
        viewModel.lastInvokeType = SingleWallpaperViewModel.Companion.UseImageInvokeType.Save
        viewModel.saveWallpaper(requireActivity(), this)
    }

    fun SetAsWallpaper() {

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "wallpaper_set_as_kruzno_dugme"
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "used_wallpaper",
            AppEventsHelper.ParameterObject("item_id", args.wallpaperId)
        )

        if (!isOnline) {
            fireNoInternetDialog()
            return
        }

        if (categoryIsLocked && !isUserPremium && lockType != CategoryLockTypeEnum.FREE.value) {
            unlockCategory()
            return
        }

        // Set before the call so retryFunction can repeat set-as after an error or a connectivity
        // retry.
        viewModel.lastInvokeType = SingleWallpaperViewModel.Companion.UseImageInvokeType.SetAsWallPaper
        viewModel.setAsWallpaper()
    }

    /**
     * VIDEO_LOCK and any unknown lock type show the go-premium dialog; PREMIUM sends
     * GoProFromDialog through the activity-scoped model.
     */
    private fun unlockCategory() {
        if (lockType == CategoryLockTypeEnum.FREE.value) {
            return
        }


        when (lockType) {
            CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                FireGoPremiumDialog()
                return
            }
            CategoryLockTypeEnum.PREMIUM.value -> {
                communicationModel.goProEvent.postValue(PremiumUserEvents.GoProFromDialog)
            }
            else -> {
                FireGoPremiumDialog()
                return
            }
        }
    }

    /**
     * Reads categoryWPItem, so the category lookup in onViewCreated must have finished before this
     * is called.
     */
    fun FireGoPremiumDialog() {
        val dialogLabel =
            requireContext().resources.getString(com.landetor.core.R.string.promo_notif_unlock_for_free)

        val dialogFragment = DialogGoPremium().apply {
            arguments = Bundle().apply {
                putString("dialogLabel", dialogLabel)
                putString("categoryImage", categoryWPItem.image_url)
            }
        }
        dialogFragment.show(
            childFragmentManager,
            BaseDialogClass.Companion.DialogTags.GoPremium.toString()
        )
    }

    /**
     * Besides the dialog, a confetti navigation event is posted through the activity-scoped model.
     */
    private fun fireCategoryUnlockedDialog() {
        val categoryName = requireActivity().resources.getString(com.landetor.core.R.string.unlocked_all_content)

        val dialogFragment = DialogCategoryUnlocked()
        dialogFragment.arguments = Bundle().apply {
            putString("categoryName", categoryName)
            putString("categoryImage", categoryWPItem.image_url)
        }

        dialogFragment.show(
            childFragmentManager,
            BaseDialogClass.Companion.DialogTags.CategoryUnlockedDialog.toString()
        )
        communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
    }

    private fun setTopLayoutParams(sBar: Snackbar) {
        val view = sBar.view
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
    }

    /**
     * Each of the three actions is tried in turn and any exception is ignored, so an action that
     * cannot be resolved from the current destination is skipped.
     */
    private fun navigateToPermissionsFragment() {
        try {
            findNavController().navigate(R.id.action_global_wllpPermissionsFragment)
        } catch (e: java.lang.Exception) {
        }
        try {
            findNavController().navigate(R.id.action_global_wllpPermissionsFragmentFavorites)
        } catch (e: java.lang.Exception) {
        }
        try {
            findNavController().navigate(R.id.action_global_wllpPermissionsFragmentSearch)
        } catch (e: java.lang.Exception) {
        }
    }

    private fun handleOnBackPressed() {
        // Enabled from the start and tied to the view's lifecycle, so the dispatcher drops it when
        // the view is destroyed. Back shows the screen-change ad and then pops this screen.
        val onBackInvokedCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                adsManager.showAdOnScreenChange()
                findNavController().popBackStack()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackInvokedCallBack
        )
    }

    /**
     * Repeats the action recorded in lastInvokeType, passing through the same connectivity and
     * lock checks again; None does nothing.
     */
    internal fun retryFunction() {
        when (viewModel.lastInvokeType) {
            SingleWallpaperViewModel.Companion.UseImageInvokeType.Save -> {
                CheckPermissionAndSaveWallpaper()
            }
            SingleWallpaperViewModel.Companion.UseImageInvokeType.SetAsWallPaper -> {
                SetAsWallpaper()
            }
            else -> {
            }
        }
    }

    internal fun cancelFunction() {

    }

    internal fun goToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * The three lambdas let the dialog open Wi-Fi settings, cancel, or retry the last action.
     */
    private fun fireNoInternetDialog() {
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.NoInternetConnection(
                { goToWifiSettings() },
                { cancelFunction() },
                { retryFunction() },
                true
            )
        )
    }

    private fun fireErrorDialogOnSetAs() {
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.ErrorGettingDataEvent(
                { retryFunction() },
                { cancelFunction() },
                true
            )
        )
    }

    /**
     * Assumed online until the connectivity observer reports otherwise.
     */
    private var isOnline : Boolean = true

    internal fun onInternetConnected() {

    }

    internal fun RefreshCatLockState(isLocked: Boolean) {
        categoryIsLocked = !isLocked
    }

    /**
     * Called by the lock-type observer; the value is compared with CategoryLockTypeEnum values in
     * the save and set-as checks.
     */
    internal fun categoryLockTypeReceived(lockType: Int) {
        this.lockType = lockType
    }

    /**
     * Called by the premium observer; a premium user passes the lock check even in a locked
     * category.
     */
    internal fun  isUserPremiumStateChanged(isPremium: Boolean) {
        this.isUserPremium = isPremium
    }
}
