/*
 * Four trader states; their ordinals follow declaration order, with ALL_EMPTY as 0.
 */
package com.lorrinia.market_tmp.domain.utility

enum class TraderStates {

    ALL_EMPTY,
    IN_PROGRESS,
    FILLED_OR_VERIFIED,
    VERIFIED,
}
