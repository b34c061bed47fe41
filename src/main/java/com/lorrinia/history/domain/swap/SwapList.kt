/*
 * Wraps a response message and a list of swap request DTOs, which Gson reads from the JSON key
 * swap_requests.
 */
package com.lorrinia.history.domain.swap

import com.google.gson.annotations.SerializedName
import com.lorrinia.history.data.dto.swap.SwapTransactionDto

data class SwapList(
    val message: String?,
    @SerializedName("swap_requests")
    val swapRequests: List<SwapTransactionDto>?
)
