/*
 * Adapts a Kotlin one-argument callback to seven static handlers of DetailsMarketOrderBookHelper,
 * so one class can stand in for several callbacks. The id given at construction fixes which
 * handler an instance calls. invoke casts its argument to that handler's parameter type, passes
 * the stored helper along, and returns Unit, as a Unit-returning Kotlin lambda would.
 */
package com.lorrinia.market.order_book.presentation;

import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheetArgs;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailsMarketOrderBookDispatcher implements Function1 {
   // Selects which helper callback this instance forwards to.
   public final int id;
   public final DetailsMarketOrderBookHelper helper;

   public DetailsMarketOrderBookDispatcher(DetailsMarketOrderBookHelper helper, int id) {
      this.id = id;
      this.helper = helper;
   }

   @Override
   public final Object invoke(Object it) {
      // The argument must match the id: passing a String to an instance with id 0 throws
      // ClassCastException at the cast.
      switch (this.id) {
         case 0:
            DetailsMarketOrderBookHelper.onBuyListChanged(this.helper, (DetailsMarketOrderBookListStateModel) it);
            return Unit.INSTANCE;
         case 1:
            DetailsMarketOrderBookHelper.onTextChanged(this.helper, (String) it);
            return Unit.INSTANCE;
         case 2:
            DetailsMarketOrderBookHelper.onSellListChanged(this.helper, (DetailsMarketOrderBookListStateModel) it);
            return Unit.INSTANCE;
         case 3:
            DetailsMarketOrderBookHelper.onPairChanged(this.helper, (Pair) it);
            return Unit.INSTANCE;
         case 4:
            DetailsMarketOrderBookHelper.onMarketChanged(this.helper, (Market) it);
            return Unit.INSTANCE;
         case 5:
            DetailsMarketOrderBookHelper.onDecimalChanged(this.helper, (BigDecimal) it);
            return Unit.INSTANCE;
         // Every id outside 0 to 5, negative ones included, lands here, so any unexpected id opens
         // the aggregation bottom sheet.
         default:
            DetailsMarketOrderBookHelper.showAggregationBottomSheet(this.helper, (AggregationBottomSheetArgs) it);
            return Unit.INSTANCE;
      }
   }
}
