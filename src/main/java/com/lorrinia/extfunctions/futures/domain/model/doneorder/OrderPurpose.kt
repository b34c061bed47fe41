/*
 * Lists the reasons an order was placed, and maps each reason to a string resource used as its
 * display label.
 */
package com.lorrinia.extfunctions.futures.domain.model.doneorder

import androidx.annotation.IdRes

enum class OrderPurpose(@IdRes val nameFa:Int) {
    TAKE_PROFIT(com.lorrinia.designsystem.DesignSystemResources.string.target_price),
    STOP_LOSS(com.lorrinia.designsystem.DesignSystemResources.string.stop_limit_fa),
    MANUAL(com.lorrinia.designsystem.DesignSystemResources.string.manual_futures),
    CLOSE_POSITION(com.lorrinia.designsystem.DesignSystemResources.string.close_position),
}
