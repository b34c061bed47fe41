/*
 * Maps the JSON key currency onto the property data, which nests the symbol.
 */
package com.lorrinia.home.domain

import com.google.gson.annotations.SerializedName

data class HomePortfolioCurrencyModel(@SerializedName("currency") val data: HomePortfolioCurrencyDataModel)
