package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.domain.model.FuturesTradeTextInputType
import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel
import java.math.BigDecimal

/**
 * Sealed interface representing all UI events for the Futures Trade MVI flow.
 */
public sealed interface FuturesTradeUIEvent {

    /** Event to load data */
    public data class LoadData(val isRefresh: Boolean) : FuturesTradeUIEvent

    /** Event to stop loading indicators */
    public object StopLoading : FuturesTradeUIEvent

    /** Event when market symbol and order side change together */
    public data class MarketSymbolAndOrderSideChanged(
        val marketSymbol: String,
        val orderSide: FuturesTradeOrderSide?
    ) : FuturesTradeUIEvent

    /** Event when only market symbol changes */
    public data class MarketSymbolChanged(val marketSymbol: String) : FuturesTradeUIEvent

    /** Event when new market configuration is received */
    public data class NewMarketConfigReceived(val marketConfig: FuturesMarketConfigModel) :
        FuturesTradeUIEvent

    /** Event when the order side changes */
    public data class OrderSideChanged(val side: FuturesTradeOrderSide) : FuturesTradeUIEvent

    /** Event when buy headline price is received */
    public data class BuyHeadlineChanged(val priceModel: PriceStateModel?) : FuturesTradeUIEvent

    /** Event when sell headline price is received */
    public data class SellHeadlineChanged(val priceModel: PriceStateModel?) : FuturesTradeUIEvent

    /** Event when order book data changes */
    public data class OrderBookChanged(val data: OrderBookDomainModel) : FuturesTradeUIEvent

    /** Event when user switches order type */
    public data class OrderTypeChanged(val type: FuturesTradeOrderType) : FuturesTradeUIEvent

    /** Event when unit price text changes */
    public data class UnitPriceChanged(val text: String) : FuturesTradeUIEvent

    /** Event when amount text changes */
    public data class AmountChanged(val text: String) : FuturesTradeUIEvent

    /** Event when total price text changes */
    public data class TotalPriceChanged(val text: String) : FuturesTradeUIEvent

    /** Event when total price percentage is selected */
    public data class TotalPricePercentSelected(val percent: Int) : FuturesTradeUIEvent

    /** Event when focus changes on any input field */
    public data class FocusChanged(val field: FuturesTradeTextInputType, val isFocused: Boolean) :
        FuturesTradeUIEvent

    /** Event when user clicks on a price item in order book */
    public data class PriceItemClicked(val price: BigDecimal) : FuturesTradeUIEvent

    /** Event when order button is clicked */
    public object OrderButtonClicked : FuturesTradeUIEvent

    /** Event when user clicks retry button */
    public object RetryButtonClicked : FuturesTradeUIEvent

    /** Event when order is submitted */
    public object OrderSubmitted : FuturesTradeUIEvent

    /** Event triggered when an active order disappears */
    public object ActiveOrderDisappeared : FuturesTradeUIEvent

    /** Event triggered when a position disappears */
    public object PositionDisappeared : FuturesTradeUIEvent
}
