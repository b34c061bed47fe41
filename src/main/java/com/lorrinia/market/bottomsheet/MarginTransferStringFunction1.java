/*
 * Like the sheet's other callbacks, but it also carries a label fixed at construction, passed to
 * the handler before the value; the kind selects the other-transfer DataState handler, the
 * transfer-info handler, or, for any other kind, the available-credit DataState handler.
 */
package com.lorrinia.market.bottomsheet;

import com.lorrinia.market.margintransfer.MarginTransferInfo;
import com.lorrinia.market_tmp.domain.utility.DataState;

import kotlin.jvm.functions.Function1;

public final class MarginTransferStringFunction1 implements Function1 {

    public final int kind;

    public final MarginTransferBottomSheet sheet;

    /**
     * Final, so each distinct label needs its own instance.
     */
    public final String label;

    public MarginTransferStringFunction1(MarginTransferBottomSheet sheet, String label, int kind) {
        this.kind = kind;
        this.sheet = sheet;
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return MarginTransferBottomSheet.onOtherMarginTransferState(sheet, label, (DataState) value);
            case 1:
                return MarginTransferBottomSheet.onMarginTransferInfoChanged(sheet, label, (MarginTransferInfo) value);
            default:
                return MarginTransferBottomSheet.handleAvailableCreditState(sheet, label, (DataState) value);
        }
    }
}
