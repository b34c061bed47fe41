/*
 * Packs eight FuturesTradeFragment callbacks into one Kotlin Function1 class. Each instance's
 * integer, set at construction, picks the handler, casts the single argument to the type that
 * handler takes and returns the handler's result.
 */
package com.lorrinia.futures.trade.presentation;

import com.lorrinia.extfunctions.FuturesTradeMarketSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradeFragmentCallback implements Function1 {
    public final int variant;
    public final FuturesTradeFragment fragment;

    public TradeFragmentCallback(FuturesTradeFragment futuresTradeFragment, int i) {
        this.variant = i;
        this.fragment = futuresTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 unboxes a Boolean for chart touch state, and 1 to 4 take Strings for price, amount,
        // total and market symbol. 5 takes a FuturesTradeMarketSelection, 6 is login and any other
        // value is refresh, and both of these receive Unit. A null argument in case 0 throws
        // NullPointerException when it is unboxed.
        switch (this.variant) {
            case 0:
                return FuturesTradeFragment.onChartTouchActiveChanged(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return FuturesTradeFragment.onPriceTextReceived(this.fragment, (String) obj);
            case 2:
                return FuturesTradeFragment.onAmountTextReceived(this.fragment, (String) obj);
            case 3:
                return FuturesTradeFragment.onTotalTextReceived(this.fragment, (String) obj);
            case 4:
                return FuturesTradeFragment.onMarketSymbolChanged(this.fragment, (String) obj);
            case 5:
                return FuturesTradeFragment.onMarketSelectionChanged(this.fragment, (FuturesTradeMarketSelection) obj);
            case 6:
                return FuturesTradeFragment.onLoginRequested(this.fragment, (Unit) obj);
            default:
                return FuturesTradeFragment.onRefreshRequested(this.fragment, (Unit) obj);
        }
    }
}
