/*
 * Adapts one of three MarketDisableReasonDialog readers to a no-argument Function0. The tag given
 * at construction picks readMarketSymbol, readMarketSymbolFa or readIsFromTradePage. The value is
 * read from the stored dialog each time invoke runs, not at construction.
 */
package com.lorrinia.activities.ui;

import kotlin.jvm.functions.Function0;

public final class DisableReasonAction implements Function0 {
    public final int switching_field;
    public final MarketDisableReasonDialog dialog;

    public DisableReasonAction(MarketDisableReasonDialog marketDisableReasonDialog, int i) {
        this.switching_field = i;
        this.dialog = marketDisableReasonDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 select the two symbol readers. Any other value, including 2, reads the
        // trade-page flag.
        switch (this.switching_field) {
            case 0:
                return MarketDisableReasonDialog.readMarketSymbol(this.dialog);
            case 1:
                return MarketDisableReasonDialog.readMarketSymbolFa(this.dialog);
            default:
                return MarketDisableReasonDialog.readIsFromTradePage(this.dialog);
        }
    }
}
