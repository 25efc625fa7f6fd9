package com.landetor.common.ui.base

/** Marks the states that a data-bound layout shows one of. */
interface BaseViewState
