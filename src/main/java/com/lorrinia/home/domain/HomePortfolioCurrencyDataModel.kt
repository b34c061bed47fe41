/*
 * Holds one currency symbol, which Gson reads from the JSON key symbol.
 */
package com.lorrinia.home.domain

import com.google.gson.annotations.SerializedName

data class HomePortfolioCurrencyDataModel(@SerializedName("symbol") val symbol: String)
