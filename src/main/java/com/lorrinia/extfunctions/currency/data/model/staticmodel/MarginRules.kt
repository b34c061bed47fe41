/*
 * Holds margin thresholds that Gson maps from snake_case JSON keys; each value stays a String, so
 * callers must parse numbers.
 */
package com.lorrinia.extfunctions.currency.data.model.staticmodel

import com.google.gson.annotations.SerializedName

data class MarginRules(
    @SerializedName("leverage")
    val leverage: String,
    @SerializedName("liquidation_bar")
    val liquidationBar: String,
    @SerializedName("margin_call_bar")
    val marginCallBar: String,
    @SerializedName("transfer_out_bar")
    val transferOutBar: String
)
