/*
 * Both forms wrap action in an Observer tied to a lifecycle, so delivery stops when that owner is
 * destroyed. Java callers see the second form as observeBy.
 */
package com.landetor.common.ui.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes [liveData] for as long as this owner lives. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

/** Observes [liveData] for as long as [lifecycleOwner] lives. */
@JvmName("observeBy")
fun <T> observe(lifecycleOwner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(lifecycleOwner) { action(it) }
}
