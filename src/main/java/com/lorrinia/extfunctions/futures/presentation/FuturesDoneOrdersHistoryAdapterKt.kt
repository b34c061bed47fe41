/*
 * Child indices for the order row's state view switcher.
 */
@file:JvmName("FuturesDoneOrdersHistoryAdapterKt")

package com.lorrinia.extfunctions.futures.presentation

internal const val SHOW_ORDER_STATE = 0

internal const val SHOW_CANCEL_ORDER_BUTTON = 1
