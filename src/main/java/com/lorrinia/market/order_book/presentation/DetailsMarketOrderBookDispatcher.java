package com.lorrinia.market.order_book.presentation;

import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheetArgs;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * One class serves several lambdas: id picks the callback and fixes the type that the argument is
 * cast to.
 */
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
      // The ids must match the ones given where instances are built; a wrong id causes a
      // ClassCastException or calls the wrong handler.
      switch (this.id) {
         case 0:
            return DetailsMarketOrderBookHelper.onBuyListChanged(this.helper, (DetailsMarketOrderBookListStateModel) it);
         case 1:
            return DetailsMarketOrderBookHelper.onTextChanged(this.helper, (String) it);
         case 2:
            return DetailsMarketOrderBookHelper.onSellListChanged(this.helper, (DetailsMarketOrderBookListStateModel) it);
         case 3:
            return DetailsMarketOrderBookHelper.onPairChanged(this.helper, (Pair) it);
         case 4:
            return DetailsMarketOrderBookHelper.onMarketChanged(this.helper, (Market) it);
         case 5:
            return DetailsMarketOrderBookHelper.onDecimalChanged(this.helper, (BigDecimal) it);
         // Every id not listed, including ones out of range, falls through to showing the
         // aggregation bottom sheet.
         default:
            return DetailsMarketOrderBookHelper.showAggregationBottomSheet(this.helper, (AggregationBottomSheetArgs) it);
      }
   }
}
