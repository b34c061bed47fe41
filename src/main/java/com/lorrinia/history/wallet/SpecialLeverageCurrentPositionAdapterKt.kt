/*
 * Integer flags telling a close-position button apart from its loading state.
 */
@file:JvmName("SpecialLeverageCurrentPositionAdapterKt")

package com.lorrinia.history.wallet

const val SHOW_CLOSE_POSITION_BUTTON = 0
const val SHOW_LOADING_FOR_CLOSE_POSITION = 1
