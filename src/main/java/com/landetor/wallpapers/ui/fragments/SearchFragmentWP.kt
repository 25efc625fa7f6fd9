/*
 * Runs a wallpaper search screen with a results list and a list of popular categories. Text typed
 * into the SearchView goes through updateSearchState, which sets the bar's icons, margins,
 * background and navigation state, then passes the query to the view model. The view model's
 * searchedItemsList then feeds the results adapter. onInitDataBinding reads the lateinit
 * dependencies, so it relies on onInitDependencyInjection having run first. lastEnteredString and
 * searchForceToTop are shared by the focus listener, the footer re-click observer and the back
 * handler. A category event or a finished rewarded video stores the category fields and navigates
 * with them.
 */
package com.landetor.wallpapers.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView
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
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentSearchBinding
import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import com.landetor.wallpapers.ui.adapter.WllpSearchListAdapter
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.wallpapers.ui.viewmodels.SearchViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragmentWP : BaseFragment<WllpFragmentSearchBinding, SearchViewModel>(R.layout.wllp_fragment_search) {

    private val communicationModel : InterFragmentCommunicationModel by activityViewModels()
    private lateinit var linearLayoutManager : LinearLayoutManager
    private lateinit var linearLayoutManagerMPCategories : LinearLayoutManager
    private lateinit var searchListAdapter : WllpSearchListAdapter
    private lateinit var searchBarLoopIcon: ImageView
    private lateinit var searchBarXIcon: ImageView
    /**
     * Holds the last query that went through the non-forced branch of updateSearchState; it is
     * saved in the instance state and read by the focus, footer re-click and back handlers.
     */
    private var lastEnteredString: String? = null
    private val lastEnteredStringBundleKey = "lastEnteredStringBundleKey"
    /**
     * True while the bar is in its top state (no side or top margin, square background); set only
     * in setupSearchMargin and read by BackClickHandler to choose between going home and clearing
     * the query.
     */
    private var searchForceToTop = false

    private lateinit var adsManager : AdsManager
    private lateinit var rewordedVideoManager : RewordedVideoHelper
    private lateinit var wallpapersRepository : WallpapersRepository
    private lateinit var inAppHelper : InAppHelper

    override fun onInitDependencyInjection() {
        // Each dependency is read once from the application-level entry point and kept for the
        // fragment's lifetime.
        val daggerModule = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = daggerModule.adsManager()
        rewordedVideoManager = daggerModule.rewardedVideoHelper()
        wallpapersRepository = daggerModule.wallpapersRepository()
        inAppHelper = daggerModule.inAppHelper()
    }

    override fun onInitDataBinding() {
        val searchViewModel : SearchViewModel by viewModels()
        // The view model receives the repository, billing helper and application context before it
        // is assigned, so the adapters built below get a prepared instance.
        searchViewModel.initDependencies(wallpapersRepository, inAppHelper, requireContext().applicationContext)
        viewModel = searchViewModel
        viewBinding.apply {
            fragment = this@SearchFragmentWP
            viewModel = this@SearchFragmentWP.viewModel
        }
        //_______________________ init the main search text view recycler view configs _______________________
        linearLayoutManager = LinearLayoutManager(context)
        searchListAdapter = WllpSearchListAdapter(requireContext().applicationContext, viewModel)
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.apply {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Starting a drag on the results list hides the keyboard.
        setRecyclerViewItemTouchListener()

        //_______________________ init the categories Tab initial state recyclerview _______________________
        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        categoriesAdapterMostPopular = CategoryListAdapter(requireContext().applicationContext, viewModel, adsManager)
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.apply {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the query string survives recreation; onViewCreated restores it before the initial
        // updateSearchState call.
        outState.putString(lastEnteredStringBundleKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        adsManager.apply {
            addFixBottomAd()
            loadBannerAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers on the main thread later, so observers see this state after the
        // current frame's work.
        NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Dropping focus on pause keeps the keyboard from staying attached when the screen is
        // left.
        viewBinding.searchView.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored here so the updateSearchState call at the end of this method rebuilds the bar
        // for the previous query.
        savedInstanceState?.let {
            lastEnteredString = savedInstanceState.getString(lastEnteredStringBundleKey, null)
        }

        // initiate action bar height
        val tv = TypedValue()
        // If the theme does not resolve the attribute, actionBarHeight stays 0 and the resting top
        // margin becomes 0.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        // Search view configs
        viewBinding.searchView.setIconifiedByDefault(false)
        viewBinding.searchView.clearFocus()
        // Finds the magnifier and close-button views inside the platform SearchView by their
        // framework id names, so SetupSearchLoopIcon can show or hide them through scaleY.
        searchBarLoopIcon = viewBinding.searchView.findViewById(
            resources.getIdentifier(
                "search_mag_icon",
                "id",
                "android"
            )
        ) as ImageView
        searchBarXIcon = viewBinding.searchView.findViewById(
            resources.getIdentifier(
                "search_close_btn",
                "id",
                "android"
            )
        ) as ImageView
        // A scaleY of 0 hides the close button but keeps its layout space; it stays hidden until a
        // non-empty query is entered.
        searchBarXIcon.scaleY = 0f
        // Submit and every text change both go through updateSearchState; returning true marks the
        // events as handled.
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
        // Gaining focus with no stored text forces the empty state. For example, if
        // lastEnteredString is null and hasFocus is true, the margins are zeroed and the hint is
        // cleared. Losing focus runs the normal branch with the stored text.
        viewBinding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            updateSearchState(lastEnteredString, hasFocus && lastEnteredString.isNullOrEmpty())
        }

        //_______________________ Changes SearchViewModel Observers _______________________
        observe(viewModel.searchedItemsList, ::onSearchListUpdate)
        observe(viewModel.event, ::onViewEvent)
        observe(viewModel.wallpaperEvent, ::onWallpaperViewEvent)
        viewModel.isUserPremium.observe(viewLifecycleOwner){
            isPremium = it
        }
        // When the rewarded video reports Reworded, this unlocks the category whose id was last
        // stored by onViewEvent and then opens it with the stored fields.
        rewordedVideoManager.videoAdState.observe(viewLifecycleOwner){
            if(it == RewordedVideoUIStates.Reworded){
                viewModel.updateCategoryLockState(id,false)
                openCategory()
            }
        }
        //_______________________ Changes Communication Model Observers _______________________
        observe(communicationModel.searchFooterReClickEvent){
            // If there is text or focus, the query is cleared and focus dropped. Otherwise the
            // iconified toggle reopens the field.
            if (it == NavigationUserEvents.SearchFooterReClicked){
                if(!lastEnteredString.isNullOrEmpty() || viewBinding.searchView.hasFocus()){
                    // Setting an empty query reaches onQueryTextChange, which sends the empty text
                    // through updateSearchState.
                    viewBinding.searchView.setQuery("", false)
                    viewBinding.searchView.clearFocus()
                }else{
                    viewBinding.searchView.setIconified(true)
                    viewBinding.searchView.setIconified(false)
                }
            }
        }

        updateSearchState(
            lastEnteredString,
            viewBinding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty()
        )
        handleOnBackPressed()

        // Toggle the iconified state after a short delay to open the search field
        viewLifecycleOwner.lifecycleScope.launch {
            // The 300 ms wait and the iconified toggle run in the view lifecycle scope, so they
            // are cancelled if the view is destroyed first.
            delay(300)
            viewBinding.searchView.setIconified(true)
            viewBinding.searchView.setIconified(false)
        }
    }


    //_______________________ SearchViewModel Observer Methods _______________________
    private fun onWallpaperViewEvent(wallpaperListViewEvent: WallpaperListViewEvent){
        // Only the single-wallpaper event is handled. Navigation exceptions are swallowed, so an
        // event that arrives when the action is not valid from the current destination does
        // nothing.
        when(wallpaperListViewEvent){
            is WallpaperListViewEvent.OpenSingleWallpaperFromSearch ->{
                try {
                    findNavController().navigate(SearchFragmentWPDirections.actionSearchFragmentWllpToSingleFragment3(
                        wallpaperListViewEvent.wallpaper.id,
                        wallpaperListViewEvent.wallpaper.categoryID,
                        SingleWallpaperFragment.SingleWallpaperFragType.FROM_SEARCH.type,
                        wallpaperListViewEvent.lastSearchTerm ?: ""
                    ))
                }catch (_:Exception){}

            }
            else -> {}
        }
    }

    /**
     * The forced branch neither stores the text nor queries the view model. The normal branch does
     * both and drops focus when the text is empty. For example, "sea" takes the normal branch with
     * the top-state margins, and a forced call with null clears the hint.
     */
    fun updateSearchState(newQueryText: String?, forceStateToEmptyQuery: Boolean = false) {
        // The hint is reset on every call because the forced branch blanks it.
        viewBinding.searchView.queryHint = resources.getString(com.landetor.core.R.string.title_wallpapers)

        when {
            forceStateToEmptyQuery -> {
                NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
                viewModel.ForceUpdateViewStateToEmpty()
                setupSearchMargin(newQueryText, true)
                SetupSearchLoopIcon(newQueryText, true)

                viewBinding.searchView.queryHint = ""
            }
            else -> {
                SetupSearchLoopIcon(newQueryText)
                setupSearchMargin(newQueryText)
                viewModel.UpdateWithUserQueryText(newQueryText , requireContext())
                // lastEnteredString changes only here, after the view model has been given the
                // query.
                lastEnteredString = newQueryText
                if (newQueryText.isNullOrEmpty()) {
                    // Clearing focus fires the focus listener with hasFocus false, which re-enters
                    // the normal branch with the stored empty text.
                    viewBinding.searchView.clearFocus()
                }

            }
        }
    }

    private fun SetupSearchLoopIcon(newQueryText: String?, forceSearchIconHide: Boolean = false) {
        // The magnifier shows only when the query is empty and not forced, and the close icon only
        // when the query is non-empty. For "ab", the magnifier has scale 0 and the close icon has
        // scale 1.
        searchBarLoopIcon.scaleY = if (!newQueryText.isNullOrEmpty() || forceSearchIconHide) 0f else 1f
        searchBarXIcon.scaleY = if (newQueryText.isNullOrEmpty()) 0f else 1f
    }


    /**
     * The resting top margin in pixels, taken from the theme's action bar size in onViewCreated.
     */
    private var actionBarHeight = 0

    private fun setupSearchMargin(newQueryText: String?, forceMarginToZero: Boolean = false) {
        var topMarginVal = actionBarHeight
        var sideMarginVal = Utils.getPx(16)

        when {
            // Empty text without forcing gives the resting state: rounded background,
            // Utils.getPx(16) side margins and actionBarHeight on top. Any text or forcing gives
            // the top state with zero side and top margins.
            newQueryText.isNullOrEmpty() && forceMarginToZero.not() -> {
                searchForceToTop = false
                setupSearchBackground(com.landetor.common.R.drawable.search_bg_round_corner)
            }
            else -> {
                searchForceToTop = true
                setupSearchBackground(com.landetor.common.R.drawable.search_bg)
                sideMarginVal = 0
                topMarginVal = 0
            }
        }
        val params = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            sideMarginVal,
            topMarginVal,
            sideMarginVal,
            (viewBinding.searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        viewBinding.searchView.layoutParams = params

        // The top state posts BackButtonNoSettings and the resting state posts BackButton.
        SetupNavigationState(
            if (searchForceToTop) {
                NavigationState.BackButtonNoSettings
            } else {
                NavigationState.BackButton
            }
        )
    }

    private fun SetupNavigationState(navigationState: NavigationState) {
        NavigationStateManager.navigationState.postValue(navigationState)
    }

    private fun setupSearchBackground(backgroundDrawableID: Int) {
        viewBinding.searchView.background = ContextCompat.getDrawable(requireContext(), backgroundDrawableID)
    }

    private fun setRecyclerViewItemTouchListener() {
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    HideKeyboard()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }


    private fun handleOnBackPressed() {
        // The enabled callback is bound to the view lifecycle, so it handles every back press
        // while the view exists and is removed with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackClickHandler()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }
    private fun BackClickHandler(){
        // In the resting state, back leaves for home. In the top state, back first returns the bar
        // to the resting state, so the next press goes home.
        if (!searchForceToTop) {
            // When the user haven't search for anything yet,  alway navigate to Home Screen when the back button is pressed:
            viewBinding.searchView.clearFocus()
            communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromSearch)
        } else {
            // When the search view is in the top state
            if (!lastEnteredString.isNullOrEmpty()){
                // If there is a text that the user already entered, reset the search view first
                viewBinding.searchView.setQuery("", false)
            }else{
                // if the user didin't enter any text:
                viewBinding.searchView.clearFocus()
                // When focus was held, clearing it runs the focus listener with hasFocus false,
                // which takes the normal branch and leaves the top state.
                viewBinding.searchView.setQuery("", false)
            }

        }
    }

    internal fun onSearchListUpdate(searchedItemsList: List<Any>) {
        // The commit callback runs after the diff is applied, so the scroll to the first row
        // happens on the new list.
        searchListAdapter.submitList(searchedItemsList){
            viewBinding.searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0)
        }
    }

    private fun onViewEvent(viewEvent: CategoryListViewEvent) {
        when (viewEvent) {
            is CategoryListViewEvent.OpenWallpaperCategory -> {
                // These fields are kept so that openCategory can be called later from the
                // rewarded-video observer as well as from here.
                id = viewEvent.category.id
                name = viewEvent.category.name
                numberOfWllp = viewEvent.category.number_of_wallpapers
                categoryImageUrl = viewEvent.category.image_url
                headerCategoryBacgroundColor = viewEvent.category.category_color
                openCategory()
            }
        }
    }

    private fun openCategory(){
        try {
            // Navigation exceptions are caught and ignored, so a repeated open after the
            // destination has changed does nothing.
            findNavController().navigate(SearchFragmentWPDirections.actionSearchFragmentWllpToWallpapersFragment2(id, name, numberOfWllp, categoryImageUrl, headerCategoryBacgroundColor))
        }catch (_:Exception){}
    }

    fun GoToCategoryTab(){
        viewBinding.searchView.clearFocus()
        // Posts GoToHomeRootFromSearch, while a back press in the resting state posts
        // GoToHomeFromSearch.
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeRootFromSearch)
    }

    private var isPremium = false
    private lateinit var categoriesAdapterMostPopular : CategoryListAdapter

    /**
     * The category arguments keep these defaults until the first OpenWallpaperCategory event sets
     * them.
     */
    private var id = ""
    private var name = ""
    private var numberOfWllp = 0
    private var categoryImageUrl = ""
    private var headerCategoryBacgroundColor = ""

    private fun HideKeyboard(){
        // The keyboard is hidden using the focused view's window token; nothing happens when no
        // view has focus.
        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }
}
