/*
 * One lateinit slot: the setter overwrites it and the getter returns the last activity set.
 */
package com.landetor.core.ui

import android.app.Activity

/**
 * The running MainActivity, for the singletons that need an activity (ads, remote config). MainActivity
 * sets it first thing in onCreate; a recreated activity replaces the old one.
 */
class MainActivityHolder {
    private lateinit var activity: Activity

    /**
     * Before the first setMainActivity call, this throws UninitializedPropertyAccessException.
     */
    val mainActivity: Activity get() = activity

    fun setMainActivity(mainActivity: Activity) {
        activity = mainActivity
    }
}
