/*
 * Gson-mapped currency record; every field has a default, so an absent JSON key leaves an empty
 * string or zero.
 */
package com.lorrinia.history.domain.liquidation

import com.google.gson.annotations.SerializedName

data class Currency(
	@SerializedName("symbol")
	val symbol: String = "",

	@SerializedName("precision")
	val precision: Int = 0,

	@SerializedName("name")
	val name: String = "",

	@SerializedName("name_fa")
	val nameFa: String = ""
)
