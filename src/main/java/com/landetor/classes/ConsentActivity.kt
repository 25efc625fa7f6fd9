/*
 * Declares the activity's one injected dependency.
 */
package com.landetor.classes

import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The consent screen's activity as the app's component knows it (ActivityC injects its Utils). Nothing in this
 * code starts it and its screen is not part of the code.
 */
@AndroidEntryPoint
class ConsentActivity : Hilt_ConsentActivity() {

    /**
     * lateinit: reading utils before Hilt_ConsentActivity's inject has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var utils: Utils
}
