/*
 * Drives the ringtones section as a user would, starting from BaseApplication and MainActivity,
 * through the entry screen and the section chooser. It checks the screens against the feed, Room,
 * the player and the billing library on a phone-sized display. start brings the app to the
 * section's home. view, list, row and text read the activity's views, and home, tabHost and screen
 * follow the primary navigation fragments down to the shown tab's screen. The feed, Room and the
 * player work on their own threads, so every wait goes through until, which advances the main
 * looper and real time together. AppStart.finishAll ends the activities after each test.
 */
package com.landetor.ringtones

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInPlayStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.common.ui.universal.fragments.GoProFragmentUniversal
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.ringtones.ui.fragments.CategoryFragment
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.ringtones.ui.fragments.PermissionsFragment
import com.landetor.ringtones.ui.fragments.SearchFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import dagger.hilt.EntryPoints
import db.PurchaseObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import com.landetor.classes.R as AppR
import com.landetor.common.R as CommonR

/**
 * The ringtones section from the program's start: BaseApplication, MainActivity, the section picked in the chooser,
 * on a phone's screen (Robolectric's default one leaves the section's tabs a few rows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w411dp-h891dp")
class RingtonesScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A Hilt entry point that gives the test the same music service, ringtones repository and
     * in-app helper the screens use.
     */
    private val deps get() = EntryPoints.get(app, DynamicModuleDependencies::class.java)
    private lateinit var activity: MainActivity

    @After
    fun finish() = AppStart.finishAll()

    /**
     * Advances the main looper's clock by millis, running whatever falls due. 10 ms is the
     * default.
     */
    private fun idle(millis: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper and the clock while the feed, Room and the player work on their threads, until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        // At most 400 rounds of 25 ms of looper time and 25 ms of sleep, about 10 s of each. It
        // then fails with what was awaited.
        repeat(400) {
            idle(25)
            if (done()) return
            Thread.sleep(25)
        }
        error("never came: $what")
    }

    /** The phone's connection: online, or offline (Robolectric's network comes without capabilities). */
    private fun online(online: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Offline is the active network with capabilities that lack NET_CAPABILITY_INTERNET,
        // rather than no network at all.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** The app from its start, online: the entry screen, Continue, the ringtones section picked in the chooser, its home. */
    private fun start() {
        online(true)
        activity = AppStart.launch().get()
        // Advances the clock 5.1 s so the entry screen's delayed work has run before Continue is
        // clicked.
        idle(5100)
        activity.findViewById<View>(AppR.id.continueBtn).performClick()
        idle(500)
        activity.findViewById<View>(AppR.id.ringtones_section).performClick()
        // The home counts as ready once its category list holds at least three rows.
        until("the categories") { (list(R.id.categories_list)?.adapter?.itemCount ?: 0) >= 3 }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun list(id: Int): RecyclerView? = activity.findViewById(id)
    /**
     * Scrolling and then idling binds the row, so the view holder is found even for a position
     * that was off screen.
     */
    private fun row(listId: Int, position: Int): View {
        list(listId)!!.scrollToPosition(position)
        idle()
        return list(listId)!!.findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * The resource id the shown drawable was made from, through Robolectric's shadow drawable, so
     * icons are compared by id.
     */
    private fun ImageView.shows() = shadowOf(drawable).createdFromResId

    /**
     * The activity's main container hosts a navigation fragment whose primary child is
     * HomeRingtonesFragment. That fragment's own host holds the tabs.
     */
    private val home get() = activity.supportFragmentManager.findFragmentById(AppR.id.fragment)!!
        .childFragmentManager.primaryNavigationFragment as HomeRingtonesFragment
    private val tabHost get() = home.childFragmentManager.primaryNavigationFragment as NavHostFragment
    /** The screen the shown tab is at. */
    private val screen: Fragment get() = tabHost.childFragmentManager.primaryNavigationFragment!!

    private fun tab(id: Int) {
        // Selecting a bottom-navigation item switches tabHost to that tab's graph. The 100 ms lets
        // the fragment transaction run.
        view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idle(100)
    }

    /** Opens the category at [position] of the list, then its ringtone at [ringtone]. */
    private fun openRingtone(category: Int, ringtone: Int) {
        row(R.id.categories_list, category).performClick()
        until("the ringtones") { (list(R.id.ringtones_list)?.adapter?.itemCount ?: 0) > ringtone }
        row(R.id.ringtones_list, ringtone).performClick()
        // The ringtone screen counts as open once it is a SingleRingtoneFragment with its name
        // filled in.
        until("the ringtone") { screen is SingleRingtoneFragment && view<TextView>(R.id.ringtone_single_name).text.isNotEmpty() }
        // its category's name, lock and lock type come from Room together: the name is there, the rest follows
        until("its category") { (screen as SingleRingtoneFragment).categoryNameOnEnglish.isNotEmpty() }
        // Ten more rounds of 25 ms looper time and 25 ms sleep, for the lock and lock type that
        // arrive with the category's name.
        repeat(10) { idle(25); Thread.sleep(25) }
    }

    @Test
    fun loadingStoresTheFeedAndTheHomeShowsItsCategoriesAndTabs() {
        start()
        // Each row is read after scrolling to it, so rows below the fold are found as well.
        val names = (0 until 3).map { row(R.id.categories_list, it).findViewById<TextView>(R.id.category_name).text.toString() }
        assertEquals(listOf("Nature", "Classic", "Games"), names)
        // Nature holds two ringtones, shown as its description.
        assertEquals("2 ringtones", row(R.id.categories_list, 0).findViewById<TextView>(R.id.category_description).text.toString())
        // only the premium category has the premium button
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            (0 until 3).map { row(R.id.categories_list, it).findViewById<View>(R.id.premium_btn).visibility })
        // each category's picture from the content stand-in (32 px), not the placeholder (48 px)
        until("the categories' pictures") { (0 until 3).all { (row(R.id.categories_list, it).findViewById<ImageView>(R.id.category_image).drawable as? BitmapDrawable)?.bitmap?.width == 32 } }
        val menu = view<BottomNavigationView>(R.id.bottom_navigation).menu
        // The bottom navigation has four tabs in this order.
        assertEquals(listOf("Home", "Favourites", "Search", "Premium"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    /**
     * Under Robolectric the player's output takes no time (the shadow AudioTrack counts each frame written as
     * played), so a preview plays and ends within one turn of the main looper. So the screen is looked at, and the
     * second tap made, when the player reports Playing: [whilePlaying] runs then, after the screen has taken the
     * state, with a progress tick of the player handed to the screens first, as its clock would hand it on a phone.
     */
    private fun playAndStop(play: () -> Unit, whilePlaying: () -> Unit) {
        val player = deps.musicService()
        var tapped = false
        val observer = Observer<ExoPlayerState> {
            // tapped makes whilePlaying run only at the first Playing state, even if Playing is
            // posted again.
            if (it == ExoPlayerState.Playing && !tapped) {
                tapped = true
                // A progress tick is set by hand. frame() then lays it out, so whilePlaying reads
                // it on screen.
                player.playerProgress.value = "00:03"
                frame()
                whilePlaying()
            }
        }
        player.playerState.observeForever(observer)
        play()
        // Done only once the second tap has happened and the player has reported Stop.
        until("played and stopped") { tapped && player.playerState.value == ExoPlayerState.Stop }
        // Removed so later state changes do not reach this observer.
        player.playerState.removeObserver(observer)
        assertFalse(player.isPlayerPlayingSound())
    }

    /** A row posts its taps to its screen: here the screen takes them at once (on a phone, well within the tone). */
    private fun deliveredAtOnce(tap: () -> Unit) {
        // While the tap runs, LiveData posts and main-thread checks run synchronously on the
        // calling thread. Setting the delegate to null in finally restores the default executor.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        try {
            tap()
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }

    /** The next frame: what a list's adapter was told to change is laid out. */
    private fun frame() = activity.window.decorView.run {
        // Measures at the decor view's current size and lays it out, so pending adapter changes
        // reach the rows without waiting for a looper frame.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun aCategorysListPlaysAndStopsWithProgressKeepsFavoritesAndOpensARingtone() {
        start()
        row(R.id.categories_list, 0).performClick()
        // Nature has exactly two ringtones.
        until("Nature's ringtones") { (list(R.id.ringtones_list)?.adapter?.itemCount ?: 0) == 2 }
        assertEquals("Morning Birds", row(R.id.ringtones_list, 0).findViewById<TextView>(R.id.ringtone_name).text.toString())
        // A lambda, so each call finds the current view holder even if binding replaced the row's
        // view.
        val first = { list(R.id.ringtones_list)!!.findViewHolderForAdapterPosition(0)!!.itemView }
        var playing = ""
        playAndStop({ first().findViewById<View>(R.id.ringtone_image).performClick() }) {
            playing = "${first().findViewById<ImageView>(R.id.ringtone_image).shows()} ${first().findViewById<TextView>(R.id.ringtone_duration).text}"
            deliveredAtOnce { first().findViewById<View>(R.id.ringtone_image).performClick() }
        }
        // While playing, the row showed the stop icon and the 00:03 tick.
        assertEquals("${CommonR.drawable.ic_single_ringtone_stop} 00:03", playing)
        // After Stop, the row goes back to the play icon.
        until("stopped") { row(R.id.ringtones_list, 0).findViewById<ImageView>(R.id.ringtone_image).shows() == CommonR.drawable.ic_single_ringtone_play }

        row(R.id.ringtones_list, 1).findViewById<View>(R.id.update_favorite).performClick()
        // isFavorite suspends, so runBlocking is used. Room must hold rt_rain before the row's
        // mark is checked.
        until("a favorite") { runBlocking { deps.ringtonesRepository().isFavorite("rt_rain") } }
        until("its mark") { row(R.id.ringtones_list, 1).findViewById<ImageView>(R.id.update_favorite).shows() == CommonR.drawable.ic_ringtone_favorite_on }

        // Tapping the row itself, not its image, opens the ringtone screen.
        row(R.id.ringtones_list, 1).performClick()
        until("the ringtone") { screen is SingleRingtoneFragment }
        assertEquals("Soft Rain", text(R.id.ringtone_single_name))
    }

    @Test
    fun theSingleRingtonePlaysAndStopsWithProgressAndBecomesAFavorite() {
        start()
        openRingtone(0, 0)
        val play = view<ImageView>(R.id.play_btn)
        var playing = ""
        playAndStop({ play.performClick() }) {
            playing = "${play.shows()} ${text(R.id.ringtone_single_duration)}"
            play.performClick()
        }
        // While playing, the screen showed the stop icon and the tick. After the second tap it
        // shows play again.
        assertEquals("${CommonR.drawable.ic_single_ringtone_stop} 00:03", playing)
        assertEquals(CommonR.drawable.ic_single_ringtone_play, play.shows())

        view<View>(R.id.update_favorite_empty).performClick()
        // The full mark shows and the empty one hides, and a toast confirms.
        until("a favorite") { view<View>(R.id.update_favorite_full).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(R.id.update_favorite_empty).visibility)
        until("the toast") { ShadowToast.getTextOfLatestToast() == "Added to favourites" }
        // The toggle reached Room for rt_birds, the first ringtone of the first category.
        assertTrue(runBlocking { deps.ringtonesRepository().isFavorite("rt_birds") })
    }

    @Test
    fun theSingleRingtoneIsSetAsEachSoundAndDownloaded() {
        // WRITE_CONTACTS is granted up front, so the contact set-as below is not held back by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS)
        start()
        openRingtone(0, 0)
        // Each set-as button writes the default ringtone of its type, and each write is awaited
        // before the next click.
        for ((wrap, use) in listOf(R.id.set_as_ringtone_wrap to RingtoneManager.TYPE_RINGTONE,
                R.id.set_as_alarm_wrap to RingtoneManager.TYPE_ALARM, R.id.set_as_sms_notif_wrap to RingtoneManager.TYPE_NOTIFICATION)) {
            view<View>(wrap).performClick()
            until("set as $use") { RingtoneManager.getActualDefaultRingtoneUri(app, use) != null }
        }
        // The mark for the last set-as, the SMS notification one.
        until("its mark") { view<View>(R.id.notification_check).visibility == View.VISIBLE }

        // a contact: the contact picker, then the picked contact's ringtone
        view<View>(R.id.set_as_contact_wrap).performClick()
        // The contact set-as starts the picker for a result. Its reply hands back the URI of
        // contact 7.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")))
        // An update on that contact's URI through the content resolver shows its ringtone was
        // written.
        until("the contact's ringtone") {
            shadowOf(app.contentResolver).updateStatements.any { it.uri == Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7") }
        }

        view<View>(R.id.download_wrap).performClick()
        // The download shows its check mark and its popup.
        until("downloaded") { view<View>(R.id.download_check).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view<View>(R.id.download_popup).visibility)
    }

    @Test
    fun favoritesListTheFavoriteRingtonesOpenOneAndLeadHomeWhenThereAreNone() {
        start()
        tab(R.id.favorites_fragments_nav_graph)
        // With no favorites, the tab shows an empty page with a browse button.
        until("the empty page") { view<View>(R.id.browse_btn).isShown }
        assertEquals("No favourites yet", text(R.id.textView6))
        view<View>(R.id.browse_btn).performClick()
        // Browse leads back to the category list.
        until("home") { screen is CategoryFragment }

        // Two favorites are stored directly in the repository, then the tab is opened again to
        // list them.
        runBlocking { deps.ringtonesRepository().updateFavorite(true, "rt_birds"); deps.ringtonesRepository().updateFavorite(true, "rt_bell") }
        tab(R.id.favorites_fragments_nav_graph)
        until("the favorites") { (list(R.id.favorite_list)?.adapter?.itemCount ?: 0) == 2 }
        // The favorites are listed in this order.
        assertEquals(listOf("Morning Birds", "Old Bell"),
            (0..1).map { row(R.id.favorite_list, it).findViewById<TextView>(R.id.ringtone_name).text.toString() })
        // opening another favorite while one plays stops it
        val rows = { i: Int -> list(R.id.favorite_list)!!.findViewHolderForAdapterPosition(i)!!.itemView }
        // While the first favorite plays, tapping the second stops the first and opens the second.
        playAndStop({ rows(0).findViewById<View>(R.id.ringtone_image).performClick() }) { deliveredAtOnce { rows(1).performClick() } }
        until("the other favorite") { screen is SingleRingtoneFragment }
        assertEquals("Old Bell", text(R.id.ringtone_single_name))
    }

    @Test
    fun searchFindsRingtonesByNameAndOpensOne() {
        start()
        tab(R.id.search_nav_graph)
        // The search screen opens on the empty-query view.
        until("the search") { screen is SearchFragment }
        assertTrue(view<View>(R.id.search_results_empty_query).isShown)
        val search = view<SearchView>(R.id.search_view)
        // setQuery with submit false searches as the text changes. "zzz" matches nothing.
        search.setQuery("zzz", false)
        until("nothing found") { view<View>(R.id.search_results_no_results).isShown }
        assertEquals("Nothing found", view<View>(R.id.search_results_no_results).findViewById<TextView>(R.id.search_title).text.toString())

        search.setQuery("bell", false)
        // "bell" matches one ringtone, listed as number 1.
        until("found") { view<View>(R.id.search_results_found_results).isShown && list(R.id.search_results_recycler_view)!!.adapter!!.itemCount == 1 }
        val found = row(R.id.search_results_recycler_view, 0)
        assertEquals("1 Old Bell", "${found.findViewById<TextView>(R.id.item_number).text} ${found.findViewById<TextView>(R.id.ringtone_name).text}")
        found.performClick()
        until("the ringtone") { screen is SingleRingtoneFragment }
        assertEquals("Old Bell", text(R.id.ringtone_single_name))
    }

    @Test
    fun thePermissionsSheetAsksForWhatASetAsNeedsAndTheSetAsGoesOnOnceAllowed() {
        // as after the app's installation: writing the system settings is for the user to allow
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        start()
        openRingtone(0, 0)
        view<View>(R.id.set_as_ringtone_wrap).performClick()
        // The sheet is a PermissionsFragment in the tab host, counted as shown once its view
        // exists.
        until("the sheet") { tabHost.childFragmentManager.fragments.any { it is PermissionsFragment && it.view != null } }
        val sheet = tabHost.childFragmentManager.fragments.first { it is PermissionsFragment }.requireView()
        // changing the system settings; storage needs no permission on Android 10 and later, contacts are not asked for
        assertEquals(listOf(true, false, false), listOf(R.id.permission_settings_wrap, R.id.permission_ex_storage_wrap,
            R.id.permission_contacts_wrap).map { sheet.findViewById<View>(it).visibility == View.VISIBLE })
        // Only the settings permission is asked for, with an Allow button.
        assertEquals("Allow", sheet.findViewById<TextView>(R.id.settings_permission_allow_btn_rl).text.toString())

        sheet.findViewById<View>(R.id.settings_permission_allow_btn_rl).performClick()
        // Allow starts the system's write-settings screen for a result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.action)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        // The permission is granted and then the result returned, so the pending set-as goes on.
        // The sheet is removed.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        until("set as ringtone") { RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null }
        assertTrue(tabHost.childFragmentManager.fragments.none { it is PermissionsFragment })
    }

    @Test
    fun aLockedCategorysUnlockDialogOffersPremiumOrAVideoWhoseRewardUnlocksIt() {
        start()
        // The first ringtone of Games, the third category, which is locked.
        openRingtone(2, 0)
        assertEquals("Coin Bleep", text(R.id.ringtone_single_name))
        view<View>(R.id.set_as_ringtone_wrap).performClick()
        // A set-as on a locked category opens the GoPremium dialog, looked up by its tag, and sets
        // nothing.
        until("the unlock dialog") { screen.childFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.GoPremium.toString()) != null }
        val dialog = screen.childFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.GoPremium.toString()) as DialogGoPremium
        assertTrue(dialog.viewBinding.goPremiumBtn.isShown)
        val video = dialog.viewBinding.viewWatchRVVar1.watchRvButtonV1
        // The video button turns enabled once a video is ready to watch.
        until("a video to watch") { video.isEnabled }
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))

        // Watching the video earns the reward, which opens the category-unlocked dialog.
        video.performClick()
        until("the unlocked dialog") {
            screen.childFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.CategoryUnlockedDialog.toString()) is DialogCategoryUnlocked
        }
        // unlocked once Room holds the row and the screen has heard of it: the set-as goes through
        var unlocked = false
        // Observed with the screen as owner. The wait ends when the repository's value for
        // rt_games is true, and the set-as then goes through.
        deps.ringtonesRepository().isCategoryLocked("rt_games").observe(screen) { unlocked = it }
        until("the stored unlock") { unlocked }
        view<View>(R.id.set_as_ringtone_wrap).performClick()
        until("set as ringtone") { RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null }
    }

    @Test
    fun aPremiumCategoryLeadsToThePaywallWhoseBuyEndsUnpaid() {
        start()
        // The first ringtone of Classic, the premium category.
        openRingtone(1, 0)
        view<View>(R.id.set_as_ringtone_wrap).performClick()
        // The set-as switches the bottom navigation to the premium tab with its paywall.
        until("the paywall") { screen is GoProFragmentUniversal && view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId == R.id.go_pro_nav_graph }
        val paywall = screen as GoProFragmentUniversal
        val helper = deps.inAppHelper()
        // The paywall's offers are in once the yearly price has arrived and the price block is
        // shown.
        until("its offers") { helper.returnYearlyDetailClicked().revenue.isNotEmpty() && paywall.viewBinding.includeVersionOne.priceWrap.isShown }

        var cancelled = false
        helper.isUserCanceled.observeForever { cancelled = it }
        paywall.viewBinding.includeVersionOne.selectedSubCta.performClick()
        // The purchase flow ends as a cancel. The user stays non-premium, and no ringtone is set.
        until("the purchase flow's end") { cancelled }
        assertFalse(helper.isUserPremium.value == true)
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun premiumComesFromAStoredPurchaseOnlyAndThenOpensTheLockedCategories() {
        // a purchase in Play's stand-in whose signature is no signature: refused
        StandInPlayStore.addPurchase(BillingClient.SkuType.SUBS, Purchase(
            """{"productId":"yearly_subscription_new","purchaseState":0,"purchaseTime":1,"purchaseToken":"t1"}""", "bm90IGEgc2lnbmF0dXJl"))
        // The purchase is cleared in finally, even if the app fails to start.
        try {
            start()
            val premiumTab = { view<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.go_pro_nav_graph).isVisible }
            // Play's stand-in has answered: its products' details, then its purchases (the one refused)
            until("Play's products") { deps.inAppHelper().returnYearlyDetailClicked().revenue.isNotEmpty() }
            repeat(20) { idle(25); Thread.sleep(25) }
            assertFalse(deps.inAppHelper().isUserPremium.value == true)
            // The refused purchase leaves the user non-premium, so the premium tab stays visible.
            assertTrue(premiumTab())

            // the purchase state stored behind the signature check makes the user premium
            thread { deps.inAppHelper().purchasesRepo.insert(PurchaseObject("yearly_subscription_new", 1, 1)) }.join()
            // The stored purchase hides the premium tab and the category's premium button.
            until("premium") { !premiumTab() }
            assertEquals(View.GONE, row(R.id.categories_list, 1).findViewById<View>(R.id.premium_btn).visibility)
            openRingtone(1, 0)
            view<View>(R.id.set_as_ringtone_wrap).performClick()
            // The premium category's set-as now goes straight through.
            until("set as ringtone") { RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null }
        } finally {
            StandInPlayStore.clearPurchases()
        }
    }

    @Test
    fun offlineAFavoritesPlayAsksForTheInternetWhoseButtonOpensTheWifiSettings() {
        start()
        // The favorite is stored while online. The connection is then dropped before the tab is
        // opened.
        runBlocking { deps.ringtonesRepository().updateFavorite(true, "rt_birds") }
        online(false)
        tab(R.id.favorites_fragments_nav_graph)
        until("the favorite") { (list(R.id.favorite_list)?.adapter?.itemCount ?: 0) == 1 }
        row(R.id.favorite_list, 0).findViewById<View>(R.id.ringtone_image).performClick()
        // Playing offline shows an AlertDialog instead of playing.
        until("the dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dialog's positive button opens the Wi-Fi settings, and nothing plays.
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(deps.musicService().isPlayerPlayingSound())
    }
}
