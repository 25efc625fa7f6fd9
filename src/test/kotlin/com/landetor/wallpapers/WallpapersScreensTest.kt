/*
 * Robolectric tests that drive the wallpapers section through MainActivity as a user would, from
 * the app's start to its screens and dialogs. Every test first calls startInWallpapers, which sets
 * the activity field that the other helpers read. The app's work finishes on its own threads, so
 * the helpers advance the paused main looper in small steps and poll a condition until it holds.
 * View lookups walk only the views actually shown. After each test the activities are finished and
 * the registered purchases are cleared.
 */
package com.landetor.wallpapers

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInPlayStore
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.MainActivity
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.fragments.PermissionsFragment
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.io.File
import java.time.Duration
import com.landetor.classes.R as AppR

/**
 * The wallpapers section run from the program's start: BaseApplication and MainActivity, the entry screen's
 * Continue, Wallpapers picked in the chooser, then its screens as a user drives them, with the feed and the images
 * of the content stand-in (Sky: free, Sea: premium, City: unlocked by a rewarded video).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w360dp-h760dp")
class WallpapersScreensTest {
    /**
     * A getter runs on every access, so it always returns the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by startInWallpapers; any helper that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    fun finish() {
        AppStart.finishAll()
        // Removes the purchases registered with addPurchase, as the premium test does, before the
        // next test begins.
        StandInPlayStore.clearPurchases()
    }

    /**
     * Moves the main looper's clock forward and runs the tasks that fall due; the 16 ms default is
     * about one frame.
     */
    private fun idle(millis: Long = 16) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the app run until [done]: Volley, Room and the stand-ins answer on threads of their own. */
    private fun runUntil(what: String, done: () -> Boolean) {
        // A deadline in real time, because the worker threads do not follow the looper's simulated
        // clock.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // On timeout, check throws with a dump of the screen and of the latest dialog:
            // "closed" if it is hidden, null if none was ever shown.
            check(System.currentTimeMillis() < end) { "no $what; the screen shows:\n${AppStart.screen(activity.window.decorView)}" +
                "dialog: ${ShadowDialog.getLatestDialog()?.let { d -> if (d.isShowing) AppStart.screen(d.window!!.decorView) else "closed" }}" }
            // Each pass advances the looper by 16 ms and then sleeps 5 ms of real time so worker
            // threads can post their results; a condition is re-checked every few milliseconds
            // until the 20 s deadline.
            idle()
            Thread.sleep(5)
        }
    }

    /**
     * A lazy pre-order walk that prunes every subtree whose root is not shown, so the children of
     * a hidden parent are never yielded; a first-match caller stops the walk early.
     */
    private fun shownViews(root: View = activity.window.decorView): Sequence<View> = sequence {
        if (root.isShown) {
            yield(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(shownViews(root.getChildAt(i)))
        }
    }

    /**
     * Matches the whole text exactly, and only on TextViews; returns the first match in tree
     * order, or null.
     */
    private fun shown(text: String) = shownViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /**
     * Matches any view type; where an id repeats, as the row image ids do, the first row's view
     * wins.
     */
    private fun shown(id: Int) = shownViews().firstOrNull { it.id == id }

    private fun tap(id: Int) {
        // The failure message uses the id's resource entry name. The click runs synchronously, and
        // the idle then runs whatever the click posted.
        checkNotNull(shown(id)) { "${app.resources.getResourceEntryName(id)} is not shown" }.performClick()
        idle()
    }

    /** Taps the list row whose text is [text]. */
    private fun tapRow(text: String) {
        var row: View = checkNotNull(shown(text)) { "\"$text\" is not shown" }
        // The matched text often sits inside the clickable row, so this climbs through parents
        // until one has a click listener; if none has one, the cast throws once the climb leaves
        // the view hierarchy.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    /** [image] shows a picture of the content stand-in (32 px of one colour), not the placeholder (48 px). */
    private fun showsPicture(image: View?) = ((image as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.width == 32

    /** The screen shown in the home's current tab. */
    private fun screen(): Fragment {
        // Starts at the activity's primary navigation fragment and descends through each nested
        // host's primary fragment down to the innermost one, which is the current tab's
        // destination; fails if the activity has none.
        var fragment = checkNotNull(activity.supportFragmentManager.primaryNavigationFragment)
        while (fragment.childFragmentManager.primaryNavigationFragment != null) fragment = fragment.childFragmentManager.primaryNavigationFragment!!
        return fragment
    }

    /**
     * Throws ClassCastException unless the pager is current, so callers use it only after
     * openWallpaper.
     */
    private fun pager() = screen() as SingleWallpaperFragment

    /**
     * Null when no dialog was ever shown, when the latest dialog is closed, or when it has no
     * AppCompat title view.
     */
    private fun latestDialogTitle() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    private fun latestDialogMessage() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The device's network has internet or not; those who listen hear of it. */
    private fun online(internet: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork
        // Replaces the capabilities of the active network; with internet false, the new object
        // carries no capabilities at all.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().apply {
            if (internet) shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        idle() // Robolectric tells the callbacks of the new capabilities first
        // Then calls every registered callback's onAvailable or onLost directly, so listeners that
        // watch availability hear of the change too; the !! requires an active network.
        shadowOf(connectivity).networkCallbacks.forEach { if (internet) it.onAvailable(network!!) else it.onLost(network!!) }
        idle()
    }

    /** The app from its start with the device online: Continue on the entry screen, Wallpapers in the chooser. */
    private fun startInWallpapers() {
        // a new process, as each start is on a device: FileProvider keeps the roots (the app's folders, new for each
        // test here) of the first app that asked, for the whole JVM
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The network is online before launch, so the app sees internet from its very first check.
        online(true)
        activity = AppStart.launch().get()
        idle(5100)
        // activity.findViewById does not check visibility, so these clicks happen whether or not
        // the views are shown; a missing id throws here.
        activity.findViewById<View>(AppR.id.continueBtn).performClick()
        idle(500)
        activity.findViewById<View>(AppR.id.wallpapers_section).performClick()
        // City is the last of the three category rows, so its presence means the whole feed has
        // been listed.
        runUntil("categories") { shown("City") != null }
    }

    /** Opens the list of [category] on the home tab. */
    private fun openCategory(category: String) {
        tapRow(category)
        // A category with no wallpapers never shows wllp_img1, so the wait times out.
        runUntil("the wallpapers of $category") { shown(R.id.wllp_img1) != null }
    }

    /** Taps the wallpaper [image] of a row and waits for the pager on [wallpaper]. */
    private fun openWallpaper(image: Int, wallpaper: String) {
        tap(image)
        // The safe casts yield null while another screen is current, so polling continues until
        // the pager has settled on the named wallpaper.
        runUntil("the pager on $wallpaper") { ((screen() as? SingleWallpaperFragment)?.viewModel?.currentViewPagerItem as? WallpaperItem)?.name == wallpaper }
    }

    private fun openWallpaper(category: String, slot: Int, wallpaper: String) {
        openCategory(category)
        // Slot is 1-based and always refers to the first row: slot 2 picks wllp_img2, and slot 0
        // or 4 throws IndexOutOfBoundsException.
        openWallpaper(listOf(R.id.wllp_img1, R.id.wllp_img2, R.id.wllp_img3)[slot - 1], wallpaper)
    }

    /** The device's wallpaper cropper, which takes the crop-and-set intent. */
    private fun installWallpaperCropper() {
        val cropper = ComponentName("com.android.wallpapercropper", "com.android.wallpapercropper.WallpaperCropActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(cropper)
        // The filter declares the crop action, the DEFAULT category and the content scheme, so an
        // intent carrying a content uri resolves to this activity; the cropper test installs it
        // before starting the app.
        shadowOf(app.packageManager).addIntentFilterForActivity(cropper, IntentFilter(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
        })
    }

    /** Taps set as wallpaper; returns the intent the screen starts then, null where it asks for an unlock instead. */
    private fun setAsWallpaper(): Intent? {
        val pager = pager()
        // The child fragment count before the tap; a larger count afterwards means a dialog was
        // added.
        val dialogs = pager.childFragmentManager.fragments.size
        tap(R.id.set_as_btn)
        var started: Intent? = null
        runUntil("the download or an unlock") {
            // nextStartedActivityForResult removes the entry it returns, so each started intent is
            // seen only once.
            started = shadowOf(activity).nextStartedActivityForResult?.intent
            // Any one of three outcomes ends the wait: an activity started for a result, a new
            // child dialog on the pager, or another screen replacing the pager. Only the first
            // yields an intent; for example, a count of 0 that becomes 1 returns null.
            started != null || pager.childFragmentManager.fragments.size > dialogs || screen() !== pager
        }
        return started
    }

    /** Waits until the pager knows whether its category is locked (it asks Room for that once the page shows). */
    private fun lockKnown(locked: Boolean) = runUntil("the lock") {
        // Reads the private field by reflection on every poll; equality against the boxed Boolean
        // fails while the field is still unset, so polling continues. pager() throws if the pager
        // has been left.
        SingleWallpaperFragment::class.java.getDeclaredField("categoryIsLocked").apply { isAccessible = true }.get(pager()) == locked
    }

    @Test
    fun theStoredFeedShowsAsCategoriesWithTheirSizesAndThePremiumBadgeUnderFourTabs() {
        startInWallpapers()
        // Each row is the parent of its title TextView, and the rows are kept in the order Sky,
        // Sea, City for the asserts that follow.
        val rows = listOf("Sky", "Sea", "City").map { name -> shown(name)!!.parent as ViewGroup }
        assertEquals(listOf("2 wallpapers", "2 wallpapers", "1 wallpapers"), rows.map { (it.findViewById<TextView>(R.id.category_description)).text.toString() })
        // The premium badge is shown only on Sea.
        assertEquals(listOf(false, true, false), rows.map { it.findViewById<View>(R.id.premium_btn).isShown })
        // Waits until every row contains a 32-px picture, which means its image has loaded.
        runUntil("the categories' pictures") { rows.all { row -> shownViews(row).any(::showsPicture) } }
        assertNull("credits name a wallpaper, none is shown", shown(R.id.credits_button))
        // Each tab's title is the first shown TextView under its navigation item.
        assertEquals(listOf("Home", "Favourites", "Search", "Premium"),
            listOf(R.id.wllp_categories_nav_graph, R.id.wllp_favorites_nav_graph, R.id.wllp_search_nav_graph, R.id.wllp_go_pro_nav_graph)
                .map { id -> (shown(id) as ViewGroup).let { item -> shownViews(item).filterIsInstance<TextView>().first().text.toString() } })
    }

    @Test
    fun aCategoryListsItsOwnWallpapersInRowsOfThreeAndATapOpensThePagerWithItsCredits() {
        startInWallpapers()
        openCategory("Sea")
        // Sea holds two wallpapers, so the first row's third place shows no image.
        assertNull("the row's third place is empty", shown(R.id.wllp_img3))
        runUntil("the wallpapers' pictures") { showsPicture(shown(R.id.wllp_img1)) && showsPicture(shown(R.id.wllp_img2)) }
        openWallpaper(R.id.wllp_img2, "Shore")
        runUntil("the page's picture") { showsPicture(shown(R.id.imageView)) }
        assertNotNull(shown(R.id.set_as_btn))

        tap(R.id.credits_button)
        val credits = latestDialogMessage()!!
        // The credits text is the failure message, so a mismatch prints what the dialog actually
        // said.
        assertTrue(credits, credits.startsWith("Shore by") && "Second Painter" in credits && "CC0" in credits)
    }

    @Test
    fun setAsWallpaperHandsTheDownloadedImageToTheWallpaperCropperThroughTheFileProvider() {
        installWallpaperCropper()
        startInWallpapers()
        openWallpaper("Sky", 1, "Dawn")
        // The !! fails the test if the screen asks for an unlock instead of starting the cropper.
        val crop = setAsWallpaper()!!

        assertEquals(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, crop.action)
        assertEquals(com.landetor.classes.BuildConfig.fileProvider, crop.data!!.authority)
        // Opening the uri goes through the FileProvider whose cache startInWallpapers cleared, and
        // the decode confirms the file is a readable image.
        val image = app.contentResolver.openInputStream(crop.data!!).use { BitmapFactory.decodeStream(it) }
        assertTrue("the wallpaper's full image", image.width > 0 && image.height > 0)
    }

    @Test
    fun setAsWhileOfflineAsksForTheInternetWhoseButtonsOpenTheWifiSettingsOrCancel() {
        startInWallpapers()
        openWallpaper("Sky", 1, "Dawn")
        // The network goes offline only after the pager has opened, so the pager itself is already
        // loaded.
        online(false)
        tap(R.id.set_as_btn)
        runUntil("the no-internet dialog") { latestDialogTitle() == app.getString(AppR.string.dialog_no_internet_title) }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button starts the Wi-Fi settings; nextStartedActivity removes that entry,
        // so the check after the negative button sees only newer starts.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertNull("nothing more", shadowOf(activity).nextStartedActivity)
        // The negative button both starts nothing and closes the dialog.
        assertNull(latestDialogTitle())
    }

    @Test
    fun saveWritesTheWallpaperIntoTheGallerysPicturesAndSaysSo() {
        // The file receives the saved picture's bytes, and the JVM deletes it on exit.
        val picture = File.createTempFile("picture", ".jpg").apply { deleteOnExit() }
        startInWallpapers()
        // the gallery's next picture (MediaStore gives the inserted row's uri) is written to this file
        shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")) { picture.outputStream() }
        openWallpaper("Sky", 2, "Dusk")
        tap(R.id.save_btn)
        runUntil("the saved note") { shown(app.getString(AppR.string.snackbar_download_wallpapers)) != null }

        // single() fails unless the save made exactly one insert into the content resolver.
        val row = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("Pictures/Free ringtones wallpapers", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // decodeFile returns null unless valid image bytes reached the file.
        assertNotNull(BitmapFactory.decodeFile(picture.path))
    }

    @Test
    fun aFavouriteMarkedOnThePagerListsInFavouritesUntilItIsUnmarkedThere() {
        startInWallpapers()
        tap(R.id.wllp_favorites_nav_graph)
        // Favourites start empty, and the browse button returns to the category list.
        runUntil("the empty favourites") { shown(app.getString(AppR.string.favorites_no_favorites_yet)) != null }
        tap(R.id.browse_btn)
        runUntil("the categories again") { shown("City") != null }

        openWallpaper("Sky", 2, "Dusk")
        tap(R.id.update_favorite_empty)
        runUntil("the marked favourite") { shown(R.id.update_favorite_full) != null }
        // Marking a favourite shows a toast as well as switching the icon to its full state.
        assertEquals(app.getString(AppR.string.added_to_favorites_toast), ShadowToast.getTextOfLatestToast())

        tap(R.id.wllp_favorites_nav_graph)
        runUntil("the favourite") { shown(R.id.wllp_img1) != null }
        // Only one favourite is listed, so no second image shows.
        assertNull(shown(R.id.wllp_img2))
        openWallpaper(R.id.wllp_img1, "Dusk")
        tap(R.id.update_favorite_full)
        // Unmarking on the pager returns Favourites to its empty state.
        runUntil("the favourites, empty again") { shown(app.getString(AppR.string.favorites_no_favorites_yet)) != null }
    }

    @Test
    fun searchFindsWallpapersByNameInRowsOfFourAndOpensThePagerOnTheTappedOne() {
        startInWallpapers()
        tap(R.id.wllp_search_nav_graph)
        runUntil("the search") { shown(R.id.search_view) != null }
        val search = shown(R.id.search_view) as SearchView
        // No wallpaper name matches this query, so the search shows its nothing-found text.
        search.setQuery("zz", false)
        runUntil("nothing found") { shown(app.getString(AppR.string.search_nothing_found)) != null }

        search.setQuery("D", false)
        runUntil("the found row") { shown(R.id.wllp_img2) != null }
        // D matches two wallpapers, so a row of four shows two images and its third place stays
        // empty.
        assertNull("Dawn and Dusk only", shown(R.id.wllp_img3))
        openWallpaper(R.id.wllp_img2, "Dusk")
        // The pager opens at index 0 on the tapped wallpaper, even though it was the second
        // result.
        assertEquals("the tapped one first", 0, pager().viewBinding.wallpaperviewpager.currentItem)
    }

    @Test
    fun aRewardedVideoUnlocksAVideoLockedCategoryAndShowsTheUnlockedDialog() {
        startInWallpapers()
        // Registered for the save that ends this test, once the category has been unlocked.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")) { File.createTempFile("picture", ".jpg").apply { deleteOnExit() }.outputStream() }
        openWallpaper("City", 1, "Night Lights")
        // Waiting for the lock first keeps the tap from landing before the pager knows that City
        // is locked.
        lockKnown(true)
        assertNull("locked", setAsWallpaper())
        val unlock = pager().childFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.GoPremium.toString()) as DialogGoPremium
        // The watch button becomes enabled only once a video is ready to be offered.
        runUntil("the video offered") { unlock.viewBinding.viewWatchRVVar1.watchRvButtonV1.isEnabled }

        unlock.viewBinding.viewWatchRVVar1.watchRvButtonV1.performClick()
        var unlocked: DialogCategoryUnlocked? = null
        runUntil("the unlocked dialog") {
            unlocked = pager().childFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.CategoryUnlockedDialog.toString()) as DialogCategoryUnlocked?
            unlocked != null
        }
        unlocked!!.viewBinding.okButton.performClick()
        // After OK, the pager must see the category as unlocked before the save can succeed.
        lockKnown(false)
        tap(R.id.save_btn)
        runUntil("the wallpaper saved") { shown(app.getString(AppR.string.snackbar_download_wallpapers)) != null }
    }

    @Test
    fun premiumLockedWallpapersOpenThePaywallAsAStandInPurchaseFailsTheSignatureCheck() {
        // The test name says this purchase fails the signature check, so it does not count and Sea
        // stays locked.
        StandInPlayStore.addPurchase(BillingClient.SkuType.INAPP, Purchase(
            """{"productId":"remove_ads","purchaseState":0,"purchaseTime":1,"purchaseToken":"t1"}""", "bm90IGEgc2lnbmF0dXJl"))
        startInWallpapers()
        openWallpaper("Sea", 1, "Wave")
        lockKnown(true)
        assertNull("locked", setAsWallpaper())
        runUntil("the paywall") { shown(AppR.id.selectedSubCta) != null }

        // the unlock dialog of a video-locked category offers premium too
        tap(AppR.id.backButton)
        tap(R.id.wllp_search_nav_graph)
        runUntil("the search") { shown(R.id.search_view) != null }
        (shown(R.id.search_view) as SearchView).setQuery("Night", false)
        runUntil("Night Lights") { shown(R.id.wllp_img1) != null }
        openWallpaper(R.id.wllp_img1, "Night Lights")
        lockKnown(true)
        // Unlike setAsWallpaper, this does not wait; the unlock dialog must already be attached
        // after one idle, or the cast below throws.
        tap(R.id.set_as_btn)
        val unlock = pager().childFragmentManager.findFragmentByTag(BaseDialogClass.Companion.DialogTags.GoPremium.toString()) as DialogGoPremium
        // The unlock dialog's premium button leads to the same paywall as the premium category.
        unlock.viewBinding.goPremiumBtn.performClick()
        runUntil("the paywall again") { shown(AppR.id.selectedSubCta) != null }
    }

    @Test
    fun thePermissionsSheetAsksForTheStoragePermission() {
        startInWallpapers()
        openWallpaper("Sky", 1, "Dawn")
        // what saving does where the storage permission was refused for good (Android before 10)
        pager().viewModel.eventForPermissionFragment.postValue(ImageUsageEvent.ActivatePermissionsFragment)
        var sheet: PermissionsFragment? = null
        // The sheet is added to the pager's parent fragment manager, not the pager's own, and the
        // wait lasts until its view is actually shown.
        runUntil("the sheet") { sheet = pager().parentFragmentManager.fragments.filterIsInstance<PermissionsFragment>().firstOrNull(); sheet?.view?.isShown == true }
        assertNotNull(shownViews(sheet!!.requireView()).filterIsInstance<TextView>().firstOrNull { it.text == app.getString(AppR.string.permissions_screen_storage_txt) })

        sheet!!.requireView().findViewById<View>(R.id.ex_storage_permission_allow_btn_rl).performClick()
        idle()
        // The allow button asks the activity for the storage permission, which Robolectric records
        // as the last requested permission.
        assertTrue(android.Manifest.permission.WRITE_EXTERNAL_STORAGE in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }
}
