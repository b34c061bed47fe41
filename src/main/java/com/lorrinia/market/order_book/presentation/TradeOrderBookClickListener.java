/*
 * Click listener that forwards the clicked view to one of two TradeOrderBookHelper button
 * handlers, chosen by id.
 */
package com.lorrinia.market.order_book.presentation;

import android.view.View;

public final class TradeOrderBookClickListener implements View.OnClickListener {
   // Selects which helper click handler this instance forwards to.
   public final int id;
   public final TradeOrderBookHelper helper;

   public TradeOrderBookClickListener(TradeOrderBookHelper helper, int id) {
      this.id = id;
      this.helper = helper;
   }

   @Override
   public final void onClick(View it) {
      // Id 0 is the aggregation button; every other id, not only 1, is treated as the display mode
      // button.
      switch (this.id) {
         case 0:
            TradeOrderBookHelper.onAggregationButtonClicked(this.helper, it);
            return;
         default:
            TradeOrderBookHelper.onDisplayModeButtonClicked(this.helper, it);
            return;
      }
   }
}
