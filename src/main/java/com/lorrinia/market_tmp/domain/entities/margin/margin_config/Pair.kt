/*
 * Identifies a pair by symbol only; inside this package it shadows Kotlin's Pair.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_config

data class Pair(
    val symbol: String
)
