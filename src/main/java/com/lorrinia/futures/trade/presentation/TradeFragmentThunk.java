/*
 * Wraps three zero-argument FuturesTradeFragment actions as Kotlin Function0. An integer fixed at
 * construction chooses which one invoke runs, and its result is returned.
 */
package com.lorrinia.futures.trade.presentation;

import kotlin.jvm.functions.Function0;

public final class TradeFragmentThunk implements Function0 {
    public final int variant;
    public final FuturesTradeFragment fragment;

    public TradeFragmentThunk(FuturesTradeFragment futuresTradeFragment, int i) {
        this.variant = i;
        this.fragment = futuresTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 marks the screen hidden, 1 marks it shown, and any other value collapses the expanded
        // chart.
        switch (this.variant) {
            case 0:
                return FuturesTradeFragment.onScreenHidden(this.fragment);
            case 1:
                return FuturesTradeFragment.onScreenShown(this.fragment);
            default:
                return FuturesTradeFragment.collapseExpandedChart(this.fragment);
        }
    }
}
