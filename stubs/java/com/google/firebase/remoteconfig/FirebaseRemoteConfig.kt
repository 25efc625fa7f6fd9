/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here), with the
 * members the app calls. The "server" is a JSON object in a file on this machine, named by the system
 * property firebase.remoteconfig.file: its keys are parameter keys, its values the parameter values
 * (objects and arrays are served as their JSON text). Without the property a fetch succeeds with no
 * new values, and the defaults stand.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()

    /** The settings are taken; the stand-in reads its file at every fetch. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Reads the served values. */
    fun fetch(): Task<Void?> {
        // The file is read on the calling thread, and the task comes back already complete; the
        // SDK fetches from the server asynchronously.
        val path = System.getProperty(FILE_PROPERTY)
        return try {
            val served = HashMap<String, String>()
            if (path != null) {
                val json = JSONObject(File(path).readText())
                json.keys().forEach { key -> served[key] = json.get(key).toString() }
            }
            fetched = served
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(FirebaseRemoteConfigException("Fetch failed: ${e.message}", e))
        }
    }

    /** Makes the last fetched values the active ones; true when that changed them. */
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        val changed = values != active
        active = values
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetch = fetch()
        return if (fetch.isSuccessful) activate() else Tasks.forException(fetch.exception!!)
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    /**
     * Only true, 1, yes and on read as true here; the SDK also takes t and y.
     */
    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("true", "1", "yes", "on")

    companion object {
        const val FILE_PROPERTY = "firebase.remoteconfig.file"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigException(message: String, cause: Throwable) : Exception(message, cause)
