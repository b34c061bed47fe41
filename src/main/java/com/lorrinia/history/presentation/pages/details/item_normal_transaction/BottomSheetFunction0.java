package com.lorrinia.history.presentation.pages.details.item_normal_transaction;

import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * A single Function0 for both sheet types; the index must match the concrete sheet type or the
 * cast throws ClassCastException.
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
                return FuturesPositionsHistoryDetailsBottomSheet.bindingBottomSheet$lambda$1((FuturesPositionsHistoryDetailsBottomSheet) this.sheet);
            default:
                // Every other index requires an ItemNormalTransactionBottomSheet.
                return ItemNormalTransactionBottomSheet.createBinding((ItemNormalTransactionBottomSheet) this.sheet);
        }
    }
}
