/*
 * Forwards observed margin-transfer values to MarginTransferBottomSheet: a spot user credit
 * DataState for kind 0, a MarginTransferValidation for kind 1, and a String final amount for any
 * other kind. Each value is cast before the call, so one of the wrong type throws
 * ClassCastException.
 */
package com.lorrinia.market.bottomsheet;

import com.lorrinia.market.margintransfer.MarginTransferValidation;
import com.lorrinia.market_tmp.domain.utility.DataState;

import kotlin.jvm.functions.Function1;

public final class MarginTransferFunction1 implements Function1 {

    public final int kind;

    public final MarginTransferBottomSheet sheet;

    public MarginTransferFunction1(MarginTransferBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return MarginTransferBottomSheet.onSpotUserCreditState(sheet, (DataState) value);
            case 1:
                return MarginTransferBottomSheet.onInputValidationChanged(sheet, (MarginTransferValidation) value);
            default:
                return MarginTransferBottomSheet.onFinalAmountChanged(sheet, (String) value);
        }
    }
}
