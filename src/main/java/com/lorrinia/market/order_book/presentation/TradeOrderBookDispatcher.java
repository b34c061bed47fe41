/*
 * Routes eighteen one-argument callbacks to static TradeOrderBookHelper handlers through one
 * Function1 class, with the id set at construction selecting the handler. Each branch casts the
 * argument to the type its handler expects, calls it with the stored helper, and returns Unit.
 * Several ids share an argument type, so a wrong id paired with the right type runs the wrong
 * handler instead of failing.
 */
package com.lorrinia.market.order_book.presentation;

import com.lorrinia.extfunctions.PriceStateModel;
import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.main_class.SellOrBuy;
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheetArgs;
import com.lorrinia.market.enums_class.TabState;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradeOrderBookDispatcher implements Function1 {
   // Selects which helper callback this instance forwards to.
   public final int id;
   public final TradeOrderBookHelper helper;

   public TradeOrderBookDispatcher(TradeOrderBookHelper helper, int id) {
      this.id = id;
      this.helper = helper;
   }

   @Override
   public final Object invoke(Object it) {
      // Ids 0, 1 and 8 take String, as does the default branch. The pairs 2 and 3, 5 and 6, 7 and
      // 10, 13 and 14, and 15 and 16 each share a type. Ids 2 and 3 cast to a raw List, so this
      // cast checks no element type.
      switch (this.id) {
         case 0:
            TradeOrderBookHelper.onSymbolChanged(this.helper, (String) it);
            return Unit.INSTANCE;
         case 1:
            TradeOrderBookHelper.onUnitChanged(this.helper, (String) it);
            return Unit.INSTANCE;
         case 2:
            TradeOrderBookHelper.onBuyOrdersChanged(this.helper, (List) it);
            return Unit.INSTANCE;
         case 3:
            TradeOrderBookHelper.onSellOrdersChanged(this.helper, (List) it);
            return Unit.INSTANCE;
         case 4:
            TradeOrderBookHelper.onMarketChanged(this.helper, (Market) it);
            return Unit.INSTANCE;
         case 5:
            TradeOrderBookHelper.onBuyItemClicked(this.helper, (TradeOrderBookListItemStateModel) it);
            return Unit.INSTANCE;
         case 6:
            TradeOrderBookHelper.onSellItemClicked(this.helper, (TradeOrderBookListItemStateModel) it);
            return Unit.INSTANCE;
         case 7:
            TradeOrderBookHelper.onSideChanged(this.helper, (SellOrBuy) it);
            return Unit.INSTANCE;
         case 8:
            TradeOrderBookHelper.onTitleChanged(this.helper, (String) it);
            return Unit.INSTANCE;
         case 9:
            TradeOrderBookHelper.onTabStateChanged(this.helper, (TabState) it);
            return Unit.INSTANCE;
         case 10:
            TradeOrderBookHelper.onSideSelected(this.helper, (SellOrBuy) it);
            return Unit.INSTANCE;
         case 11:
            TradeOrderBookHelper.updateAggregationLabel(this.helper, (BigDecimal) it);
            return Unit.INSTANCE;
         case 12:
            TradeOrderBookHelper.showAggregationBottomSheet(this.helper, (AggregationBottomSheetArgs) it);
            return Unit.INSTANCE;
         case 13:
            TradeOrderBookHelper.onBuyListStateChanged(this.helper, (TradeOrderBookListStateModel) it);
            return Unit.INSTANCE;
         case 14:
            TradeOrderBookHelper.onSellListStateChanged(this.helper, (TradeOrderBookListStateModel) it);
            return Unit.INSTANCE;
         case 15:
            TradeOrderBookHelper.onLastPriceChanged(this.helper, (PriceStateModel) it);
            return Unit.INSTANCE;
         case 16:
            TradeOrderBookHelper.onMarkPriceChanged(this.helper, (PriceStateModel) it);
            return Unit.INSTANCE;
         // Catches every id above 16 and every negative id, so any unlisted id runs
         // onMessageReceived. Its String cast throws ClassCastException for any other argument
         // type.
         default:
            TradeOrderBookHelper.onMessageReceived(this.helper, (String) it);
            return Unit.INSTANCE;
      }
   }
}
