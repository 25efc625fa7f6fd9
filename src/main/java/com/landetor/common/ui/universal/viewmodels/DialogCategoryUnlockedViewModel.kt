/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.landetor.common.ui.universal.viewmodels

import androidx.lifecycle.ViewModel

class DialogCategoryUnlockedViewModel : ViewModel() {
}
