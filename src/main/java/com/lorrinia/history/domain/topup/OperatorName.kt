/*
 * Ties each mobile operator constant to an Int from DesignSystemResources.string, kept in
 * displayName for showing the operator.
 */
package com.lorrinia.history.domain.topup

import com.lorrinia.designsystem.DesignSystemResources

enum class OperatorName(val displayName: Int) {
    MCI(DesignSystemResources.string.operator_mci),
    TALSATRA(DesignSystemResources.string.operator_talsatra),
    RIGHTEL(DesignSystemResources.string.operator_rightel)
}
