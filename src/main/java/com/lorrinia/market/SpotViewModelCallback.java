/*
 * Dispatches one-argument callbacks that need the fragment and its SpotViewModel together. invoke
 * casts the argument per action and passes it, along with both captured objects, to a static
 * SpotFragment method. The result is returned unchanged.
 */
package com.lorrinia.market;

import com.lorrinia.extfunctions.PriceStateModel;
import com.lorrinia.market.enums_class.TabState;
import com.lorrinia.market.viewmodel.SpotViewModel;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that captures both SpotFragment and its SpotViewModel;
 * {@code action} selects the fragment method to invoke.
 */
public final class SpotViewModelCallback implements Function1 {
    public final int action;
    public final SpotFragment fragment;
    public final SpotViewModel viewModel;

    /**
     * Both constructors assign the same fields; only the parameter order differs, so either order
     * yields an equivalent object.
     */
    public SpotViewModelCallback(SpotViewModel viewModel, SpotFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public SpotViewModelCallback(SpotFragment fragment, SpotViewModel viewModel, int action) {
        this.action = action;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        switch (action) {
            case 0: {
                // Kept boxed, so a null value reaches the fragment method instead of failing here.
                Boolean value = (Boolean) p;
                return SpotFragment.updateTradeSideUi(fragment, viewModel, value);
            }
            // These two cases pass the view model before the fragment, the reverse of cases 0, 3
            // and the default.
            case 1: return SpotFragment.onBuyHeadLinePriceChanged(viewModel, fragment, (PriceStateModel) p);
            case 2: return SpotFragment.onSellHeadLinePriceChanged(viewModel, fragment, (PriceStateModel) p);
            case 3: return SpotFragment.onTabStateChanged(fragment, viewModel, (TabState) p);
            // Reached by action 4 and any other unmatched code.
            default: {
                Boolean value = (Boolean) p;
                return SpotFragment.updateSubmitButtonTint(fragment, viewModel, value);
            }
        }
    }
}
