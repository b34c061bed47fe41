package com.lorrinia.futures.position.domain.model

/**
 * Distinguishes Stop Loss from Take Profit.
 * @param divisor SL is negative, TP is positive.
 */
enum class SlTpType(val divisor: Float) {
    /**
     * The sign of divisor separates stop loss from take profit, so negating it swaps SL and TP.
     */
    SL(-100f),
    TP(100f)
}
