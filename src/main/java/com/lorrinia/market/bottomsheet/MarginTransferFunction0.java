/*
 * Runs one of three steps on MarginTransferBottomSheet when invoked: kind 0 refreshes credit
 * amounts, kind 1 updates them, and every other kind reloads the margin balances; the handler's
 * result is passed back.
 */
package com.lorrinia.market.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class MarginTransferFunction0 implements Function0 {

    public final int kind;

    public final MarginTransferBottomSheet sheet;

    public MarginTransferFunction0(MarginTransferBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarginTransferBottomSheet.refreshCreditAmounts(sheet);
            case 1:
                return MarginTransferBottomSheet.updateCreditAmounts(sheet);
            default:
                return MarginTransferBottomSheet.reloadMarginBalances(sheet);
        }
    }
}
