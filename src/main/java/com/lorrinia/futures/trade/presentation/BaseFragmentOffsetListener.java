/*
 * Forwards an app bar's offset changes to a static handler on one of four screens, picked by an
 * integer fixed at construction. The stored fragment is cast to that screen's class, and the app
 * bar and offset are passed through unchanged.
 */
package com.lorrinia.futures.trade.presentation;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrinia.extfunctions.base.BaseFragment;
import com.lorrinia.history.wallet.overviewwallet.OverviewWalletFragment;
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioFragment;
import com.lorrinia.marketlist.new_code.markets.NewMarketsFragment;

public final class BaseFragmentOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int variant;
    public final BaseFragment fragment;

    public BaseFragmentOffsetListener(BaseFragment baseFragment, int i) {
        this.variant = i;
        this.fragment = baseFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // 0, 1 and 2 pick the futures trade, overview wallet and portfolio handlers, and any other
        // value goes to NewMarketsFragment. A fragment of a different class makes the cast throw
        // ClassCastException.
        switch (this.variant) {
            case 0:
                FuturesTradeFragment.onAppBarOffsetChanged((FuturesTradeFragment) this.fragment, appBarLayout, i);
                return;
            case 1:
                OverviewWalletFragment.onAppBarOffsetChanged((OverviewWalletFragment) this.fragment, appBarLayout, i);
                return;
            case 2:
                WalletPortfolioFragment.onAppBarOffsetChanged((WalletPortfolioFragment) this.fragment, appBarLayout, i);
                return;
            default:
                NewMarketsFragment.onAppBarOffsetChanged((NewMarketsFragment) this.fragment, appBarLayout, i);
                return;
        }
    }
}
