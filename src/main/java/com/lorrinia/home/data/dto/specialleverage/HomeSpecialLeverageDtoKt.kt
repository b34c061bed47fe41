@file:JvmName("HomeSpecialLeverageDtoKt")

package com.lorrinia.home.data.dto.specialleverage

import com.lorrinia.home.ui.model.HomeSpecialLeverage
import kotlin.math.abs

/**
 * The same dynamicDailyChangePercentage is passed to every result. Null results entries stay null,
 * and a null results list stays null rather than becoming empty.
 */
fun HomeSpecialLeverageDto.toHomeSpecialLeverage(
    dynamicDailyChangePercentage: String?
): HomeSpecialLeverage {
    return HomeSpecialLeverage(
        count = this.count,
        numberOfPages = this.numberOfPages,
        results = this.results?.mapNotNull { dto ->
            dto?.toHomeSpecialLeverageResult(dynamicDailyChangePercentage)
        }?.sortedByDescending { // Largest absolute daily ROI first, missing values last
            // Null entries are dropped; unparsable ROI strings give a null key, and nulls compare lowest.
            // The sort is stable, so tied values keep their server order.
            it?.dailyRoi?.toFloatOrNull()?.let { roi -> abs(roi) }
        }
    )
}
