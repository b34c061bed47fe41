/*
 * Describes one close order, parsed by Gson from snake_case JSON keys and passed between Android
 * components as a Parcelable. Amounts, prices and the creation time stay as text, and codes stay
 * as ints.
 */
package com.lorrinia.history.data.dto.specialleveragedto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The field: target puts each SerializedName on the backing field where Gson looks, and every
 * property is nullable so an absent key reads as null.
 */
@Parcelize
data class CloseOrder(
	@field:SerializedName("amount")
	val amount: String?,

	@field:SerializedName("avg_price")
	val avgPrice: String?,

	@field:SerializedName("created")
	val created: String?,

	@field:SerializedName("filled_amount")
	val filledAmount: String?,

	@field:SerializedName("order_purpose")
	val orderPurpose: Int?,

	@field:SerializedName("price")
	val price: String?,

	@field:SerializedName("side")
	val side: Int?,

	@field:SerializedName("special_leverage_market")
	val specialLeverageMarket: Int?,

	@field:SerializedName("state")
	val state: Int?
) : Parcelable
