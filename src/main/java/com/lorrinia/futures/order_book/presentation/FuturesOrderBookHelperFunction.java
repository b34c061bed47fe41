/*
 * Adapts static FuturesOrderBookHelper callbacks to the Kotlin Function1 interface, so one class
 * can serve as any of eleven single-argument callbacks. The integer given at construction picks
 * the callback. Invoke casts the untyped argument to the type that callback expects and returns
 * the handler's result unchanged.
 */
package com.lorrinia.futures.order_book.presentation;

import com.lorrinia.extfunctions.PriceStateModel;
import com.lorrinia.extfunctions.main_class.SellOrBuy;
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel;
import com.lorrinia.extfunctions.order_book.presentation.AggregationBottomSheetArgs;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

public final class FuturesOrderBookHelperFunction implements Function1 {
  public FuturesOrderBookHelperFunction(FuturesOrderBookHelper FuturesOrderBookHelper, int $id) {
    this.$id = $id;
    this.FuturesOrderBookHelper = FuturesOrderBookHelper;
  }

  @Override
  public final Object invoke(Object param) {
    // Each case casts before it calls the helper. An argument of the wrong type for the stored id
    // throws ClassCastException before the helper runs. A null argument passes the cast and
    // reaches the handler as null.
    switch (this.$id) {
      case 0: {
        // Ids 0 and 3 both take a FuturesOrderBookListStateModel: 0 goes to onSellListStateChanged
        // and 3 to onBuyListStateChanged.
        FuturesOrderBookListStateModel p0 = (FuturesOrderBookListStateModel) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onSellListStateChanged(FuturesOrderBookHelper, p0);
      }
      case 1: {
        String p0 = (String) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onAggregationSelected2(FuturesOrderBookHelper, p0);
      }
      case 2: {
        SellOrBuy p0 = (SellOrBuy) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onSellOrBuySelected(FuturesOrderBookHelper, p0);
      }
      case 3: {
        FuturesOrderBookListStateModel p0 = (FuturesOrderBookListStateModel) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onBuyListStateChanged(FuturesOrderBookHelper, p0);
      }
      case 4: {
        // Ids 4 and 5 both take a PriceStateModel: 4 goes to onSellHeadlineChanged and 5 to
        // onBuyHeadlineChanged.
        PriceStateModel p0 = (PriceStateModel) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onSellHeadlineChanged(FuturesOrderBookHelper, p0);
      }
      case 5: {
        PriceStateModel p0 = (PriceStateModel) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onBuyHeadlineChanged(FuturesOrderBookHelper, p0);
      }
      case 6: {
        OrderBookDomainModel p0 = (OrderBookDomainModel) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onOrderBookChanged(FuturesOrderBookHelper, p0);
      }
      case 7: {
        BigDecimal p0 = (BigDecimal) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onAggregationOrderChanged2(FuturesOrderBookHelper, p0);
      }
      case 8: {
        AggregationBottomSheetArgs p0 = (AggregationBottomSheetArgs) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onGoToAggregationDialog(FuturesOrderBookHelper, p0);
      }
      case 9: {
        FuturesOrderBookListItemStateModel p0 = (FuturesOrderBookListItemStateModel) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onSellPriceItemClicked(FuturesOrderBookHelper, p0);
      }
      // The default branch catches 10 and every other id outside 0 to 9, and routes the argument
      // to onBuyPriceItemClicked. An unexpected id therefore still casts its argument to a list
      // item model.
      default: {
        FuturesOrderBookListItemStateModel p0 = (FuturesOrderBookListItemStateModel) param;
        return com.lorrinia.futures.order_book.presentation.FuturesOrderBookHelper.onBuyPriceItemClicked(FuturesOrderBookHelper, p0);
      }
    }
  }

  /**
   * Set at construction and read on every invoke, so it selects one callback for the object's
   * whole life.
   */
  public final int $id;

  public final FuturesOrderBookHelper FuturesOrderBookHelper;
}
