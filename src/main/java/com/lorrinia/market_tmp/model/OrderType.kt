/*
 * Lists the order types, each with a string typeId, a key and three string resource ids.
 * @Parcelize makes the enum Parcelable.
 */
package com.lorrinia.market_tmp.model

import android.os.Parcelable
import androidx.annotation.IdRes
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.market_tmp.R as AppResources
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OrderType(
    val typeId: String,
    @IdRes val title: Int,
    @IdRes val buttonName: Int,
    val key: String,
    @IdRes val persianName: Int
) : Parcelable {
    /**
     * title and buttonName come from the app's resources, while persianName comes from the design
     * system resources.
     */
    LIMIT(
        typeId = "1",
        title = AppResources.string.limit,
        buttonName = AppResources.string.button_limit,
        key = "Limit",
        persianName = DesignSystemResources.string.limit_fa
    ),

    MARKET(
        typeId = "2",
        title = AppResources.string.market_title,
        buttonName = AppResources.string.market_button,
        key = "Market",
        persianName = DesignSystemResources.string.market_fa
    ),

    STOP_LIMIT(
        typeId = "3",
        title = AppResources.string.stop_limit,
        buttonName = AppResources.string.stop_limit_button,
        key = "StopLimit",
        persianName = DesignSystemResources.string.stop_limit_fa
    ),

    /**
     * typeId values run 1, 2, 3, 5, so they match neither ordinal nor a consecutive range. For
     * example, OCO has ordinal 3 but typeId "5", so code must never derive one from the other.
     */
    OCO(
        typeId = "5",
        title = AppResources.string.oco,
        buttonName = AppResources.string.oco_button,
        key = "OCO",
        persianName = DesignSystemResources.string.oco_fa
    ),

}
