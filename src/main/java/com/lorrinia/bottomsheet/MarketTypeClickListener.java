/*
 * Routes clicks on the market type sheet's buttons to its static handlers. The tag fixed at
 * construction picks close (0), open market (1) or open swap (any other value). Each handler is
 * called with the stored sheet and the clicked view.
 */
package com.lorrinia.bottomsheet;

import android.view.View;

public final class MarketTypeClickListener implements View.OnClickListener {
    public final int switching_field;
    public final MarketTypeBottomSheet sheet;

    public MarketTypeClickListener(MarketTypeBottomSheet marketTypeBottomSheet, int i) {
        this.switching_field = i;
        this.sheet = marketTypeBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                MarketTypeBottomSheet.onCloseClick(this.sheet, view);
                return;
            case 1:
                MarketTypeBottomSheet.onOpenMarketClick(this.sheet, view);
                return;
            default:
                MarketTypeBottomSheet.onOpenSwapClick(this.sheet, view);
                return;
        }
    }
}
