/*
 * Opens the preferences once in the constructor and hands out that same object. As a singleton
 * built from the application context, it outlives any activity.
 */
package com.landetor.core.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's preferences: the file named after the package, the same file that the companion helpers
 * (Utils, AppEventsHelper, UtilsSubscriptions) open by name, so a value written here is read there.
 * A Java getter, so that callers read it both as sharedPreferences and as getSharedPreferences().
 */
@Singleton
public class SharedPrefsManager {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SharedPrefsManager(@ApplicationContext Context context) {
        // MODE_PRIVATE keeps the file to this app, and the package name is the file name that the
        // other helpers open.
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
