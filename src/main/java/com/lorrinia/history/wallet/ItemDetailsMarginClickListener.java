/*
 * Routes a click from a view of the margin item-details sheet to a static handler on
 * ItemDetailsMarginBottomSheet, passing along the sheet and the name and detail strings captured
 * at construction.
 */
package com.lorrinia.history.wallet;

import android.view.View;

public final class ItemDetailsMarginClickListener implements View.OnClickListener {
    public final ItemDetailsMarginBottomSheet sheet;
    public final String name;
    public final String detail;

    public ItemDetailsMarginClickListener(ItemDetailsMarginBottomSheet sheet, String name, String detail, int action) {
        this.action = action;
        this.sheet = sheet;
        this.name = name;
        this.detail = detail;
    }
    /**
     * Selects the handler: 0 opens the transfer page, and any other value, such as 1 or -1, opens
     * the market page.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ItemDetailsMarginBottomSheet.onTransferPageClick(this.sheet, this.name, this.detail, view);
                break;
            default:
                ItemDetailsMarginBottomSheet.onMarketPageClick(this.sheet, this.name, this.detail, view);
                break;
        }
    }
}
