package com.lorrinia.market.order_book.presentation;

import com.lorrinia.extfunctions.PriceStateModel;
import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.main_class.SellOrBuy;
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheetArgs;
import com.lorrinia.market.enums_class.TabState;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A single dispatcher for 18 helper callbacks; each id fixes both the target and the cast applied
 * to the argument.
 */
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
      // Several ids cast to the same type (String for 0, 1, 8 and the default), so swapping them
      // compiles and runs but calls the wrong handler.
      switch (this.id) {
         case 0:
            return TradeOrderBookHelper.onSymbolChanged(this.helper, (String) it);
         case 1:
            return TradeOrderBookHelper.onUnitChanged(this.helper, (String) it);
         case 2:
            // The raw List cast does not check the element type at this point.
            return TradeOrderBookHelper.onBuyOrdersChanged(this.helper, (List) it);
         case 3:
            return TradeOrderBookHelper.onSellOrdersChanged(this.helper, (List) it);
         case 4:
            return TradeOrderBookHelper.onMarketChanged(this.helper, (Market) it);
         case 5:
            // Ids 5 and 6, 7 and 10, 13 and 14, and 15 and 16 take the same argument type, so a
            // mix-up within any pair fails silently.
            return TradeOrderBookHelper.onBuyItemClicked(this.helper, (TradeOrderBookListItemStateModel) it);
         case 6:
            return TradeOrderBookHelper.onSellItemClicked(this.helper, (TradeOrderBookListItemStateModel) it);
         case 7:
            return TradeOrderBookHelper.onSideChanged(this.helper, (SellOrBuy) it);
         case 8:
            return TradeOrderBookHelper.onTitleChanged(this.helper, (String) it);
         case 9:
            return TradeOrderBookHelper.onTabStateChanged(this.helper, (TabState) it);
         case 10:
            return TradeOrderBookHelper.onSideSelected(this.helper, (SellOrBuy) it);
         case 11:
            return TradeOrderBookHelper.updateAggregationLabel(this.helper, (BigDecimal) it);
         case 12:
            return TradeOrderBookHelper.showAggregationBottomSheet(this.helper, (AggregationBottomSheetArgs) it);
         case 13:
            return TradeOrderBookHelper.onBuyListStateChanged(this.helper, (TradeOrderBookListStateModel) it);
         case 14:
            return TradeOrderBookHelper.onSellListStateChanged(this.helper, (TradeOrderBookListStateModel) it);
         case 15:
            return TradeOrderBookHelper.onLastPriceChanged(this.helper, (PriceStateModel) it);
         case 16:
            return TradeOrderBookHelper.onMarkPriceChanged(this.helper, (PriceStateModel) it);
         // Every id above 16 is treated as a message string.
         default:
            return TradeOrderBookHelper.onMessageReceived(this.helper, (String) it);
      }
   }
}
