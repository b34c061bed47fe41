/*
 * Wraps one required Boolean, ABTest, with no default value.
 */
package com.lorrinia.market_tmp.domain.entities.margin

data class ABTestModel(
    val ABTest: Boolean
)
