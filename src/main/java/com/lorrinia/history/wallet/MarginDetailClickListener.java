/*
 * Forwards a View click to one of fourteen static info handlers on ItemDetailsMarginBottomSheet,
 * passing along the sheet and row binding stored in the listener. The handler index is fixed in
 * the constructor, so each clickable view needs its own listener instance. Indexes 0–5 pick the
 * First handlers, 6–11 pick the Second handlers in the same order (total, available, borrow,
 * revival, position value, position), 12 picks mark price, and every other value picks liquidation
 * price.
 */
package com.lorrinia.history.wallet;

import android.view.View;

import com.lorrinia.history.databinding.MarginDetailItemBinding;

public final class MarginDetailClickListener implements View.OnClickListener {
    // Selects which info click handler this listener forwards to
    public final int caseId;
    /**
     * The sheet and binding go unchanged to whichever handler the index selects.
     */
    public final ItemDetailsMarginBottomSheet sheet;
    public final MarginDetailItemBinding binding;

    /**
     * Parameter order differs from field order: sheet, then binding, then the index last.
     */
    public MarginDetailClickListener(ItemDetailsMarginBottomSheet itemDetailsMarginBottomSheet, MarginDetailItemBinding marginDetailItemBinding, int i) {
        this.caseId = i;
        this.sheet = itemDetailsMarginBottomSheet;
        this.binding = marginDetailItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A worked case: index 8 is the third handler of the Second group,
        // onInfoBorrowSecondClick. There is no range check, so 13, 99 and -1 all fall to the
        // default and open the liquidation price handler.
        switch (this.caseId) {
            case 0:
                ItemDetailsMarginBottomSheet.onInfoTotalFirstClick(this.sheet, this.binding, view);
                break;
            case 1:
                ItemDetailsMarginBottomSheet.onInfoAvailableFirstClick(this.sheet, this.binding, view);
                break;
            case 2:
                ItemDetailsMarginBottomSheet.onInfoBorrowFirstClick(this.sheet, this.binding, view);
                break;
            case 3:
                ItemDetailsMarginBottomSheet.onInfoRevivalFirstClick(this.sheet, this.binding, view);
                break;
            case 4:
                ItemDetailsMarginBottomSheet.onInfoPositionValueFirstClick(this.sheet, this.binding, view);
                break;
            case 5:
                ItemDetailsMarginBottomSheet.onInfoPositionFirstClick(this.sheet, this.binding, view);
                break;
            case 6:
                ItemDetailsMarginBottomSheet.onInfoTotalSecondClick(this.sheet, this.binding, view);
                break;
            case 7:
                ItemDetailsMarginBottomSheet.onInfoAvailableSecondClick(this.sheet, this.binding, view);
                break;
            case 8:
                ItemDetailsMarginBottomSheet.onInfoBorrowSecondClick(this.sheet, this.binding, view);
                break;
            case 9:
                ItemDetailsMarginBottomSheet.onInfoRevivalSecondClick(this.sheet, this.binding, view);
                break;
            case 10:
                ItemDetailsMarginBottomSheet.onInfoPositionValueSecondClick(this.sheet, this.binding, view);
                break;
            case 11:
                ItemDetailsMarginBottomSheet.onInfoPositionSecondClick(this.sheet, this.binding, view);
                break;
            case 12:
                ItemDetailsMarginBottomSheet.onInfoMarkPriceClick(this.sheet, this.binding, view);
                break;
            default:
                ItemDetailsMarginBottomSheet.onInfoLiquidationPriceClick(this.sheet, this.binding, view);
                break;
        }
    }
}
