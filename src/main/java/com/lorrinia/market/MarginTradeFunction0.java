/*
 * Offers two no-argument actions on the margin fragment that also need the trade layout binding,
 * one for trade state and one for a trade market change, selected by the constructor id.
 */
package com.lorrinia.market;

import com.lorrinia.extfunctions.databinding.TradeLayoutBinding;

import kotlin.jvm.functions.Function0;

public final class MarginTradeFunction0 implements Function0 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final TradeLayoutBinding binding;
    public final MarginFragment fragment;

    public MarginTradeFunction0(MarginFragment marginFragment, TradeLayoutBinding tradeLayoutBinding, int i) {
        this.id = i;
        this.fragment = marginFragment;
        this.binding = tradeLayoutBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id other than 0 runs the market changed action, and its result is returned as the
        // callback value.
        switch (this.id) {
            case 0:
                return MarginFragment.onTradeStateAction(this.fragment, this.binding);
            default:
                return MarginFragment.onTradeMarketChangedAction(this.fragment, this.binding);
        }
    }
}
