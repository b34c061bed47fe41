package com.lorrinia.extfunctions.futures.presentation;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback for the details bottom sheet; {@code caseIndex} selects which
 * of the sheet's producers runs.
 */
public final class DoneOrderSheetInvoker implements Function0 {
    public final int caseIndex;
    public final FuturesDoneOrderHistoryDetailsBottomSheet sheet;

    public DoneOrderSheetInvoker(FuturesDoneOrderHistoryDetailsBottomSheet sheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = sheet;
    }

    /**
     * caseIndex 0 builds the details adapter; any other value returns the parent owner, so unknown
     * indexes fall back to that branch.
     */
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return FuturesDoneOrderHistoryDetailsBottomSheet.createDetailsAdapter(sheet);
            default:
                return FuturesDoneOrderHistoryDetailsBottomSheet.requireParentOwner(sheet);
        }
    }
}
