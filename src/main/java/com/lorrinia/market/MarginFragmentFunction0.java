/*
 * Packages eleven margin fragment actions as no-argument Kotlin callbacks. They include view
 * creation and resume steps, header and price updates, candle chart display, and tooltip
 * triggering and timeout. Each instance keeps the fragment and calls the static action matching
 * its id, returning that action's result as the callback result.
 */
package com.lorrinia.market;

import kotlin.jvm.functions.Function0;

public final class MarginFragmentFunction0 implements Function0 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final MarginFragment fragment;

    public MarginFragmentFunction0(MarginFragment marginFragment, int i) {
        this.id = i;
        this.fragment = marginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 9 and 10 all concern tooltips, and any id of 10 or more reaches the timeout
        // action.
        switch (this.id) {
            case 0:
                return MarginFragment.triggerTooltipOnce(this.fragment);
            case 1:
                return MarginFragment.onViewCreatedAction(this.fragment);
            case 2:
                return MarginFragment.onSpotStateAction(this.fragment);
            case 3:
                return MarginFragment.onResumeAction(this.fragment);
            case 4:
                return MarginFragment.initialSymbolFallback(this.fragment);
            case 5:
                return MarginFragment.createSideType(this.fragment);
            case 6:
                return MarginFragment.adjustTradeLayoutPriceAction(this.fragment);
            case 7:
                return MarginFragment.updateHeaderAction(this.fragment);
            case 8:
                return MarginFragment.showCandleChartAction(this.fragment);
            case 9:
                return MarginFragment.showOrderInfoTooltipAction(this.fragment);
            default:
                return MarginFragment.onTooltipTimeout(this.fragment);
        }
    }
}
