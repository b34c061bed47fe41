/*
 * Dispatches clicks on a market currency row to one of seven static handlers on its view holder,
 * passing the holder, the owning adapter and the clicked view. The integer given to the
 * constructor picks the handler and never changes, so each instance is bound to one kind of button
 * in one row.
 */
package com.lorrinia.marketlist.new_code.market.ui;

import android.view.View;

public final class MarketCurrencyClickListener implements View.OnClickListener {
    public final MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder holder;
    public final MarketItemRecyclerViewAdapter adapter;
    public final int switching_field;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is the row itself, 1 favorite, 2 special leverage, 3 TDex, 4 swap and 5 toman.
        switch (this.switching_field) {
            case 0:
                MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder.onItemClick(this.holder, this.adapter, view);
                return;
            case 1:
                MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder.onFavoriteClick(this.holder, this.adapter, view);
                return;
            case 2:
                MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder.onSpecialLeverageClick(this.holder, this.adapter, view);
                return;
            case 3:
                MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder.onTdexClick(this.holder, this.adapter, view);
                return;
            case 4:
                MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder.onSwapClick(this.holder, this.adapter, view);
                return;
            case 5:
                MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder.onTomanClick(this.holder, this.adapter, view);
                return;
            // Any value outside 0 to 5, such as 6 or -1, goes to the tether handler.
            default:
                MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder.onTetherClick(this.holder, this.adapter, view);
                return;
        }
    }

    public MarketCurrencyClickListener(MarketItemRecyclerViewAdapter.MarketCurrencyViewHolder marketCurrencyViewHolder, MarketItemRecyclerViewAdapter marketItemRecyclerViewAdapter, int i) {
        this.switching_field = i;
        this.holder = marketCurrencyViewHolder;
        this.adapter = marketItemRecyclerViewAdapter;
    }
}
