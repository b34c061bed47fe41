/*
 * Holds one trade-form field's text, precision, focus, visibility and optional error message.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.StringResource

data class FuturesTradeTextInputState(
    val value: String?,
    val precision: Int,
    val isFocused: Boolean,
    val isVisible: Boolean,
    val error: StringResource?,
)
