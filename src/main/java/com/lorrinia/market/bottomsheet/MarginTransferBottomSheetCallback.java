/*
 * Adapts two static handlers of MarginTransferBottomSheet into one single-argument Kotlin
 * function. The kind fixed at construction picks the handler. The captured sheet, symbol and label
 * go to that handler unchanged, followed by the argument.
 */
package com.lorrinia.market.bottomsheet;

import com.lorrinia.market.margintransfer.TransferCurrencyType;
import com.lorrinia.market.model.MarginMarketDetailsModel;

import kotlin.jvm.functions.Function1;

public final class MarginTransferBottomSheetCallback implements Function1 {
    public final int kind;
    public final MarginTransferBottomSheet sheet;
    public final String symbol;
    public final String label;

    public MarginTransferBottomSheetCallback(MarginTransferBottomSheet sheet, String s, String s1, int i) {
        this.kind = i;
        this.sheet = sheet;
        this.symbol = s;
        this.label = s1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MarginTransferBottomSheet.handleTransferCurrencyType(this.sheet, this.symbol, this.label, (TransferCurrencyType) obj);
            // Every kind other than 0 lands here, so the argument must be a
            // MarginMarketDetailsModel or the cast throws ClassCastException.
            default:
                return MarginTransferBottomSheet.handleMarketDetails(this.sheet, this.symbol, this.label, (MarginMarketDetailsModel) obj);
        }
    }
}
