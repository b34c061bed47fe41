/*
 * A no-argument supplier that reads an argument from one of three bottom sheets. The kind picks
 * both the sheet type the stored fragment is cast to and the getter that runs.
 */
package com.lorrinia.futures.position.presentation.ui;

import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

public final class BottomSheetSupplier implements Function0 {
    public final int kind;
    /**
     * The field uses the shared base type, so the caller must pass the sheet that matches kind:
     * the details sheet for 0, the close-positions sheet for 1, and the select-close-type sheet
     * otherwise. A mismatch throws ClassCastException when invoked, not when constructed.
     */
    public final BaseBottomSheetDialogFragment fragment;

    public BottomSheetSupplier(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = baseBottomSheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FuturesActiveOrderDetailsBottomSheet.getActiveOrderArgument((FuturesActiveOrderDetailsBottomSheet) this.fragment);
            case 1:
                return FuturesClosePositionsBottomSheetFragment.getMarketSymbolArgument((FuturesClosePositionsBottomSheetFragment) this.fragment);
            default:
                return FuturesSelectClosePositionTypeBottomSheet.getClosePositionArgument((FuturesSelectClosePositionTypeBottomSheet) this.fragment);
        }
    }
}
