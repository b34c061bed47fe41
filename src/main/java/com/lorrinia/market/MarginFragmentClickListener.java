/*
 * Provides the click handlers for nineteen controls of the margin trading screen, including the
 * buy tab, search, header, wallet, transfer, login and video, plus the order info tooltip with its
 * close, next and back buttons. The constructor id chooses which static handler each instance
 * calls. Every handler receives the captured fragment together with the clicked view.
 */
package com.lorrinia.market;

import android.view.View;

public final class MarginFragmentClickListener implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final MarginFragment fragment;

    public MarginFragmentClickListener(MarginFragment marginFragment, int i) {
        this.id = i;
        this.fragment = marginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 17 map one to one to handlers. Id 18 and any other value, negative ones
        // included, fall to the bottom bar handler, so an unlisted id is routed there without any
        // error.
        switch (this.id) {
            case 0:
                MarginFragment.onBuyTabClick(this.fragment, view);
                return;
            case 1:
                MarginFragment.handleConfigClick(this.fragment, view);
                return;
            case 2:
                MarginFragment.onEventsViewClick(this.fragment, view);
                return;
            case 3:
                MarginFragment.onTradeLayoutClick(this.fragment, view);
                return;
            case 4:
                MarginFragment.onTradeLayoutSideClick(this.fragment, view);
                return;
            case 5:
                MarginFragment.onTradeLayoutButtonClick(this.fragment, view);
                return;
            case 6:
                MarginFragment.onSearchClick(this.fragment, view);
                return;
            case 7:
                MarginFragment.onHeaderClick(this.fragment, view);
                return;
            case 8:
                MarginFragment.onMarketInfoClick(this.fragment, view);
                return;
            case 9:
                MarginFragment.onOrderHistoryClick(this.fragment, view);
                return;
            // Ids 10 and 15 to 17 all route to order info tooltip handlers, so a change to the
            // tooltip may span these four cases.
            case 10:
                MarginFragment.onOrderInfoTooltipClick(this.fragment, view);
                return;
            case 11:
                MarginFragment.onWalletClick(this.fragment, view);
                return;
            case 12:
                MarginFragment.onTransferClick(this.fragment, view);
                return;
            case 13:
                MarginFragment.onLoginClick(this.fragment, view);
                return;
            case 14:
                MarginFragment.onVideoClick(this.fragment, view);
                return;
            case 15:
                MarginFragment.onOrderInfoTooltipCloseClick(this.fragment, view);
                return;
            case 16:
                MarginFragment.onOrderInfoTooltipNextClick(this.fragment, view);
                return;
            case 17:
                MarginFragment.onOrderInfoTooltipBackClick(this.fragment, view);
                return;
            default:
                MarginFragment.onBottomBarClick(this.fragment, view);
                return;
        }
    }
}
