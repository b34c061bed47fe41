/*
 * Gson-mapped holder for a single nullable pair symbol.
 */
package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.google.gson.annotations.SerializedName

/**
 * Inside this package, this name hides Kotlin's built-in Pair.
 */
data class Pair(
    @SerializedName("symbol")
    val symbol: String?
)
