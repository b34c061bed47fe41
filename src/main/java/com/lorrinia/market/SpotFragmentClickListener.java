/*
 * A single listener class stands in for sixteen SpotFragment click handlers. An instance built
 * with an action code forwards the clicked view and the captured fragment to that code's static
 * handler.
 */
package com.lorrinia.market;

import android.view.View;

/**
 * Click listener shared by SpotFragment's views; {@code action} selects the fragment
 * method to invoke.
 */
public final class SpotFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 14 choose explicit handlers, and any other value reaches
     * the increase-balance handler.
     */
    public final int action;
    public final SpotFragment fragment;

    public SpotFragmentClickListener(SpotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: SpotFragment.onChoosePercentClicked(fragment, v); break;
            case 1: SpotFragment.onOrderInfoClicked(fragment, v); break;
            case 2: SpotFragment.onSellTabClicked(fragment, v); break;
            case 3: SpotFragment.onBuyTabClicked(fragment, v); break;
            case 4: SpotFragment.onHistoryClicked(fragment, v); break;
            case 5: SpotFragment.onVideoClicked(fragment, v); break;
            case 6: SpotFragment.onFullscreenChartClicked(fragment, v); break;
            case 7: SpotFragment.toggleChart(fragment, v); break;
            case 8: SpotFragment.onLastPriceClicked(fragment, v); break;
            case 9: SpotFragment.onTooltipGotItClicked(fragment, v); break;
            case 10: SpotFragment.dismissOrderInfoTooltipOnClick(fragment, v); break;
            case 11: SpotFragment.onTooltipOrderTypeClicked(fragment, v); break;
            case 12: SpotFragment.onMoreClicked(fragment, v); break;
            case 13: SpotFragment.onDetailsMarketClicked(fragment, v); break;
            case 14: SpotFragment.onOpenDrawerClicked(fragment, v); break;
            // Reached by action 15 and by every code outside 0 to 14, so a mistyped code still
            // fires this handler instead of being ignored.
            default: SpotFragment.onIncreaseBalanceClicked(fragment, v); break;
        }
    }
}
