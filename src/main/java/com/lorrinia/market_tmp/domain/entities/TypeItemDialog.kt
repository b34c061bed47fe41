/*
 * Enumerates dialog item kinds, each pairing a title string resource from either the design-system
 * or the app module with an icon value; every entry uses -1 for icon.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.IdRes

import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.market_tmp.R as AppResources

enum class TypeItemDialog(@IdRes val title:Int, val icon:Int){
    UNIT_PRICE(title = DesignSystemResources.string.order_unit_price, icon = -1),
    STOP_LIMIT_PRICE(title = AppResources.string.stop_limit_price, icon = -1),
    TARGET_PRICE(title = AppResources.string.oco_target_price, icon = -1),
    ACTIVATION_PRICE(title = DesignSystemResources.string.stop_limit_activation_price, icon = -1),
    AMOUNT(title = DesignSystemResources.string.order_amount, icon = -1),
    TOTAL_PRICE(title = DesignSystemResources.string.total_price, icon = -1),
    RECEIVE_FEE(title = AppResources.string.receive_fee, icon = -1),
    BORROW_AMOUNT(title = AppResources.string.borrow_amount, icon = -1),
    /**
     * This entry and the next two carry 0 as title rather than a string resource.
     */
    PAYMENT_FEE(title = 0, icon = -1),
    PERCENT_FEE(title = 0, icon = -1),
    NONE(title = 0, icon = -1)



}
