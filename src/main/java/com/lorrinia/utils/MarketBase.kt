/*
 * Market base currencies, each carrying its persianName display text.
 */
package com.lorrinia.utils

enum class MarketBase(val persianName: String) {
    Tether("تتر"), Toman("تومان")
}
