/*
 * Four verification states: Empty, Filled, Verified or Rejected; ordinals follow declaration
 * order.
 */
package com.lorrinia.market_tmp.domain.utility

enum class VerificationStates {
    Empty,
    Filled,
    Verified,
    Rejected
}
