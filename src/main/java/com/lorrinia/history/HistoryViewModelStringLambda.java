/*
 * Binds a HistoryViewModel and a string argument to one of three order or position requests,
 * selected by id. The request runs each time invoke() is called, and any id other than 0 or 1
 * requests futures positions.
 */
package com.lorrinia.history;

import kotlin.jvm.functions.Function0;

public final class HistoryViewModelStringLambda implements Function0 {
    public final int id;
    public final HistoryViewModel viewModel;
    /**
     * Passed unchanged to whichever request runs; this class does not check it for null or
     * emptiness.
     */
    public final String argument;

    public HistoryViewModelStringLambda(HistoryViewModel historyViewModel, String str, int i) {
        this.id = i;
        this.viewModel = historyViewModel;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return HistoryViewModel.requestNormalMarginOrders(this.viewModel, this.argument);
            case 1:
                return HistoryViewModel.requestNormalOrders(this.viewModel, this.argument);
            default:
                return HistoryViewModel.requestFuturesPositions(this.viewModel, this.argument);
        }
    }
}
