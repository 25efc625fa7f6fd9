/*
 * Fetches a sound's bytes through a Volley queue, stores them and applies them as asked, reporting
 * progress through two LiveData fields. saveSoundToExternalStorage posts Started, lets the request
 * fetch the bytes, then on a new thread calls store to write and register the file and apply to
 * set the ringtone, alarm, notification or contact tone. Success posts the chosen SetAsType and
 * then Finished; a request error or any exception posts Failed. As a singleton, one pair of
 * LiveData serves every caller.
 */
package com.landetor.core.download

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.android.volley.RequestQueue
import com.landetor.core.utils.webrequests.RingtoneCacheRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.thread

/**
 * Downloads a sound and keeps it in the device's shared audio (from Android 10 through MediaStore, in the
 * folder of its use; before, in a folder named after the package), then makes it what the user chose:
 * the ringtone, alarm or notification sound, a contact's ringtone, or just a saved file.
 */
@Singleton
class DownloadManager @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Shared by all downloads, so a second download started while one runs overwrites the first
     * one's state. postValue is used throughout because updates arrive from background threads.
     */
    val downloadSoundState = MutableLiveData<DownloadSoundState>(DownloadSoundState.DownloadIdleState)
    /**
     * Stays NONE until a download succeeds, then holds the type of the latest successful one;
     * failures leave it unchanged.
     */
    val typeOfSetAs = MutableLiveData(SetAsType.NONE)

    /**
     * The argument order differs: this takes name before url, while the full method takes url
     * before name.
     */
    fun saveSound(requestQueue: RequestQueue, name: String, url: String) =
        saveSoundToExternalStorage(requestQueue, url, name, SetAsType.DOWNLOAD)

    fun saveSoundToExternalStorage(
        requestQueue: RequestQueue,
        url: String,
        name: String,
        setAsType: SetAsType,
        contactId: String? = null,
        contactData: Uri? = null
    ) {
        downloadSoundState.postValue(DownloadSoundState.DownloadStartedState)
        // Volley delivers the response on the main thread by default, so the file write and the
        // settings change move to a new thread.
        requestQueue.add(RingtoneCacheRequest(url, { bytes ->
            thread {
                try {
                    // The extension comes from the URL's last path segment: robin.ogg gives ogg,
                    // while robin or robin. give an empty string, which becomes mp3. A response
                    // that is not a ByteArray throws here and ends in the failed state.
                    val uri = store(bytes as ByteArray, name, Uri.parse(url).lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() } ?: "mp3", setAsType)
                    apply(uri, setAsType, contactId, contactData)
                    // Posted before Finished, so an observer reacting to Finished already finds
                    // the new type.
                    typeOfSetAs.postValue(setAsType)
                    downloadSoundState.postValue(DownloadSoundState.DownloadFinishedState)
                } catch (e: Exception) {
                    downloadSoundState.postValue(DownloadSoundState.DownloadFailedState)
                }
            }
        }, { downloadSoundState.postValue(DownloadSoundState.DownloadFailedState) }))
    }

    private fun store(sound: ByteArray, name: String, extension: String, setAsType: SetAsType): Uri {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.$extension")
            // Extensions MimeTypeMap doesn't know fall back to audio/mpeg.
            put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "audio/mpeg")
            // A contact tone is flagged as a ringtone, and only DOWNLOAD marks the file as music;
            // NONE sets no flag.
            put(MediaStore.Audio.Media.IS_RINGTONE, setAsType == SetAsType.RINGTONE || setAsType == SetAsType.CONTACT)
            put(MediaStore.Audio.Media.IS_ALARM, setAsType == SetAsType.ALARM)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, setAsType == SetAsType.NOTIFICATION)
            put(MediaStore.Audio.Media.IS_MUSIC, setAsType == SetAsType.DOWNLOAD)
        }
        val resolver = context.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folderOf(setAsType))
            // IS_PENDING 1 keeps the entry hidden from other apps while the bytes are written; the
            // update below sets it to 0 once the stream is closed, publishing the file.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            // A null insert or a null stream fails the !! check and throws into the caller's
            // catch, which posts Failed.
            val uri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)!!
            resolver.openOutputStream(uri)!!.use { it.write(sound) }
            resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            return uri
        }
        // Before Android 10 the bytes go to a file in a package-named folder on external storage,
        // replacing any file of the same name, and the MediaStore row points at it through DATA.
        @Suppress("DEPRECATION")
        val file = File(File(Environment.getExternalStorageDirectory(), context.packageName).apply { mkdirs() }, "$name.$extension")
        file.writeBytes(sound)
        @Suppress("DEPRECATION")
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        // If MediaStore refuses the row, a file URI is returned so apply can still use the sound.
        return resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: Uri.fromFile(file)
    }

    /**
     * RINGTONE, CONTACT and NONE all land in the Ringtones folder.
     */
    private fun folderOf(setAsType: SetAsType) = when (setAsType) {
        SetAsType.ALARM -> Environment.DIRECTORY_ALARMS
        SetAsType.NOTIFICATION -> Environment.DIRECTORY_NOTIFICATIONS
        SetAsType.DOWNLOAD -> Environment.DIRECTORY_MUSIC
        else -> Environment.DIRECTORY_RINGTONES
    }

    /**
     * NONE and DOWNLOAD change nothing. For CONTACT the given contactData URI wins; otherwise the
     * contact is addressed by appending contactId to Contacts.CONTENT_URI.
     */
    private fun apply(uri: Uri, setAsType: SetAsType, contactId: String?, contactData: Uri?) {
        when (setAsType) {
            SetAsType.RINGTONE -> RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
            SetAsType.ALARM -> RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uri)
            SetAsType.NOTIFICATION -> RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, uri)
            SetAsType.CONTACT -> context.contentResolver.update(
                contactData ?: Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId),
                ContentValues().apply { put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri.toString()) }, null, null
            )
            else -> {}
        }
    }
}
