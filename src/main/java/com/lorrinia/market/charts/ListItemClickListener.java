/*
 * Acts as one click listener for many screens: chart fullscreen, market navigation, order book
 * rows, the history adapters, and the home, alert, video and asset lists. The kind given at
 * construction picks one static handler. Target and item are stored untyped and are cast to that
 * handler's parameter types only when a click arrives. A mismatched pair therefore fails with
 * ClassCastException on click, not at construction. Each handler receives the target, the item and
 * the clicked view.
 */
package com.lorrinia.market.charts;

import android.view.View;

import com.lorrinia.history.domain.awards_transaction.PrizeTransaction;
import com.lorrinia.history.domain.borrows_history.Result;
import com.lorrinia.history.domain.deposit.WalletTransaction;
import com.lorrinia.history.domain.dust.DustTransaction;
import com.lorrinia.history.domain.liquidation.ResultsItem;
import com.lorrinia.history.domain.order.stop.StopOrder;
import com.lorrinia.history.domain.other_transaction.OtherTransaction;
import com.lorrinia.history.domain.swap.SwapTransaction;
import com.lorrinia.history.presentation.adapter.BorrowsHistoryAdapter;
import com.lorrinia.history.presentation.adapter.DustAdapter;
import com.lorrinia.history.presentation.adapter.InterestHistoryAdapter;
import com.lorrinia.history.presentation.adapter.LiquidationHistoryAdapter;
import com.lorrinia.history.presentation.adapter.OtherTransactionAdapter;
import com.lorrinia.history.presentation.adapter.OverviewWalletAdapter;
import com.lorrinia.history.presentation.adapter.PrizeAdapter;
import com.lorrinia.history.presentation.adapter.RepayHistoryAdapter;
import com.lorrinia.history.presentation.adapter.StopOrderAdapter;
import com.lorrinia.history.presentation.adapter.SwapAdapter;
import com.lorrinia.history.presentation.adapter.TransferHistoryAdapter;
import com.lorrinia.history.presentation.adapter.WalletAdapter;
import com.lorrinia.history.wallet.overviewwallet.WalletTypeItem;
import com.lorrinia.home.ui.bots.HomeBotsRecyclerViewAdapter;
import com.lorrinia.home.ui.easyMargin.HomeSpecialLeverageAdapter;
import com.lorrinia.home.ui.leaderboard.HomeLeaderboardAdapter;
import com.lorrinia.home.ui.model.HomeSpecialLeverageResult;
import com.lorrinia.home.ui.portfolios.HomePortfoliosRecyclerViewAdapter;
import com.lorrinia.market.adapters.PriceAlertAdapter;
import com.lorrinia.market.adapters.VideoListAdapter;
import com.lorrinia.market.bottom_bar.fragments.assets_list.AssetsAdapter;
import com.lorrinia.market.custom_nav_drawer_simple.NavigationMarketListAdapterSimple;
import com.lorrinia.market.order_book.presentation.TradeOrderBookListAdapter;
import com.lorrinia.market.order_book.presentation.TradeOrderBookListItemStateModel;
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.WalletMargin;
import com.lorrinia.market_tmp.domain.model.video.VideoModel;
import com.lorrinia.market_tmp.model.PriceAlert;
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel;

public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 20 have their own case, and every other value,
     * including negatives, goes to the asset handler.
     */
    public final int kind;
    /**
     * Holds the adapter or fragment whose handler runs, except in case 8, where it holds the list
     * item.
     */
    public final Object target;
    /**
     * Holds the row data or view holder bound to the clicked view; it is a String in case 0 and
     * the adapter in case 8.
     */
    public final Object item;

    /**
     * Arguments come in the order kind, target, item, and nothing is type-checked here. Callers
     * must pair each kind with the exact types its case casts to.
     */
    public ListItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case not tied to a list adapter: the fragment and a String go
                // to the fullscreen handler.
                NativeChartFragment.onFullscreenClick((NativeChartFragment) this.target, (String) this.item, view);
                return;
            case 1:
                // Here, and in cases 15 and 18, the item is a view holder of the adapter passed as
                // target, not a data model.
                NavigationMarketListAdapterSimple.NavigationMarketListHolder.onMarketClick((NavigationMarketListAdapterSimple) this.target, (NavigationMarketListAdapterSimple.NavigationMarketListHolder) this.item, view);
                return;
            case 2:
                TradeOrderBookListAdapter.onRowClick((TradeOrderBookListAdapter) this.target, (TradeOrderBookListItemStateModel) this.item, view);
                return;
            case 3:
                // Cases 3, 5, 10 and 13 each cast to a class named Result from a different
                // package. Swapping kinds between these adapters still compiles but fails at
                // runtime.
                BorrowsHistoryAdapter.onItemClick((BorrowsHistoryAdapter) this.target, (Result) this.item, view);
                return;
            case 4:
                DustAdapter.onItemClick((DustAdapter) this.target, (DustTransaction) this.item, view);
                return;
            case 5:
                InterestHistoryAdapter.onResultClick((InterestHistoryAdapter) this.target, (com.lorrinia.history.domain.intrest_history.Result) this.item, view);
                return;
            case 6:
                LiquidationHistoryAdapter.handleCardClick((LiquidationHistoryAdapter) this.target, (ResultsItem) this.item, view);
                return;
            case 7:
                OtherTransactionAdapter.onItemClick((OtherTransactionAdapter) this.target, (OtherTransaction) this.item, view);
                return;
            case 8:
                // The cast order is reversed compared with the other cases. Target must be the
                // WalletTypeItem and item the OverviewWalletAdapter, matching the handler's
                // parameter order.
                OverviewWalletAdapter.handleItemClick((WalletTypeItem) this.target, (OverviewWalletAdapter) this.item, view);
                return;
            case 9:
                PrizeAdapter.handlePrizeClick((PrizeAdapter) this.target, (PrizeTransaction) this.item, view);
                return;
            case 10:
                RepayHistoryAdapter.onItemClick((RepayHistoryAdapter) this.target, (com.lorrinia.history.domain.repay_history.Result) this.item, view);
                return;
            case 11:
                StopOrderAdapter.onItemClick((StopOrderAdapter) this.target, (StopOrder) this.item, view);
                return;
            case 12:
                SwapAdapter.handleCardClick((SwapAdapter) this.target, (SwapTransaction) this.item, view);
                return;
            case 13:
                TransferHistoryAdapter.handleCardClick((TransferHistoryAdapter) this.target, (com.lorrinia.history.domain.transfer_history.Result) this.item, view);
                return;
            case 14:
                WalletAdapter.onItemClick((WalletAdapter) this.target, (WalletTransaction) this.item, view);
                return;
            case 15:
                HomeBotsRecyclerViewAdapter.HomeBotViewHolder.onBotClick((HomeBotsRecyclerViewAdapter) this.target, (HomeBotsRecyclerViewAdapter.HomeBotViewHolder) this.item, view);
                return;
            case 16:
                // Here and in cases 16 to 20 the item is a plain data model, not a holder.
                HomeSpecialLeverageAdapter.onSpecialLeverageRowClick((HomeSpecialLeverageAdapter) this.target, (HomeSpecialLeverageResult) this.item, view);
                return;
            case 17:
                HomeLeaderboardAdapter.onLeaderboardRowClick((HomeLeaderboardAdapter) this.target, (HighModel) this.item, view);
                return;
            case 18:
                HomePortfoliosRecyclerViewAdapter.HomePortfolioViewHolder.onPortfolioClick((HomePortfoliosRecyclerViewAdapter) this.target, (HomePortfoliosRecyclerViewAdapter.HomePortfolioViewHolder) this.item, view);
                return;
            case 19:
                PriceAlertAdapter.onAlertClick((PriceAlertAdapter) this.target, (PriceAlert) this.item, view);
                return;
            case 20:
                VideoListAdapter.dispatchVideoClick((VideoListAdapter) this.target, (VideoModel) this.item, view);
                return;
            default:
                // The default handles kind 21 and any value not matched above. An unassigned kind
                // reaches the asset handler and fails on the cast unless the objects happen to be
                // an AssetsAdapter and a WalletMargin.
                AssetsAdapter.onAssetClick((AssetsAdapter) this.target, (WalletMargin) this.item, view);
                return;
        }
    }
}
