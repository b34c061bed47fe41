package com.lorrinia.futures.trade.domain.model

/**
 * Identifies which trade input field is being edited.
 */
enum class FuturesTradeTextInputType {
    /**
     * The unit price text input.
     */
    UNIT_PRICE,

    /**
     * The amount text input.
     */
    AMOUNT,

    /**
     * The total price text input.
     */
    TOTAL_PRICE
}
