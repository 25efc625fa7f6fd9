package com.landetor.core.ui

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The running MainActivity, for the singletons that need an activity (ads, remote config). Held weakly,
 * so a finished activity is not kept alive.
 */
class MainActivityHolder {
    private var activity: WeakReference<Activity>? = null

    val mainActivity: Activity? get() = activity?.get()

    fun setMainActivity(mainActivity: Activity) {
        activity = WeakReference(mainActivity)
    }
}
