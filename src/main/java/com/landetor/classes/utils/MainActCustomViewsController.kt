/*
 * Drives the section chooser drawer and a temporary blocking overlay through MainActivity's
 * binding. initializeModule must run first to hook up the menu click and two
 * InterFragmentCommunicationModel observers. The auto-open path pairs
 * checkIfAutoNavDrawerNeedsToBeShow with activateAutoOpenJobNawDrawer, and both use a show count
 * kept in SharedPreferences named after the package. Timed steps post DisabledUserInteraction to
 * NavigationStateManager, then EnabledUserInteraction once a coroutine in the activity's
 * lifecycleScope finishes. sectionChooserOnBackPressed lets the activity send back presses to the
 * drawer first.
 */
package com.landetor.classes.utils

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.MainActivity
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only a MainActivity context is accepted, since any other Context makes the init block throw;
 * this lets every method reach the binding through mainActivityInstance.
 */
class MainActCustomViewsController  @Inject constructor(context: Context)  {

    /**
     * Field-injected after construction, so it must be set before the menu click listener
     * registered in initializeModule fires.
     */
    @Inject
    lateinit var appEventsHelper : AppEventsHelper
    private val mainActivityInstance: MainActivity
    init {
        Log.e("module_nav_tag", "MainActCustomViewsController constructor fired")
        if (context is MainActivity) {
            mainActivityInstance = context
        } else {
            throw Exception("provided context was not desired activity ")
        }

    }


    fun initializeModule(){
        mainActivityInstance.binding.includeNavDynamicFeature.featureOptionsMenu.setOnClickListener {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "section_chooser_click")
            mainActivityInstance.binding.sectionChooserView.openNavigationDrawer(false)
        }

        InterFragmentCommunicationModel.openSectionChooserFromBackPressed.observe(
            mainActivityInstance
        ) {
            mainActivityInstance.binding.sectionChooserView.openNavigationDrawer(true)
        }

        // Blocks user interaction behind a black screen for one second
        InterFragmentCommunicationModel.activateBlackInterstitialBlockingScreen.observe(mainActivityInstance) {
            mainActivityInstance.binding.interstitialBlockingScreen.visibility = View.VISIBLE
            NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.DisabledUserInteraction)
            // The overlay is hidden and interaction re-enabled in lifecycleScope, so if the
            // activity is destroyed within that second this step is cancelled with the scope.
            mainActivityInstance.lifecycleScope.launch {
                delay(1000)
                NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
                mainActivityInstance.binding.interstitialBlockingScreen.visibility = View.GONE
            }

        }
    }


    /**
     * Checking if [AutoOpenNavDrawer] needs to be shown
     */
    fun checkIfAutoNavDrawerNeedsToBeShow(): Boolean {
        val sharedPreferences = mainActivityInstance.getSharedPreferences(
            mainActivityInstance.packageName,
            Context.MODE_PRIVATE
        )
        // A missing key reads as 0, so this returns true until the first auto-open; after one show
        // the stored count is 1 and it returns false.
        return sharedPreferences.getInt(AUTO_NAV_DRAWER_COUNT_PREFS_KEY, 0) == 0
    }

    val AUTO_NAV_DRAWER_COUNT_PREFS_KEY: String = "AUTO_NAV_DRAWER_COUNT_PREFS_KEY"

    private var showAutoDrawerJob: Job? = null
    fun activateAutoOpenJobNawDrawer() {
        NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.DisabledUserInteraction)
        // Interaction stays disabled for the 200 ms delay plus the drawer opening, and the job is
        // stored so cancelAutoOpenNavDrawerJob can join and clear it.
        showAutoDrawerJob = mainActivityInstance.lifecycleScope.launch {
            delay(200)
            AutoOpenNavDrawer()
            NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
            cancelAutoOpenNavDrawerJob()
        }
    }

    private fun AutoOpenNavDrawer() {
        incrementAutoNavDrawerShows()
        mainActivityInstance.binding.sectionChooserView.openNavigationDrawer(false)
    }


    private fun incrementAutoNavDrawerShows() {
        val sharedPreferences = mainActivityInstance.getSharedPreferences(
            mainActivityInstance.packageName,
            Context.MODE_PRIVATE
        )
        val count = sharedPreferences.getInt(AUTO_NAV_DRAWER_COUNT_PREFS_KEY, 0)
        // The count is read and then written with count + 1, so 0 becomes 1. apply writes to disk
        // in the background, but the in-memory preferences hold the new value at once, so a check
        // right after already sees it.
        sharedPreferences.edit().putInt(AUTO_NAV_DRAWER_COUNT_PREFS_KEY, count + 1)
            .apply()
    }


    private fun cancelAutoOpenNavDrawerJob() {
        // This runs as a new coroutine because it is called from inside showAutoDrawerJob, which
        // it cancels and joins; by then that job is ending, so the main effect is clearing the
        // field.
        mainActivityInstance.lifecycleScope.launch {
            showAutoDrawerJob?.cancelAndJoin()
            showAutoDrawerJob = null
        }
    }


    /**
     * Returns true when the chooser is visible and the press is handled here, and false so the
     * caller can fall back to default back handling. If onBackPressedActivatedChooser is set, the
     * activity finishes instead of the drawer closing.
     */
    fun sectionChooserOnBackPressed(): Boolean {

        return if (mainActivityInstance.binding.sectionChooserView.visibility == View.VISIBLE) {
            mainActivityInstance.binding.sectionChooserView.logFTUSectionClickEvent("ringtones_back")
            if (mainActivityInstance.binding.sectionChooserView.onBackPressedActivatedChooser) {
                mainActivityInstance.finish()
            } else {
                closeSectionChooser()
            }
            true
        } else false
    }

    private fun closeSectionChooser() {
        mainActivityInstance.binding.sectionChooserView.closeNavigationDrawer()
    }


}
