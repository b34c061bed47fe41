/*
 * Holds the server's reply to a close-position request as one message string.
 */
package com.lorrinia.history.data.dto.easymarginwallet

data class EasyMarginClosePositionResponseDto(
    val message: String
)
