/*
 * Picks which feature section the main activity shows and keeps that choice in sync with user
 * navigation. On creation it reads the last stored module from Utils. GoToAppropriateSection uses
 * that value to set the start destination of a freshly inflated nav graph. The observers
 * registered in initializeModule later overwrite the same field, persist it and navigate to the
 * matching nested graph, and the header title is recomputed from that field after each change. The
 * injected lateinit fields must be set before initializeModule's observers fire, because reading
 * an unset lateinit property throws.
 */
package com.landetor.classes.utils

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import javax.inject.Inject

/**
 * The context must be the MainActivity itself; any other Context makes init throw, so this class
 * can only be built inside that activity's scope.
 */
class DynamicModulesNavigator @Inject constructor(val context: Context, val utils : Utils) {

    /**
     * Holds the context after the type check in init; all navigation, resources and view binding
     * access go through it.
     */
    private val mainActivityInstance : MainActivity

    /**
     * These are field-injected, so they are not set yet while init runs; they are read only from
     * methods and observer callbacks.
     */
    @Inject lateinit var musicServiceConnection: MusicServiceConnection
    @Inject lateinit var adsManager : AdsManager
    @Inject lateinit var mainActCustomViewsController : MainActCustomViewsController
    @Inject lateinit var appEventsHelper: AppEventsHelper

    /**
     * Holds the current section. It starts with the stored value, is replaced on each navigation
     * event, and is written back through storeLastActiveModule so the next launch starts in the
     * same section.
     */
    var lastActiveAdModule : LastActiveModule

    init {
        Log.i("module_nav_tag","DynamicModulesNavigator constructor fired")

        // The is-check smart-casts context, so no explicit cast is needed for the assignment.
        if(context is MainActivity) {
            mainActivityInstance = context
        }else {
            throw Exception("provided context was not desired activity ")
        }

        // The stored module is read only once here; after this, the field changes only through
        // navigation events.
        this.lastActiveAdModule = utils.returnLastActiveModule()

    }

    /**
     * Both entryAdSequenceFinished and entryInterstitialFired call GoToAppropriateSection, so this
     * flag makes whichever fires first apply the graph and turns the other call into a no-op.
     */
    private var goToAppropriateScetionFired = false

    /**
     * Inflates nav_graph anew, points its start destination at the nested graph for
     * lastActiveAdModule, then installs it. If no branch matches, the start destination declared
     * in the XML stays.
     */
    fun GoToAppropriateSection(){

        // Only the first call sets the start destination
        if(goToAppropriateScetionFired){
            return
        }

        goToAppropriateScetionFired = true



        val navInflater = mainActivityInstance.findNavController(R.id.fragment).navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph)

        if(lastActiveAdModule == LastActiveModule.RINGTONE_MODULE)
        {
            graph.setStartDestination(R.id.ringtonesNavGraph)
        }
        else if(lastActiveAdModule == LastActiveModule.WALLPAPER_MODULE)
        {
            graph.setStartDestination(R.id.wallpapersNavGraph)
        }
        else if(lastActiveAdModule == LastActiveModule.CALL_SCREEN_MODULE)
        {
            graph.setStartDestination(R.id.callScreenNavGraph)
        }
        else if(lastActiveAdModule == LastActiveModule.LIVE_WALLPAPER_MODULE)
        {
            graph.setStartDestination(R.id.liveWallpapersNavGraph)
        }
        else if(lastActiveAdModule == LastActiveModule.BIRD_SOUNDS)
        {
            graph.setStartDestination(R.id.birdSoundsNavGraph)
        }
        else if(lastActiveAdModule == LastActiveModule.CLASSICAL_MUSIC)
        {
            graph.setStartDestination(R.id.classicalMusicNavGraph)
        }

        // Setting NavController.graph rebuilds the back stack at the new start destination. An
        // exception here is swallowed while the flag is already true, so no later call tries
        // again.
        try { mainActivityInstance
            .findNavController(R.id.fragment).graph = graph }catch(ex : Exception){}

    }

     /**
      * Maps the current module to its localized title by reading the activity's resources, so the
      * text follows the current locale.
      */
     fun ReturnCurrentSectionLabel() : String {

            when (lastActiveAdModule) {
                LastActiveModule.RINGTONE_MODULE -> {
                    return mainActivityInstance.resources.getString(R.string.title_ringtones)
                }
                LastActiveModule.WALLPAPER_MODULE -> {
                    return mainActivityInstance.resources.getString(R.string.title_wallpapers)
                }
                LastActiveModule.CALL_SCREEN_MODULE -> {
                    return mainActivityInstance.resources.getString(R.string.title_callscreen)
                }
                LastActiveModule.LIVE_WALLPAPER_MODULE -> {
                    return mainActivityInstance.resources.getString(R.string.title_livewallpaper)
                }
                LastActiveModule.BIRD_SOUNDS -> {
                    return mainActivityInstance.resources.getString(R.string.title_bird_sounds)
                }
                LastActiveModule.CLASSICAL_MUSIC -> {
                    return mainActivityInstance.resources.getString(R.string.title_classical_music)
                }
            }


        // Reached only when no branch above matched; the ringtones title is the fallback label.
        return mainActivityInstance.resources.getString(R.string.title_ringtones)
    }

    /**
     * Each call registers a new set of observers on the shared communication objects, all bound to
     * the activity's lifecycle, so this is meant to run once per activity.
     */
    fun initializeModule() {

            // Sets the title before any event arrives, so the header shows the restored section
            // right away.
            setUpSectionName()
            Log.i("module_nav_tag","setUpNavigationObservers fired")
            // When the entry ad sequence ends, the navigation drawer may be auto-opened before the
            // start section is applied.
            InterFragmentCommunicationModel.entryAdSequenceFinished.observe(mainActivityInstance, {
                if (mainActCustomViewsController.checkIfAutoNavDrawerNeedsToBeShow()) {
                    mainActCustomViewsController.activateAutoOpenJobNawDrawer()
                }
                GoToAppropriateSection()
            })


            InterFragmentCommunicationModel.entryInterstitialFired.observe(mainActivityInstance, {
                GoToAppropriateSection()
            })

            // Every event, including types that match no branch below, first destroys native ads
            // and stops the music service, and only then navigates.
            InterFragmentCommunicationModel.navigationBetweenModules.observe(
                mainActivityInstance,
                { navEvent ->

                    adsManager.destroyNativeAdsOnSectionChange()

                    musicServiceConnection.stopMusicService()
                    Log.i("module_nav_tag","navEvent fired "+navEvent)

                    when (navEvent) {

                        is NavigationUserEvents.GoToRingtones -> {

                            // Each section logs the same three analytics events; only the first
                            // call passes true for the boolean argument.
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),true, "section_rngt_first_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_rngt_every_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_rngt_click")

                            // The field is updated and persisted before navigating. Because
                            // navigation errors are swallowed, the stored module and the title
                            // change even if navigate throws.
                            lastActiveAdModule = LastActiveModule.RINGTONE_MODULE
                            utils.storeLastActiveModule(lastActiveAdModule)
                            try { mainActivityInstance
                                .findNavController(R.id.fragment).navigate(R.id.ringtonesNavGraph) }catch(ex : Exception){}
                        }
                        is NavigationUserEvents.GoToWallpapers -> {


                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),true, "section_wllp_first_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_wllp_every_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_wllp_click")

                            lastActiveAdModule = LastActiveModule.WALLPAPER_MODULE
                            utils.storeLastActiveModule(lastActiveAdModule)
                            try { mainActivityInstance
                                .findNavController(R.id.fragment).navigate(R.id.wallpapersNavGraph) }catch(ex : Exception){}
                        }

                        is NavigationUserEvents.GoToLiveWallpapers -> {

                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),true, "section_lwllp_first_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_lwllp_every_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_lwllp_click")

                            lastActiveAdModule = LastActiveModule.LIVE_WALLPAPER_MODULE
                            utils.storeLastActiveModule(lastActiveAdModule)
                            try { mainActivityInstance
                                .findNavController(R.id.fragment).navigate(R.id.liveWallpapersNavGraph) }catch(ex : Exception){}
                        }

                        is NavigationUserEvents.GoToCallScreen -> {

                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),true, "section_clls_first_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_clls_every_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_clls_click")

                            lastActiveAdModule = LastActiveModule.CALL_SCREEN_MODULE
                            utils.storeLastActiveModule(lastActiveAdModule)
                            try { mainActivityInstance.findNavController(R.id.fragment).navigate(R.id.callScreenNavGraph) }catch(ex : Exception){}
                        }

                        is NavigationUserEvents.GoToBirdSounds -> {

                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),true, "section_b_sounds_first_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_b_sounds_music_every_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_b_sounds_music_click")


                            lastActiveAdModule = LastActiveModule.BIRD_SOUNDS
                            utils.storeLastActiveModule(lastActiveAdModule)
                            try { mainActivityInstance
                                .findNavController(R.id.fragment).navigate(R.id.birdSoundsNavGraph) }catch(ex : Exception){}

                        }
                        is NavigationUserEvents.GoToClassicalMusic -> {

                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),true, "section_classical_m_first_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_classical_m_every_time")
                            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "section_classical_m_click")


                            lastActiveAdModule = LastActiveModule.CLASSICAL_MUSIC
                            utils.storeLastActiveModule(lastActiveAdModule)
                            try { mainActivityInstance
                                .findNavController(R.id.fragment).navigate(R.id.classicalMusicNavGraph) }catch(ex : Exception){}

                        }
                        else -> {}
                    }
                    // Runs after the when for every event, so an unmatched event still rewrites
                    // the title from the unchanged module.
                    setUpSectionName()
                })

                // Posted once during setup, not per event, so the header starts with no button
                // when the module is initialized.
                NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)


    }

    /**
     * Writes into the activity's binding, so the activity's views must already be inflated when
     * this is called.
     */
    private fun setUpSectionName() {

        mainActivityInstance.binding.includeNavDynamicFeature.featureName.text = ReturnCurrentSectionLabel()

    }

    /**
     * Turns the stored theme choice into an AppCompat night mode. This setting applies to the
     * whole process and can recreate started activities.
     */
    fun initializeUserSystemTheme() {

            // The cast only widens MainActivity to Context; it cannot fail.
            val setSystemType = UserSettings.GetUserActiveTheme(mainActivityInstance as Context)

            when(setSystemType){

                UserSettings.SystemThemeType.SystemDefault->{
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
                UserSettings.SystemThemeType.Dark -> {
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES)
                }
                else -> {
                    AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO)
                }


        }

    }

}
