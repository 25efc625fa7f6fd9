package com.landetor.classes

import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt builds the app's component (DaggerBaseApplication_HiltComponents_SingletonC) for it. It
 * injects no fields of its own.
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication()
