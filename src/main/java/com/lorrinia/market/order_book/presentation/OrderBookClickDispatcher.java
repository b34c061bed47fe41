/*
 * Lets one Function1 class act for either of two OrderBookClickHelper handlers that take a
 * BigDecimal, returning whatever the chosen handler returns.
 */
package com.lorrinia.market.order_book.presentation;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

public final class OrderBookClickDispatcher implements Function1 {
   // Selects which helper callback this instance forwards to.
   public final int id;
   public final OrderBookClickHelper helper;

   public OrderBookClickDispatcher(OrderBookClickHelper helper, int id) {
      this.id = id;
      this.helper = helper;
   }

   @Override
   public final Object invoke(Object it) {
      // Id 0 picks the last-price handler; every other id picks the amount handler.
      switch (this.id) {
         case 0:
            return OrderBookClickHelper.handleLastPriceClick(this.helper, (BigDecimal) it);
         default:
            return OrderBookClickHelper.handleAmountClick(this.helper, (BigDecimal) it);
      }
   }
}
