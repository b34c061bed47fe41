/*
 * Ties each recharge kind, top-up or internet package, to a string resource from
 * DesignSystemResources held in faName.
 */
package com.lorrinia.history.domain.topup

import com.lorrinia.designsystem.DesignSystemResources

enum class RechargeTransactionType(val faName: Int) {
    TOP_UP(DesignSystemResources.string.charge),
    INTERNET(DesignSystemResources.string.internet_package)
}
