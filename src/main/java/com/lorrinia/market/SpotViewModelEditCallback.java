/*
 * Adapts a two-argument text-change callback. invoke casts the first argument to the edited
 * Editable and the second to a one-argument function. It then hands both, with the view model, to
 * the TradeEditTextsKt handler selected by action.
 */
package com.lorrinia.market;

import android.text.Editable;

import com.lorrinia.market.viewmodel.SpotViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Text-change callback that forwards an edited value to the SpotViewModel;
 * {@code action} selects which input changed.
 */
public final class SpotViewModelEditCallback implements Function2 {
    public final int action;
    public final SpotViewModel viewModel;

    public SpotViewModelEditCallback(SpotViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts happen before the switch, for every action, so wrong argument types fail
        // before any handler runs.
        int action = this.action;
        Editable editable = (Editable) p1;
        Function1 resetDisplay = (Function1) p2;
        switch (action) {
            case 0: return TradeEditTextsKt.onOcoPriceChanged(viewModel, editable, resetDisplay);
            case 1: return TradeEditTextsKt.onAmountChanged(viewModel, editable, resetDisplay);
            case 2: return TradeEditTextsKt.onStopLimitPriceChanged(viewModel, editable, resetDisplay);
            case 3: return TradeEditTextsKt.onUnitPriceChanged(viewModel, editable, resetDisplay);
            // Action 4 and any unmatched code are treated as a total-price change.
            default: return TradeEditTextsKt.onTotalPriceChanged(viewModel, editable, resetDisplay);
        }
    }
}
