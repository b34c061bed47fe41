/*
 * Gson-mapped reply to a margin-to-spot transfer, carrying only a nullable message.
 */
package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.google.gson.annotations.SerializedName

data class TransferMarginToSpotResponseDTO(
    @SerializedName("message")
    val message: String?
)
