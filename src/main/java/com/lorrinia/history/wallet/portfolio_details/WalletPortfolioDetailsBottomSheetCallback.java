/*
 * Combines two WalletPortfolioDetailsBottomSheet handlers into one Kotlin Function1, chosen by the
 * handlerId set at construction, and returns that handler's own result.
 */
package com.lorrinia.history.wallet.portfolio_details;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class WalletPortfolioDetailsBottomSheetCallback implements Function1 {
    public final int handlerId;
    public final WalletPortfolioDetailsBottomSheet sheet;

    public WalletPortfolioDetailsBottomSheetCallback(WalletPortfolioDetailsBottomSheet walletPortfolioDetailsBottomSheet, int i) {
        this.handlerId = i;
        this.sheet = walletPortfolioDetailsBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to WalletPortfolioDetailsState. Every other id treats it as a
        // Pair for the go-to-sell handler, so a mismatched non-null argument throws
        // ClassCastException.
        switch (this.handlerId) {
            case 0:
                return WalletPortfolioDetailsBottomSheet.onStateChanged(this.sheet, (WalletPortfolioDetailsState) obj);
            default:
                return WalletPortfolioDetailsBottomSheet.onGoToSellEvent(this.sheet, (Pair) obj);
        }
    }
}
