/*
 * Forwards a list item's click to one of two adapter handlers, passing along the item's state
 * model captured at construction together with the clicked view.
 */
package com.lorrinia.market.order_book.presentation;

import android.view.View;

public final class DetailsMarketOrderBookItemClickListener implements View.OnClickListener {
   // Selects which adapter click handler this instance forwards to.
   public final int id;
   public final DetailsMarketOrderBookListAdapter adapter;
   public final DetailsMarketOrderBookListItemStateModel model;

   public DetailsMarketOrderBookItemClickListener(DetailsMarketOrderBookListAdapter adapter, DetailsMarketOrderBookListItemStateModel model, int id) {
      this.id = id;
      this.adapter = adapter;
      this.model = model;
   }

   @Override
   public final void onClick(View it) {
      // Id 0 selects the primary click handler; every other value, not only 1, selects the
      // secondary one.
      switch (this.id) {
         case 0:
            DetailsMarketOrderBookListAdapter.onItemClick(this.adapter, this.model, it);
            return;
         default:
            DetailsMarketOrderBookListAdapter.onItemSecondaryClick(this.adapter, this.model, it);
            return;
      }
   }
}
