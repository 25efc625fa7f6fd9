/*
 * Runs the ringtone search screen. Typed text goes through updateSearchState into SearchViewModel,
 * and the view model's result list, category events and ringtone events are observed back into the
 * two adapters and into navigation. lastEnteredString and searchForceToTop hold the current query
 * and layout mode, and the back handler, the footer re-click handler and the focus listener read
 * them. The category fields are set by onViewEvent before openCategory reads them, and the
 * rewarded-video observer reuses them. onInitDependencyInjection must run before
 * onInitDataBinding, because the data binding step reads the repository, billing helper and ads
 * manager it assigns.
 */
package com.landetor.ringtones.ui.fragments

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.ringtones.databinding.FragmentSearchBinding
import com.landetor.ringtones.ui.adapter.CategoryListAdapter
import com.landetor.ringtones.ui.adapter.SearchListAdapter
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import com.landetor.ringtones.ui.viewmodels.SearchViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragment :
    BaseFragment<FragmentSearchBinding, SearchViewModel>(com.landetor.ringtones.R.layout.fragment_search) {

    /**
     * Bundle key under which lastEnteredString is saved in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private val lastEnteredStringBundleKey = "lastEnteredStringBundleKey"
    /**
     * Only the non-forced path of updateSearchState sets this, so it still holds the last real
     * query while the focused empty state is shown; null or empty counts as no query.
     */
    private var lastEnteredString: String? = null

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private lateinit var searchListAdapter: SearchListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var categoriesAdapterMostPopular: CategoryListAdapter
    private lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    /**
     * Stays 0 when the theme does not resolve actionBarSize, and the search bar then gets no top
     * offset in its unpinned layout.
     */
    private var actionBarHeight = 0
    /**
     * True when there is a query or an empty state was forced; the search bar is then pinned to
     * the top with no margins, and BackClickHandler uses it to decide whether back clears the
     * search or leaves the screen.
     */
    private var searchForceToTop = false

    /**
     * These are SearchView's own framework icons, found by id in onViewCreated; they are hidden by
     * setting scaleY to 0 rather than by changing visibility.
     */
    private lateinit var searchBarLoopIcon: ImageView
    private lateinit var searchBarXIcon: ImageView

    //Actually Entry Point
    private lateinit var rewordedVideoManager: RewordedVideoHelper
    private lateinit var adsManager: AdsManager
    private lateinit var ringtonesRepository: RingtonesRepository
    private lateinit var inAppHelper: InAppHelper

    private var isPremium = false

    // Data of the category that is opened next
    private var id: String = ""
    /**
     * Start empty, so a rewarded-video callback that fires before any category event navigates
     * with blank arguments.
     */
    private var name: String = ""
    private var categoryImageUrl: String = ""
    private var headerBackgroundColor: String = ""
    private var numberOfRT: Int = 0

    /**
     * Reads the Hilt entry point from the application, so these collaborators come from the
     * app-level graph rather than from field injection.
     */
    override fun onInitDependencyInjection() {
        val appDependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        rewordedVideoManager = appDependencies.rewardedVideoHelper()
        adsManager = appDependencies.adsManager()
        ringtonesRepository = appDependencies.ringtonesRepository()
        inAppHelper = appDependencies.inAppHelper()
    }

    override fun onInitDataBinding() {
        viewBinding.fragment = this

        // The delegate is declared locally but is still scoped to this fragment; initDependencies
        // must run before the adapters below are created with the view model.
        val searchViewModel: SearchViewModel by viewModels()
        searchViewModel.initDependencies(
            ringtonesRepository,
            inAppHelper,
            requireContext().applicationContext
        )
        viewModel = searchViewModel

        viewBinding.viewModel = viewModel

        // Each RecyclerView gets its own LinearLayoutManager because one layout manager cannot be
        // attached to two RecyclerViews.
        linearLayoutManager = LinearLayoutManager(context)

        searchListAdapter = SearchListAdapter(
            requireContext().applicationContext,
            viewModel
        )

        viewBinding.searchResultsFoundResults.apply {
            searchResultsRecyclerView.adapter = searchListAdapter
            searchResultsRecyclerView.layoutManager = linearLayoutManager
            (searchResultsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }

        setRecyclerViewItemTouchListener()

        categoriesAdapterMostPopular = CategoryListAdapter(
            requireContext().applicationContext,
            viewModel,
            adsManager
        )
        linearLayoutManagerMPCategories = LinearLayoutManager(context)

        viewBinding.searchResultsInitial.apply {
            mpCategoriesRecyclerView.adapter = categoriesAdapterMostPopular
            mpCategoriesRecyclerView.layoutManager = linearLayoutManagerMPCategories
            (mpCategoriesRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
    }

    /**
     * lastEnteredString may be null, and it is then restored as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(lastEnteredStringBundleKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
    }

    override fun onResume() {
        super.onResume()

        SetupNavigationState(NavigationState.BackButtonNoSettings)
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Clears focus on pause so the keyboard is not left open when the screen is covered or
        // left.
        viewBinding.searchView.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            lastEnteredString = savedInstanceState.getString(lastEnteredStringBundleKey, null)
        }

        // With resolveRefs true, data holds a complex dimension, which is converted to pixels
        // using the current display metrics.
        val styledAttributes = TypedValue()
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                styledAttributes,
                true
            )
        ) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                styledAttributes.data,
                resources.displayMetrics
            )
        }

        // Keeps the text field expanded instead of showing only an icon; clearFocus stops the
        // keyboard from opening straight away.
        viewBinding.searchView.setIconifiedByDefault(false)
        viewBinding.searchView.clearFocus()

        // getIdentifier with the "android" package looks up the ids of the framework views inside
        // SearchView.
        searchBarLoopIcon =
            viewBinding.searchView.findViewById(
                resources.getIdentifier(
                    "search_mag_icon",
                    "id",
                    "android"
                )
            )
        searchBarXIcon =
            viewBinding.searchView.findViewById(
                resources.getIdentifier(
                    "search_close_btn",
                    "id",
                    "android"
                )
            )

        // The clear button starts collapsed because there is no query yet.
        searchBarXIcon.scaleY = 0f

        // Submitting and typing go through the same path, so every keystroke triggers a new
        // view-model search; returning true marks the event as handled.
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                updateSearchState(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                updateSearchState(newText)
                return true
            }
        })

        // Gaining focus with no query forces the empty layout without touching lastEnteredString.
        // Losing focus, or focusing with text such as "rock", re-applies the normal state for the
        // stored query.
        viewBinding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            val currentText = lastEnteredString
            updateSearchState(
                currentText,
                hasFocus && currentText.isNullOrEmpty()
            )
        }

        handleOnBackPressed()

        observe(viewModel.searchedItemsList) { searchedItemsList ->
            onSearchListUpdate(
                searchedItemsList
            )
        }
        observe(viewModel.event) { viewEvent -> onViewEvent(viewEvent) }
        observe(viewModel.ringtoneEvent) { viewEvent -> onRingtoneViewEvent(viewEvent) }

        viewModel.isUserPremium().observe(viewLifecycleOwner) { isUserPremium ->
            isPremium = isUserPremium
        }

        // A completed reward unlocks the category whose id was stored last and then opens it.
        rewordedVideoManager.videoAdState.observe(viewLifecycleOwner) {
            if (it == RewordedVideoUIStates.Reworded) {
                viewModel.updateCategoryLockState(id, false)
                openCategory()
            }
        }

        // When there is no query and no focus, setting isIconified to true and then false
        // re-expands the SearchView, which requests focus and shows the keyboard; otherwise the
        // query is cleared and focus dropped.
        observe(communicationModel.searchFooterReClickEvent) { searchFooterReClickViewEvent ->
            if (searchFooterReClickViewEvent == NavigationUserEvents.SearchFooterReClicked) {
                if (lastEnteredString.isNullOrEmpty() && !viewBinding.searchView.hasFocus()) {
                    viewBinding.searchView.isIconified = true
                    viewBinding.searchView.isIconified = false
                } else {
                    viewBinding.searchView.setQuery("", false)
                    viewBinding.searchView.clearFocus()
                }
            }
        }

        // Setup initial UI state
        updateSearchState(
            lastEnteredString,
            viewBinding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty()
        )

        // Runs in the view lifecycle scope, so it is cancelled if the view is destroyed within the
        // 300 ms; the toggle then expands and focuses the search field.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            viewBinding.searchView.isIconified = true
            viewBinding.searchView.isIconified = false
        }
    }

    /**
     * Only OpenSingleRingtone is handled; all other ringtone events are ignored here.
     */
    internal fun onRingtoneViewEvent(viewEvent: RingtoneListViewEvent) {
        when (viewEvent) {
            is RingtoneListViewEvent.OpenSingleRingtone -> navigateToSingleRingtone(viewEvent.ringtoneItem)
            else -> {}
        }
    }

    /**
     * Example: "abc" hides the magnifier, shows the clear button, pins the bar with zero margins
     * and posts BackButtonNoSettings. "" shows the magnifier, hides the clear button, applies 16dp
     * side margins and actionBarHeight on top, posts BackButton and clears focus.
     */
    private fun updateSearchState(
        newQueryText: String?,
        forceStateToEmptyQuery: Boolean = false
    ) {
        // The hint is reset on every call because the forced branch blanks it.
        viewBinding.searchView.queryHint = resources.getString(com.landetor.core.R.string.title_ringtones)

        // The forced branch returns before the view model gets the query and before
        // lastEnteredString changes, so the previous query survives a focus-only change.
        if (forceStateToEmptyQuery) {
            viewModel.ForceUpdateViewStateToEmpty()
            SetupSearchMargin(newQueryText, true)
            SetupSearchLoopIcon(newQueryText, true)
            viewBinding.searchView.queryHint = ""

            return
        }

        SetupSearchLoopIcon(newQueryText, false)

        SetupSearchMargin(newQueryText, false)

        viewModel.UpdateWithUserQueryText(newQueryText, requireContext())

        lastEnteredString = newQueryText

        if (newQueryText.isNullOrEmpty()) {
            viewBinding.searchView.clearFocus()
        }
    }

    /**
     * Besides the margins, this sets searchForceToTop and the navigation state and swaps the
     * background between the square and rounded drawables, so these stay in step.
     */
    private fun SetupSearchMargin(
        newQueryText: String?,
        forceMarginToZero: Boolean = false
    ) {
        val marginTop = actionBarHeight
        var marginValue = Utils.getPx(16)

        searchForceToTop = !newQueryText.isNullOrEmpty() || forceMarginToZero

        if (searchForceToTop) {
            marginValue = 0
        }

        val navState = if (searchForceToTop) {
            NavigationState.BackButtonNoSettings
        } else {
            NavigationState.BackButton
        }
        SetupNavigationState(navState)

        val newSearchBackground = if (searchForceToTop) {
            com.landetor.common.R.drawable.search_bg
        } else {
            com.landetor.common.R.drawable.search_bg_round_corner
        }
        setupSearchBackground(newSearchBackground)

        // The same params object is changed and then assigned back, so the view is laid out again
        // with the new margins; the bottom margin is kept as it is.
        val lpFirst = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams

        lpFirst.setMargins(
            marginValue,
            if (searchForceToTop) {
                0
            } else {
                marginTop
            },
            marginValue,
            (viewBinding.searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        viewBinding.searchView.layoutParams = lpFirst

    }

    /**
     * postValue delivers on the main thread later, and if several states are posted before it
     * runs, only the newest one reaches observers.
     */
    private fun SetupNavigationState(navigationState: NavigationState) {
        NavigationStateManager.navigationState.postValue(
            navigationState
        )
    }

    private fun setupSearchBackground(backgroundDrawableID: Int) {
        viewBinding.searchView.background = ContextCompat.getDrawable(
            requireContext(),
            backgroundDrawableID
        )
    }

    /**
     * The magnifier hides for a query or when forced, but the clear button depends only on the
     * text, so the forced empty state hides both.
     */
    fun SetupSearchLoopIcon(newQueryText: String?, forceSearchIconHide: Boolean = false) {
        val shouldHideSearchLoop = !newQueryText.isNullOrEmpty() || forceSearchIconHide
        searchBarLoopIcon.scaleY = if (shouldHideSearchLoop) {
            0f
        } else {
            1f
        }

        searchBarXIcon.scaleY = if (newQueryText.isNullOrEmpty()) {
            0f
        } else {
            1f
        }
    }

    /**
     * Hides the keyboard as soon as the user starts dragging the results list; other scroll states
     * are ignored.
     */
    private fun setRecyclerViewItemTouchListener() {
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    HideKeyboard()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed with the view; because it is created
     * enabled, it takes every back press while active.
     */
    private fun handleOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    BackClickHandler()
                }
            }
        )
    }

    /**
     * When unpinned, back clears focus and asks the host to go home. When pinned, back clears the
     * query, which reaches onQueryTextChange if the text changes and so unpins the bar; from a
     * typed query it takes two presses to leave.
     */
    private fun BackClickHandler() {
        if (!searchForceToTop) {
            viewBinding.searchView.clearFocus()
            communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromSearch)
        } else {
            if (!lastEnteredString.isNullOrEmpty()) {
                viewBinding.searchView.setQuery("", false)
            } else {
                viewBinding.searchView.clearFocus()
                viewBinding.searchView.setQuery("", false)
            }
        }
    }

    /**
     * The callback runs after the list diff is applied, so the list scrolls to the first result
     * only once the new items are in place.
     */
    internal fun onSearchListUpdate(searchedItemsList: List<Any>) {
        searchListAdapter.submitList(searchedItemsList) {
            viewBinding.searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Copies the category into the fields first, so both this path and the rewarded-video path
     * pass the same arguments to openCategory.
     */
    internal fun onViewEvent(viewEvent: CategoryListViewEvent) {
        when (viewEvent) {
            is CategoryListViewEvent.OpenCategoryRingtones -> {
                id = viewEvent.category.id
                name = viewEvent.category.name
                numberOfRT = viewEvent.category.number_of_ringtones
                categoryImageUrl = viewEvent.category.image_url
                headerBackgroundColor = viewEvent.category.category_color

                openCategory()
            }
        }
    }

    /**
     * Any exception thrown by navigate is caught and ignored, so a navigation that cannot be
     * performed leaves the user on the search screen.
     */
    private fun openCategory() {
        try {
            findNavController()
                .navigate(
                    SearchFragmentDirections.actionSearchFragmentToRingtonesFragment(
                        id,
                        name,
                        numberOfRT,
                        categoryImageUrl,
                        headerBackgroundColor
                    )
                )
        } catch (ex: Exception) {
        }
    }

    private fun navigateToSingleRingtone(ringtoneFullData: RingtoneItem) {
        try {
            findNavController()
                .navigate(SearchFragmentDirections.actionSearchFragmentToSingleRingtoneFragment(ringtoneFullData))
        } catch (ex: Exception) {
        }
    }

    /**
     * Public, and the binding receives this fragment as its fragment variable; it drops focus
     * before asking the host to go to the home root.
     */
    fun GoToCategoryTab() {
        viewBinding.searchView.clearFocus()
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeRootFromSearch)
    }

    /**
     * Returns early when no view has focus, since hiding the keyboard needs the focused view's
     * window token.
     */
    private fun HideKeyboard() {
        val view = requireActivity().currentFocus ?: return
        (requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
