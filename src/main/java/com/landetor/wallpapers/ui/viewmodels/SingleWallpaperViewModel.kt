/*
 * Backs a screen that shows one wallpaper at a time. It reads wallpapers, favorites and categories
 * from the repository and keeps the last search list with the clicked wallpaper first. It also
 * downloads the current item's full image through a Volley queue. Depending on lastInvokeType, the
 * downloaded image becomes a temporary JPEG for a crop-and-set or share intent, or is saved into
 * the device's pictures. Results reach the UI only through the three SingleLiveData event streams.
 * initDependencies must run first, because every other member uses the lateinit fields it fills.
 */
package com.landetor.wallpapers.ui.viewmodels

import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.webrequests.BitmapCacheRequest
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class SingleWallpaperViewModel : ViewModel() {
    companion object {
        /**
         * Decides what CacheImageWithVolley does once a download succeeds: SetAsWallPaper and
         * Share go to UseImage, Save goes to SaveImageToGallery, and None (or null) does nothing
         * with the bitmap.
         */
        enum class UseImageInvokeType {
            SetAsWallPaper,
            Save,
            Share,
            None
        }

        /**
         * Request codes sent to the UI inside UseImageIntentEvent along with the intent; every
         * set-wallpaper path, fallbacks included, uses 5000, and sharing uses 5001.
         */
        val ACTIVITY_SET_WALLPAPER = 5000
        val ACTIVITY_SHARE_WALLPAPER = 5001

    }

    internal lateinit var wallpapersRepository: WallpapersRepository

    lateinit var appEventsHelper:AppEventsHelper

    private lateinit var inAppHelper: InAppHelper

    private lateinit var permissionsManager: PermissionsManager

    val favStateChangedByUser = SingleLiveData<Boolean>()

    /**
     * Stores the collaborators and creates the Volley queue from the given context; that context
     * is kept for file, content resolver, package manager and broadcast work below.
     */
    fun initDependencies(
        wR: WallpapersRepository,
        iH: InAppHelper,
        pM: PermissionsManager,
        aEH:AppEventsHelper,
        ctx: Context
    ) {
        wallpapersRepository = wR
        inAppHelper = iH
        permissionsManager = pM
        appEventsHelper = aEH
        context = ctx
        requestQueue = Volley.newRequestQueue(context)
    }

    /**
     * The isInitialized check lets the ViewModel be cleared even if initDependencies never ran,
     * which would otherwise throw on the lateinit access.
     */
    override fun onCleared() {
        if (::requestQueue.isInitialized) {
            requestQueue.stop()
        }
        super.onCleared()
    }

    /**
     * Gets ActivateLoader(true, ...) when a download starts and ActivateLoader(false, ...) after
     * it succeeds or fails, each tagged with lastInvokeType as read at that moment.
     */
    val eventForLoader = SingleLiveData<ImageUsageEvent>()
    /**
     * Carries intents to launch, download errors and gallery-save results.
     */
    val eventForImageUse = SingleLiveData<ImageUsageEvent>()
    /**
     * Gets ActivatePermissionsFragment when saveWallpaper finds the storage permission must be
     * granted from settings.
     */
    val eventForPermissionFragment = SingleLiveData<ImageUsageEvent>()

    /**
     * Last downloaded bitmap; UseImage and SaveImageToGallery read it after CacheImageWithVolley
     * stores it.
     */
    var bitmapForUsage: Bitmap? = null
    /**
     * Set from outside this class; it is read when the download finishes, not when it starts, so
     * its value at completion picks the action.
     */
    var lastInvokeType: UseImageInvokeType? = UseImageInvokeType.None

    /**
     * Remembered so changeFavoritesState can rebuild the same search list; both stay empty strings
     * until refreshSearchList first runs.
     */
    private var lastSearchTerm = ""
    private var lastClickedWallaperID = ""

    var searchLiveData = MutableLiveData<List<WallpaperItem>>()
    /**
     * Typed Any, but saveWallpaper, setAsWallpaper and changeFavoritesState cast it to
     * WallpaperItem, so it must hold one (not null) before they are called.
     */
    var currentViewPagerItem: Any? = null
    suspend fun getWallpapersByCategoryId(categoryId: String): LiveData<List<WallpaperItem>> {
        return wallpapersRepository.getAllWallpapersById(categoryId)
    }

    suspend fun getFavorites(): LiveData<List<WallpaperItem>> {
        return wallpapersRepository.getFavorites()
    }

    suspend fun getCategoryByCategoryId(
        categoryId: String,
        appLocalization: String
    ): CategoryWPItem {
        return wallpapersRepository.getCategoryById(categoryId, appLocalization)
    }


    /**
     * Moves the clicked wallpaper to the front of the search results. For example, results [A, B,
     * C] with wallpaperId B become [B, A, C]. If the id is absent, the order is kept. If several
     * items share the id, find keeps the first and removeAll drops all, so one copy remains.
     */
    suspend fun refreshSearchList(searchTerm: String, wallpaperId: String) {
        lastSearchTerm = searchTerm
        lastClickedWallaperID = wallpaperId
        // The mutable copy lets the list be reordered without touching what the repository
        // returned.
        val temp = wallpapersRepository.searchWallpapers(searchTerm).toMutableList()
        val selectedWallpaperItem = temp.find { it.id == wallpaperId }
        temp.removeAll { it.id == wallpaperId }
        if (selectedWallpaperItem != null) {
            temp.add(0, selectedWallpaperItem)
        }
        // postValue lets this run from any coroutine thread.
        searchLiveData.postValue(temp.toList())
    }

    var saveImageToGalerryOperation = false
    /**
     * Request code 2000 ties this call to the permission result that later reaches
     * onPermissionResult, which calls back here once access is granted. With permission, only the
     * download starts; what happens to the image follows lastInvokeType, so that should already be
     * Save. A null full_image_url does nothing.
     */
    fun saveWallpaper(activity: Activity, fragment: Fragment? = null) {
        saveImageToGalerryOperation = true

        if (!permissionsManager.isExternalStoragePermissionGranted(activity)) {
            if (permissionsManager.shouldGoToSettingsBeFired(
                    2000,
                    activity
                )
            ) {
                eventForPermissionFragment.postValue(ImageUsageEvent.ActivatePermissionsFragment)
            } else {
                permissionsManager.requestPermission(activity, 2000, fragment)
            }
        } else {
            (currentViewPagerItem as WallpaperItem).full_image_url?.let {
                CacheImageWithVolley(it)
            }
        }
    }

    /**
     * Skips any permission check and starts the download directly; the resulting action again
     * follows lastInvokeType.
     */
    fun setAsWallpaper() {
        saveImageToGalerryOperation = false
        (currentViewPagerItem as WallpaperItem).full_image_url?.let { CacheImageWithVolley(it) }
    }

    fun viewPagerItemClicked() {
        eventForImageUse.postValue(ImageUsageEvent.UseImageFromPagerAdapter)
    }

    /**
     * A non-null favorite field counts as "is a favorite", so the toggle clears it; otherwise it
     * sets it and logs the analytics event. The item is captured before launch, so the coroutine
     * works on it even if the pager moves on. Re-running the last search afterwards refreshes
     * searchLiveData with the new state.
     */
    fun changeFavoritesState() {
        val item = currentViewPagerItem as WallpaperItem
        viewModelScope.launch {
            if (item.favorite != null) {
                wallpapersRepository.updateFavorite(
                    false,
                    item.id
                )
                favStateChangedByUser.postValue(false)
            } else {
                wallpapersRepository.updateFavorite(
                    true,
                    item.id
                )
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false,"wallpaper_favorites_single_list_item")
                favStateChangedByUser.postValue(true)
            }
            refreshSearchList(lastSearchTerm, lastClickedWallaperID)
        }

    }

    //region image download logic and usage
    private lateinit var requestQueue: RequestQueue
    private lateinit var context: Context
    /**
     * Success stores the bitmap, schedules loader-off, then dispatches on lastInvokeType; failure
     * posts GettingImageErrorEvent and loader-off. Handler() binds to the looper of the thread
     * running the callback, so that thread must have one. The zero-delay post runs only after the
     * current callback returns, so loader-off is posted after the use or save step has already
     * posted its own event.
     */
    private fun CacheImageWithVolley(imageUrl: String) {
        eventForLoader.postValue(ImageUsageEvent.ActivateLoader(true, lastInvokeType))
        requestQueue.add(
            BitmapCacheRequest(imageUrl, { bitmap ->
                bitmapForUsage = bitmap

                Handler().postDelayed({
                    eventForLoader.postValue(ImageUsageEvent.ActivateLoader(false, lastInvokeType))
                }, 0)
                when (lastInvokeType) {
                    UseImageInvokeType.SetAsWallPaper, UseImageInvokeType.Share -> UseImage()

                    UseImageInvokeType.Save -> SaveImageToGallery()

                    else -> {}
                }

            }, { _ ->

                eventForImageUse.postValue(ImageUsageEvent.GettingImageErrorEvent)
                Handler().postDelayed({
                    eventForLoader.postValue(ImageUsageEvent.ActivateLoader(false, lastInvokeType))
                }, 0)
            })
        )


    }

    /**
     * Every exception in here is swallowed, so a failure posts no event; the caller still hides
     * the loader.
     */
    private fun UseImage() {
        try {
            val tmpFolderPath =
                context.filesDir.absolutePath + File.separator + "temp_image_folder"
            val tmpFolderFile = File(tmpFolderPath)
            // The folder is emptied on each call, so only the newest temporary image is kept.
            tmpFolderFile.mkdirs()
            try {
                // Each delete has its own try so one failing file does not stop the rest; list()
                // returns null when the path is not a directory.
                tmpFolderFile.list()?.forEach { fn ->
                    try {
                        File(tmpFolderFile, fn).delete()
                    } catch (e: Exception) {
                    }
                }
            } catch (e: java.lang.Exception) {
            }

            // Names are per-second timestamps; a same-second collision can only hit a file already
            // deleted above.
            val tmpImageFileName =
                SimpleDateFormat(
                    "yyyy_MM_dd_HH_mm_ss",
                    Locale.ENGLISH
                ).format(Date()) + ".jpg"

            val tempImageFile = File(tmpFolderFile, tmpImageFileName)
            val fOut = FileOutputStream(tempImageFile)
            bitmapForUsage?.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()
            // The FileProvider URI is what the receiving apps get, since they cannot read this
            // app's private files directory by path.
            val uriForProvider = FileProvider.getUriForFile(
                context,
                com.landetor.classes.BuildConfig.fileProvider,
                tempImageFile
            )

            // Three attempts in order: WallpaperManager's crop-and-set intent; if that throws,
            // failWithDefaultCropperIntentFix; if that throws too, an ACTION_ATTACH_DATA chooser.
            // Each attempt posts its own UseImageIntentEvent with ACTIVITY_SET_WALLPAPER.
            if (lastInvokeType == UseImageInvokeType.SetAsWallPaper) {
                try {
                    WallpaperManager.getInstance(context)
                        .getCropAndSetWallpaperIntent(uriForProvider)
                        .apply {
                            // Read and write access is granted to every activity that can resolve
                            // the intent, because the UI may launch any of them.
                            context.packageManager.queryIntentActivities(
                                this,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                                .forEach { currentPackage ->
                                    context.grantUriPermission(
                                        currentPackage.activityInfo.packageName,
                                        uriForProvider,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                }
                            eventForImageUse.postValue(
                                ImageUsageEvent.UseImageIntentEvent(
                                    this,
                                    ACTIVITY_SET_WALLPAPER
                                )
                            )
                        }
                } catch (e: Exception) {
                    try {
                        failWithDefaultCropperIntentFix(uriForProvider)
                    } catch (e: Exception) {
                        try {
                            // Generic "use image as" intent shown through a chooser with an empty
                            // title; the same grants are applied to every matching activity.
                            val wallpaperIntent = Intent(Intent.ACTION_ATTACH_DATA).apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                setDataAndType(uriForProvider, "image/jpeg")
                                putExtra("mimeType", "image/jpeg")
                            }
                            context.packageManager.queryIntentActivities(
                                wallpaperIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                                .forEach { currentPackage ->
                                    context.grantUriPermission(
                                        currentPackage.activityInfo.packageName,
                                        uriForProvider,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                }

                            eventForImageUse.postValue(
                                ImageUsageEvent.UseImageIntentEvent(
                                    Intent.createChooser(
                                        wallpaperIntent, ""
                                    ), ACTIVITY_SET_WALLPAPER
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                }

            } else if (lastInvokeType == UseImageInvokeType.Share) {
                // Share path; the image goes as EXTRA_STREAM.
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpg"
                    putExtra(Intent.EXTRA_STREAM, uriForProvider)
                }
                eventForImageUse.postValue(
                    ImageUsageEvent.UseImageIntentEvent(
                        shareIntent,
                        ACTIVITY_SHARE_WALLPAPER
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    // Sends the crop-and-set intent straight to the first activity that handles it
    @Throws(Exception::class)
    private fun failWithDefaultCropperIntentFix(standardUriScheme: Uri) {
        // Throws when no activity resolves the action, which sends UseImage on to its
        // ACTION_ATTACH_DATA fallback. Only the first match gets the URI grant and becomes the
        // intent's explicit package.
        val wallpaperIntent = Intent("android.service.wallpaper.CROP_AND_SET_WALLPAPER").apply {
            setDataAndType(standardUriScheme, "image/*")
        }
        var cropperPackage: String? = null
        val currentPackage = context.packageManager.queryIntentActivities(
            wallpaperIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        ).firstOrNull()
        if (currentPackage != null) {
            cropperPackage = currentPackage.activityInfo.packageName
            context.grantUriPermission(
                cropperPackage,
                standardUriScheme,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        if (cropperPackage == null) {
            throw Exception("Cropper not found")
        }
        wallpaperIntent.setPackage(cropperPackage)
        eventForImageUse.postValue(
            ImageUsageEvent.UseImageIntentEvent(
                wallpaperIntent,
                ACTIVITY_SET_WALLPAPER
            )
        )
    }

    /**
     * On Android Q and above this is the MediaStore RELATIVE_PATH; below Q it is resolved against
     * the public external storage root.
     */
    var directory = Environment.DIRECTORY_PICTURES + File.separator +
            "Free ringtones wallpapers"
    var mediaContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * Returns true only if compress, flush and close all finish without throwing; any exception
     * gives false.
     */
    fun WriteBitmapToStream(bitmap: Bitmap, outStream: FileOutputStream): Boolean {
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * Returns the saved image's URI, or null on any failure. On Q and above it inserts a
     * MediaStore row, writes through the content resolver, and then updates IS_PENDING to false.
     * Below Q it writes a plain file and returns a file URI.
     */
    private fun saveImageToStorage(
        bitmap: Bitmap,
        context: Context,
        fileOutputName: String
    ): Uri? {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileOutputName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                }

                mediaContentUri.let {
                    context.contentResolver.insert(it, contentValues)
                }?.also { uri ->
                    try {
                        context.contentResolver.openOutputStream(uri).also {
                            // The stream must really be a FileOutputStream; any other type throws
                            // here and the catch deletes the inserted row.
                            if (WriteBitmapToStream(bitmap, it as FileOutputStream)) {
                                contentValues.apply {
                                    put(MediaStore.Images.Media.IS_PENDING, false)
                                }
                                context.contentResolver.update(uri, contentValues, null, null)
                                return@saveImageToStorage uri
                            }
                        }
                    } catch (e: Exception) {
                        // Removes the inserted row so a failed write does not leave an empty entry
                        // in the gallery.
                        context.contentResolver.delete(uri, null, null)
                    }
                }

            } else {
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(directory).absolutePath
                val file = File(imagesDir)
                // mkdir creates only the last path segment, so the Pictures directory must already
                // exist.
                if (!file.exists()) {
                    file.mkdir()
                }
                val image = File(file, fileOutputName)
                if (WriteBitmapToStream(bitmap, FileOutputStream(image))) {
                    return Uri.fromFile(image)

                }
            }

        } catch (e: Exception) {
        }
        return null
    }

    /**
     * A null bitmapForUsage throws at the !! and is caught, so it is reported as a failed save
     * like any other error.
     */
    private fun SaveImageToGallery() {
        try {
            val fileName =
                SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(Date()) + ".jpg"
            val pathUri = saveImageToStorage(bitmapForUsage!!, context, fileName)
            if (pathUri != null) {
                // The success notice is deferred like the loader-off event, then the media scan
                // broadcast is sent right away.
                Handler().postDelayed({
                    eventForImageUse.postValue(ImageUsageEvent.GallerySaveNotificationEvent(true))
                }, 0)
                galleryAddPic(pathUri)
            } else {
                eventForImageUse.postValue(ImageUsageEvent.GallerySaveNotificationEvent(false))
            }
        } catch (e: Exception) {
            eventForImageUse.postValue(ImageUsageEvent.GallerySaveNotificationEvent(false))
        }
    }

    private fun galleryAddPic(contentUri: Uri) {
        // Asks the media scanner to index the new image; on Q and above the URI passed here is the
        // MediaStore content URI.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = contentUri
        context.sendBroadcast(mediaScanIntent)
    }
    //endregion

    //region Permissions
    fun markSettingsDialogRequired(requestCode: Int) {
        // Passes the request code straight to PermissionsManager, which tracks when the settings
        // route is needed.
        permissionsManager.markSettingsDialogRequired(requestCode)
    }

    fun onPermissionResult(activity: Activity, fragment: Fragment?) {
        // Only a pending Save continues, and only once storage access is granted; re-entering
        // saveWallpaper then goes straight to the download. A denial does nothing.
        if (lastInvokeType == UseImageInvokeType.Save)
            if (permissionsManager.isExternalStoragePermissionGranted(activity)) {
                saveWallpaper(activity, fragment)
            }
    }
    //endregion

    //region Dr locked categories
    fun IscategoryLocked(categoryId: String): LiveData<Boolean> {
        return wallpapersRepository.isCategoryLocked(categoryId)
    }

    fun isUserPremium(): LiveData<Boolean> {
        // Returns InAppHelper's own LiveData as is.
        return inAppHelper.isUserPremium
    }

    fun getCategoryLockType(categoryId: String): LiveData<Int> {
        return wallpapersRepository.getCategoryLockType(categoryId)
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // Runs in viewModelScope, so the update is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }
    //endregion
}
