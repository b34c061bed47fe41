/*
 * Forwards a click to one of two static FuturesOrderBookHelper handlers, chosen by the integer
 * fixed at construction.
 */
package com.lorrinia.futures.order_book.presentation;

import android.view.View;

public final class FuturesOrderBookClickListener implements View.OnClickListener {
  public FuturesOrderBookClickListener(FuturesOrderBookHelper FuturesOrderBookHelper, int $id) {
    this.$id = $id;
    this.FuturesOrderBookHelper = FuturesOrderBookHelper;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 selects the aggregation button handler. Any other value, not just 1, goes to the
    // order type handler.
    switch (this.$id) {
      case 0: {
        com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onAggregationButtonClicked(FuturesOrderBookHelper, view);
        break;
      }
      default: {
        com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onOrderTypeClicked(FuturesOrderBookHelper, view);
        break;
      }
    }
  }

  public final int $id;

  public final FuturesOrderBookHelper FuturesOrderBookHelper;
}
