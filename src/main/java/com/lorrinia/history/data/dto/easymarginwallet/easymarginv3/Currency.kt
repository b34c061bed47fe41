/*
 * Holds a currency's names, precision and symbol as Gson parses them; absent JSON keys leave
 * fields null.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_fa")
    val nameFa: String?,
    @SerializedName("precision")
    val precision: Int?,
    @SerializedName("symbol")
    val symbol: String?
)
