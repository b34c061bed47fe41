/*
 * Zero-argument callback that calls one of two TradeOrderBookHelper notifications, visible or
 * hidden, chosen by id, and returns the helper's result.
 */
package com.lorrinia.market.order_book.presentation;

import kotlin.jvm.functions.Function0;

public final class TradeOrderBookCallback implements Function0 {
   // Selects which helper callback this instance forwards to.
   public final int id;
   public final TradeOrderBookHelper helper;

   public TradeOrderBookCallback(TradeOrderBookHelper helper, int id) {
      this.id = id;
      this.helper = helper;
   }

   @Override
   public final Object invoke() {
      // Only id 0 reports visible; every other id reports hidden.
      switch (this.id) {
         case 0:
            return TradeOrderBookHelper.notifyFragmentVisible(this.helper);
         default:
            return TradeOrderBookHelper.notifyFragmentHidden(this.helper);
      }
   }
}
