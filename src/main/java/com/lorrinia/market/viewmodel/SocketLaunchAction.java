/*
 * Adapts two socket reconnect routines to Kotlin's no-argument function type. The coroutine scope,
 * view model and symbol are captured at construction, so the action can run later without
 * parameters. Kind 0 reconnects the order-book socket of an OrderBookListViewModel. Any other kind
 * relaunches the active-order socket of an OrdersViewModel.
 */
package com.lorrinia.market.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Selects which socket reconnect action to run through the kind passed at construction.
public final class SocketLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final ViewModel viewModel;
    /**
     * Passed unchanged to whichever reconnect routine kind selects.
     */
    public final String symbol;

    public SocketLaunchAction(CoroutineScope coroutineScope, ViewModel viewModel, String str, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.viewModel = viewModel;
        this.symbol = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model cast depends on kind, so kind 0 paired with an OrdersViewModel throws
        // ClassCastException before any reconnect starts.
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                OrderBookListViewModel orderBookListViewModel = (OrderBookListViewModel) this.viewModel;
                String str = this.symbol;
                return OrderBookListViewModel$getOrderBookSocket$1.scheduleReconnect(coroutineScope, orderBookListViewModel, str);
            default:
                CoroutineScope coroutineScope2 = this.scope;
                OrdersViewModel ordersViewModel = (OrdersViewModel) this.viewModel;
                String str2 = this.symbol;
                return OrdersViewModel$getActiveOrderSocket$1.launchReconnect(coroutineScope2, ordersViewModel, str2);
        }
    }
}
