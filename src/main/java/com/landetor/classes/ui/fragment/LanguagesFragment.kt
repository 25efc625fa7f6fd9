package com.landetor.classes.ui.fragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * The language screen as the app's component knows it (FragmentC injects nothing into it). Nothing in this
 * code navigates to it and its screen (fragment_languages with LanguagesViewModel) is not part of the code.
 */
@AndroidEntryPoint
class LanguagesFragment : Hilt_LanguagesFragment()
