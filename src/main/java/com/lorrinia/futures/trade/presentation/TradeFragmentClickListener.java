/*
 * Serves as the single click listener class for sixteen FuturesTradeFragment controls. The integer
 * given at construction fixes which static handler on the fragment each click reaches, and the
 * clicked view is passed along unchanged.
 */
package com.lorrinia.futures.trade.presentation;

import android.view.View;

public final class TradeFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final FuturesTradeFragment fragment;

    public TradeFragmentClickListener(FuturesTradeFragment futuresTradeFragment, int i) {
        this.variant = i;
        this.fragment = futuresTradeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is sign-up, 1 video, 2 market drawer, 3 margin transfer, 4 retry, 5 balance transfer,
        // 6 submit order, 7 buy side, 8 sell side, 9 web transfer, 10 leverage chip, 11 top
        // leverage chip, 12 market details, 13 history and 14 chart fullscreen. Any other value,
        // such as 15 or -1, reaches the plain chart-box handler.
        switch (this.variant) {
            case 0:
                FuturesTradeFragment.onSignUpButtonClick(this.fragment, view);
                return;
            case 1:
                FuturesTradeFragment.onVideoButtonClick(this.fragment, view);
                return;
            case 2:
                FuturesTradeFragment.onMarketDrawerClick(this.fragment, view);
                return;
            case 3:
                FuturesTradeFragment.onMarginTransferClick(this.fragment, view);
                return;
            case 4:
                FuturesTradeFragment.onRetryClick(this.fragment, view);
                return;
            case 5:
                FuturesTradeFragment.onBalanceTransferClick(this.fragment, view);
                return;
            case 6:
                FuturesTradeFragment.onSubmitOrderClick(this.fragment, view);
                return;
            case 7:
                FuturesTradeFragment.onBuySideClick(this.fragment, view);
                return;
            case 8:
                FuturesTradeFragment.onSellSideClick(this.fragment, view);
                return;
            case 9:
                FuturesTradeFragment.onWebTransferClick(this.fragment, view);
                return;
            case 10:
                FuturesTradeFragment.onLeverageChipClick(this.fragment, view);
                return;
            case 11:
                FuturesTradeFragment.onTopLeverageChipClick(this.fragment, view);
                return;
            case 12:
                FuturesTradeFragment.onDetailsMarketClick(this.fragment, view);
                return;
            case 13:
                FuturesTradeFragment.onHistoryClick(this.fragment, view);
                return;
            case 14:
                FuturesTradeFragment.onChartBoxFullscreenClick(this.fragment, view);
                return;
            // Because default takes every unmatched number, adding a new case changes where
            // listeners built with that number are sent, so the numbers must stay in step with the
            // ones used when instances are created.
            default:
                FuturesTradeFragment.onChartBoxClick(this.fragment, view);
                return;
        }
    }
}
