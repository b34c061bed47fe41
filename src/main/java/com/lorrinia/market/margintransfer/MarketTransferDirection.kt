/*
 * Gives each transfer direction a design-system string resource id, the spot label for
 * SPOT_TO_MARGIN and the margin label for MARGIN_TO_SPOT.
 */
package com.lorrinia.market.margintransfer

import androidx.annotation.IdRes
import com.lorrinia.designsystem.DesignSystemResources

enum class MarketTransferDirection(@IdRes val faName: Int) {

    SPOT_TO_MARGIN(DesignSystemResources.string.wallet_spot),
    MARGIN_TO_SPOT(DesignSystemResources.string.wallet_margin)
}
