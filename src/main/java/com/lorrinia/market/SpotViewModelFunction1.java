/*
 * Passes Boolean values, together with a captured spot view model, to either a margin fragment
 * handler or a spot fragment scroll form handler, chosen by the id.
 */
package com.lorrinia.market;

import com.lorrinia.market.viewmodel.SpotViewModel;

import kotlin.jvm.functions.Function1;

public final class SpotViewModelFunction1 implements Function1 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final SpotViewModel viewModel;

    public SpotViewModelFunction1(SpotViewModel spotViewModel, int i) {
        this.id = i;
        this.viewModel = spotViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Boolean stays boxed, so null reaches the handler unchanged, and any id but 0 goes to
        // the spot handler.
        switch (this.id) {
            case 0:
                return MarginFragment.onMarginBooleanEvent(this.viewModel, (Boolean) obj);
            default:
                return SpotFragment.onScrollFormChanged(this.viewModel, (Boolean) obj);
        }
    }
}
