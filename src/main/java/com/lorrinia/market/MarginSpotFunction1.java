/*
 * Binds a margin fragment and a spot view model into one-argument callbacks whose handlers need
 * both: a boolean event, two price state handlers and tab state. Two constructors take the
 * fragment and the view model in opposite order, and both set the same three fields.
 */
package com.lorrinia.market;

import com.lorrinia.extfunctions.PriceStateModel;
import com.lorrinia.market.enums_class.TabState;
import com.lorrinia.market.viewmodel.SpotViewModel;

import kotlin.jvm.functions.Function1;

public final class MarginSpotFunction1 implements Function1 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final MarginFragment fragment;
    public final SpotViewModel viewModel;

    public MarginSpotFunction1(MarginFragment marginFragment, SpotViewModel spotViewModel, int i) {
        this.id = i;
        this.fragment = marginFragment;
        this.viewModel = spotViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return MarginFragment.onSpotBooleanEvent(this.fragment, this.viewModel, (Boolean) obj);
            case 1:
                // Ids 1 and 2 pass the view model first and the fragment second, the reverse of
                // ids 0 and 3, matching each handler's parameter order.
                return MarginFragment.onPriceStateChanged(this.viewModel, this.fragment, (PriceStateModel) obj);
            case 2:
                return MarginFragment.onPriceStateUpdated(this.viewModel, this.fragment, (PriceStateModel) obj);
            default:
                return MarginFragment.onTabStateChanged(this.fragment, this.viewModel, (TabState) obj);
        }
    }

    public MarginSpotFunction1(SpotViewModel spotViewModel, MarginFragment marginFragment, int i) {
        this.id = i;
        this.viewModel = spotViewModel;
        this.fragment = marginFragment;
    }
}
