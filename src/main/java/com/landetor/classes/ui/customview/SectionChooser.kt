/*
 * Implements a chooser view whose section tiles slide in sideways when it opens and slide out when
 * it closes. Opening preloads a screen-change interstitial, makes the view visible, logs an
 * impression and animates each section in. Tapping a section logs the tap, posts a navigation
 * event unless that section's module is already the last active one, and then closes the chooser.
 * Closing asks AdsManager to show its ad and plays the slide-out animations. The whole view is
 * hidden only when the ringtones slide-out ends.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.R
import com.landetor.classes.utils.DynamicModulesNavigator
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the three lateinit fields below; the click handlers and open/close methods use
 * them, so they must not run before injection.
 */
@AndroidEntryPoint
class SectionChooser @Inject constructor(context: Context, attrs: AttributeSet?) :
    Hilt_SectionChooser(context, attrs) {
    /**
     * Each section field is public and nullable, and every use goes through a safe call, so a
     * section left null is skipped rather than failing.
     */
    var animatedCallScreenSection: ConstraintLayout? = null
    var wallpaperSection: ConstraintLayout? = null
    var ringtonesSection: ConstraintLayout? = null
    var liveWallpaperSection: ConstraintLayout? = null
    var birdSoundsScreenSection: ConstraintLayout? =null
    var classicalMusicScreenSection: ConstraintLayout? = null
    /**
     * Holds the flag passed to the latest openNavigationDrawer call. Nothing in this class reads
     * it.
     */
    var onBackPressedActivatedChooser =false
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    @Inject
    lateinit var dynamicModulesNavigator: DynamicModulesNavigator

    /**
     * The layout is inflated into this view itself, so the lookups below search this chooser's own
     * children. Only the ringtones and wallpaper sections are bound here; the other section fields
     * keep their null default unless a caller assigns them.
     */
    init {
        inflate(context, R.layout.section_chooser, this).apply {
            ringtonesSection = findViewById(R.id.ringtones_section)
            wallpaperSection = findViewById(R.id.wallpapers_section)
        }
        // Listeners are attached only to sections that are non-null at this point. A section
        // assigned later gets no click listener from this call.
        setClickListeners()
    }

    /**
     * Every handler follows the same steps: log the section name, compare the navigator's last
     * active module with the section's own module, post that section's event only when they
     * differ, and always close the chooser. So tapping the section the user is already in just
     * closes it.
     */
    private fun setClickListeners() {
        ringtonesSection?.setOnClickListener {
            logFTUSectionClickEvent("rintones")
            if(dynamicModulesNavigator.lastActiveAdModule!=LastActiveModule.RINGTONE_MODULE){
                // postValue hands the event to the shared LiveData, and observers receive it on
                // the main thread. closeNavigationDrawer then runs right away, without waiting for
                // that delivery.
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                    NavigationUserEvents.GoToRingtones)
                closeNavigationDrawer()
            }else{
                closeNavigationDrawer()
            }

        }

        wallpaperSection?.setOnClickListener {
            logFTUSectionClickEvent("wallpapers")
            if(dynamicModulesNavigator.lastActiveAdModule!=LastActiveModule.WALLPAPER_MODULE){
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                    NavigationUserEvents.GoToWallpapers)
                closeNavigationDrawer()
            }else{
                closeNavigationDrawer()
            }

        }
        animatedCallScreenSection?.setOnClickListener {
            logFTUSectionClickEvent("call_screens")
            if(dynamicModulesNavigator.lastActiveAdModule!= LastActiveModule.CALL_SCREEN_MODULE){
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                    NavigationUserEvents.GoToCallScreen)
                closeNavigationDrawer()
            }else{
                closeNavigationDrawer()
            }

        }
        liveWallpaperSection?.setOnClickListener {
            logFTUSectionClickEvent("live_wallpapers")
            if(dynamicModulesNavigator.lastActiveAdModule!= LastActiveModule.LIVE_WALLPAPER_MODULE){
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                    NavigationUserEvents.GoToLiveWallpapers)
                closeNavigationDrawer()
            }else{
                closeNavigationDrawer()
            }
        }
        birdSoundsScreenSection?.setOnClickListener {
            logFTUSectionClickEvent("bird_sounds")
            if(dynamicModulesNavigator.lastActiveAdModule!= LastActiveModule.BIRD_SOUNDS){
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                    NavigationUserEvents.GoToBirdSounds)
                closeNavigationDrawer()
            }else{
                closeNavigationDrawer()
            }

        }
        classicalMusicScreenSection?.setOnClickListener {
            logFTUSectionClickEvent("classical_music")
            if(dynamicModulesNavigator.lastActiveAdModule!= LastActiveModule.CLASSICAL_MUSIC){
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                    NavigationUserEvents.GoToClassicalMusic)
                closeNavigationDrawer()
            }else{
                closeNavigationDrawer()
            }
        }
    }

    /**
     * userBackPressedActivated is only stored. The interstitial is requested first, which gives it
     * the slide-in time plus however long the chooser stays open to load before
     * closeNavigationDrawer tries to show an ad.
     */
    fun openNavigationDrawer(userBackPressedActivated:Boolean) {
        adsManager.loadScreenChangeInterstitialIfNeeded()
        onBackPressedActivatedChooser=userBackPressedActivated
        // The listed sections are hidden before the chooser itself becomes visible. Each one is
        // made visible again only as its own slide-in animation starts.
        ringtonesSection?.visibility = View.INVISIBLE
        wallpaperSection?.visibility = View.INVISIBLE
        liveWallpaperSection?.visibility = View.INVISIBLE
        animatedCallScreenSection?.visibility = View.INVISIBLE
        birdSoundsScreenSection?.visibility = View.INVISIBLE
        visibility = View.VISIBLE
        logFTUEvent()
        // The arguments give the X start and end, then the Y start and end, all as fractions of
        // the animated view's own size. Here -1f to 0f on X means a section 300 px wide starts at
        // -300 px and slides to its laid-out spot over 200 ms, with no vertical movement.
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 200
            animatedCallScreenSection?.visibility = View.VISIBLE
            animatedCallScreenSection?.startAnimation(this)
        }
        // A start value of 1f makes the section slide in from one width to the right. Sections
        // alternate between the left and the right start.
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 200
            liveWallpaperSection?.visibility = View.VISIBLE
            liveWallpaperSection?.startAnimation(this)
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 200
            ringtonesSection?.visibility = View.VISIBLE
            ringtonesSection?.startAnimation(this)
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 200
            wallpaperSection?.visibility = View.VISIBLE
            wallpaperSection?.startAnimation(this)
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 200
            birdSoundsScreenSection?.visibility = View.VISIBLE
            birdSoundsScreenSection?.startAnimation(this)
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 200
            classicalMusicScreenSection?.visibility = View.VISIBLE
            classicalMusicScreenSection?.startAnimation(this)
        }

    }

    private fun logFTUEvent() {
        // Both log methods fire only when Utils.getAppEntryNum returns exactly 1. With
        // oneTimeLogEvent set, the helper is asked to send each event name to Firebase only once.
        if (Utils.getAppEntryNum(context) == 1L) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                oneTimeLogEvent = true,
                eventName = "ftu2_8_section_chooser_scr_imp"
            )
        }
    }

     /**
      * The section string goes out as the "value" parameter; the handlers pass values such as
      * "wallpapers" and "call_screens".
      */
     fun logFTUSectionClickEvent(section: String) {
        if (Utils.getAppEntryNum(context) == 1L) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                oneTimeLogEvent = true,
                eventName = "ftu2_9_section_chooser_click",
                AppEventsHelper.ParameterObject(parameterKey = "value", parameterValue = section)
            )
        }
    }
    /**
     * The ad call comes before the animation. Both are called from the same click handler, with no
     * check on whether the chooser is currently open.
     */
    fun closeNavigationDrawer() {
        adsManager.showAdOnScreenChange()
        doReverseAnimation()

    }

    /**
     * Each slide-out runs for 150 ms from 0f to ±1f of the section's own width, moving to the left
     * or the right. No fillAfter is set, so each section snaps back to its laid-out spot once its
     * animation ends. The chooser stays hidden only because it is made invisible at that moment.
     */
    private fun doReverseAnimation() {

        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 150
            animatedCallScreenSection?.startAnimation(this)
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 150
            classicalMusicScreenSection?.startAnimation(this)
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 150
            liveWallpaperSection?.startAnimation(this)
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            // The listener is attached after startAnimation has been called. That works because
            // the animation runs over later frames, so onAnimationEnd fires after this method
            // returns. If ringtonesSection is null, this animation never starts, and nothing here
            // hides the chooser.
            duration = 150
            ringtonesSection?.startAnimation(this)
        }.apply {
            // The whole chooser is hidden once the ringtones section has slid out
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                // All slide-outs share the same 150 ms duration, so hiding when this one ends also
                // covers the other sections.
                override fun onAnimationEnd(p0: Animation?) {
                   setViewToInvisible()
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }
            })
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 150
            wallpaperSection?.startAnimation(this)
        }
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 150
            birdSoundsScreenSection?.startAnimation(this)
        }
    }

    /**
     * Only the chooser's own visibility changes here. The sections keep whatever visibility they
     * had, and the next openNavigationDrawer call resets them.
     */
    private fun setViewToInvisible() {
        visibility = View.INVISIBLE
    }
}
