/*
 * Sends a margin transfer by choosing the request collector from the currently selected transfer
 * direction and passing the button, token and price through unchanged.
 */
package com.lorrinia.market.bottomsheet

import com.google.android.material.button.MaterialButton
import com.lorrinia.market.margintransfer.MarketTransferDirection

public suspend inline fun MarginTransferBottomSheet.submitMarginTransferRequest(
    button: MaterialButton,
    token: String?,
    currentPrice: String?
): Unit {
    var spotToMarginFlag: Int;
    // Only SPOT_TO_MARGIN sets the flag; any other direction value goes to the margin-to-spot
    // request.
    if (this.marginTransferViewModel.selectedMarketTransferDirection.value === MarketTransferDirection.SPOT_TO_MARGIN) {
        spotToMarginFlag = 1;
    } else {
        spotToMarginFlag = 0;
    }

    if (spotToMarginFlag != 0) {
        this.collectSetSpotToMarginRequest(button, token, currentPrice);
    } else {
        this.collectSetMarginToSpotTransferRequest(button, token, currentPrice);
    }
}
