/*
 * Domain holder for disclaimer text, which may be null.
 */
package com.lorrinia.futures.trade.domain.model

data class FuturesDisclaimerModel(
    val content: String?
)
