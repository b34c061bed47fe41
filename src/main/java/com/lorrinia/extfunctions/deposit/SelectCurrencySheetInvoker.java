/*
 * A Kotlin no-argument function that, when invoked, reads one value from the stored
 * SelectCurrencyBottomSheet, chosen by the action id. Id 0 gives the crypto flag, 1 the sheet
 * type, and any other id the wallet transaction type. The result is typed as Object, so callers
 * must cast it.
 */
package com.lorrinia.extfunctions.deposit;

import kotlin.jvm.functions.Function0;

public final class SelectCurrencySheetInvoker implements Function0 {
    // Selects which value of the sheet this function produces.
    public final int actionId;
    public final SelectCurrencyBottomSheet sheet;

    public SelectCurrencySheetInvoker(SelectCurrencyBottomSheet selectCurrencyBottomSheet, int i) {
        this.actionId = i;
        this.sheet = selectCurrencyBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return SelectCurrencyBottomSheet.readIsCrypto(this.sheet);
            case 1:
                return SelectCurrencyBottomSheet.readCurrencyBottomSheetType(this.sheet);
            default:
                return SelectCurrencyBottomSheet.readWalletTransactionType(this.sheet);
        }
    }
}
