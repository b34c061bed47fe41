/*
 * Adapts three socket callbacks to Kotlin's one-argument function type, so one class can be handed
 * to socket code. The kind set at construction picks the callback on every invoke. Kinds 0 and 1
 * pass market information and trades to OrderBookListViewModel helpers. Every other kind passes
 * active-order models to OrdersViewModel.
 */
package com.lorrinia.market.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem;
import com.lorrinia.market_tmp.domain.entities.orders_active_socket.ActiveOrdersModel;
import com.lorrinia.market_tmp.domain.entities.trade.Trade;

import kotlin.jvm.functions.Function1;

// Selects which socket callback to run through the kind passed at construction.
public final class SocketEventHandler implements Function1 {
    public final int kind;
    public final ViewModel viewModel;

    public SocketEventHandler(ViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The casts follow kind, so pairing kind 1 with an OrdersViewModel, or passing a
        // mismatched event object, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return OrderBookListViewModel$getOrderBookSocket$1.onMarketInfoUpdated((OrderBookListViewModel) this.viewModel, (MarketInformationItem) obj);
            case 1:
                return OrderBookListViewModel$getOrderBookSocket$1.onTradeReceived((OrderBookListViewModel) this.viewModel, (Trade) obj);
            default:
                return OrdersViewModel$getActiveOrderSocket$1.refreshOrders((OrdersViewModel) this.viewModel, (ActiveOrdersModel) obj);
        }
    }
}
