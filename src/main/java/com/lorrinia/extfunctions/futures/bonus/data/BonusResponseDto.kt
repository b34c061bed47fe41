/*
 * Gson wrapper for the bonus list; the repository treats null results as empty.
 */
package com.lorrinia.extfunctions.futures.bonus.data

import com.google.gson.annotations.SerializedName

data class BonusResponseDto(
    @SerializedName("results") val results: List<BonusItemDto>?
)
