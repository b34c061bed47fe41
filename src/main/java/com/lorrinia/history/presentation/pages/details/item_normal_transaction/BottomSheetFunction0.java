package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * A single Function0 for both sheet types, reading the item the sheet was created with from its
 * arguments; the index must match the concrete sheet type or the cast throws ClassCastException.
 */
public final class BottomSheetFunction0 implements Function0 {
    // Selects which sheet type and function this instance forwards to
    public final int index;
    public final BaseBottomSheetDialogFragment sheet;

    public BottomSheetFunction0(BaseBottomSheetDialogFragment fragment, int index) {
        this.index = index;
        this.sheet = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 requires a FuturesPositionsHistoryDetailsBottomSheet.
                return FuturesPositionsHistoryDetailsBottomSheet.readFuturesHistoryItem((FuturesPositionsHistoryDetailsBottomSheet) this.sheet);
            default:
                // Every other index requires an ItemNormalTransactionBottomSheet.
                return ItemNormalTransactionBottomSheet.readOrder((ItemNormalTransactionBottomSheet) this.sheet);
        }
    }
}
