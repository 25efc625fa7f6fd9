/*
 * Models three mutually exclusive button designs as singleton objects of a sealed class. Each
 * boolean check reports whether this instance is its matching object.
 */
package com.landetor.common.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class WatchVideoBtnViewState : BaseViewState {
    object Variant1 : WatchVideoBtnViewState()
    object Variant2 : WatchVideoBtnViewState()
    object Variant3 : WatchVideoBtnViewState()


    fun isVariant1(): Boolean
            = this is Variant1

    fun isVariant2(): Boolean
            = this is Variant2

    fun isVariant3(): Boolean
            = this is Variant3



}
