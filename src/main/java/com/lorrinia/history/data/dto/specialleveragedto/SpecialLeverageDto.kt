/*
 * Holds a Gson-deserialized paged response (count, page total, results, irt and usdt values) and
 * converts it to the domain SpecialLeverage.
 */
package com.lorrinia.history.data.dto.specialleveragedto

import com.google.gson.annotations.SerializedName
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverage

data class SpecialLeverageDto(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("irt_value")
    val irtValue: Double?,
    @SerializedName("number_of_pages")
    val numberOfPages: Int?,
    @SerializedName("results")
    val results: List<ResultDto>?,
    @SerializedName("usdt_value")
    val usdtValue: Double?
)

/**
 * Copies each nullable field unchanged; a null results list stays null rather than becoming empty,
 * and every ResultDto is converted one by one.
 */
internal fun SpecialLeverageDto.toSpecialLeverage(): SpecialLeverage{
    return SpecialLeverage(
        count = count,
        irtValue = irtValue,
        numberOfPages = numberOfPages,
        results = results?.map { it.toSpecialLeverageOpenPositionResult() },
        usdtValue = usdtValue
    )
}
