/*
 * Adapts SpecialLeverageCurrentPositionFragment handlers to Kotlin's Function1 so they can be
 * passed as callbacks; invoke casts the untyped argument to the type each handler takes and
 * returns that handler's result unchanged.
 */
package com.lorrinia.history.wallet;

import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult;

import kotlin.jvm.functions.Function1;

public final class SpecialLeverageCurrentPositionFragmentCallback implements Function1 {
    public final SpecialLeverageCurrentPositionFragment fragment;

    public SpecialLeverageCurrentPositionFragmentCallback(SpecialLeverageCurrentPositionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * Fixes the argument type callers must supply: 0 a SpecialLeverageResult, 1 a String, 2 a
     * Boolean, any other code an EasyMarginShare; a value of another type throws
     * ClassCastException at the cast.
     */
    public final int action;

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return SpecialLeverageCurrentPositionFragment.onIconAndCurrencyNameClick(this.fragment, (SpecialLeverageResult) obj);
            case 1:
                return SpecialLeverageCurrentPositionFragment.onPositionDetailsClick(this.fragment, (String) obj);
            case 2:
                return SpecialLeverageCurrentPositionFragment.onAssetsVisibilityChanged(this.fragment, (Boolean) obj);
            default:
                return SpecialLeverageCurrentPositionFragment.onShareButtonClick(this.fragment, (EasyMarginShare) obj);
        }
    }
}
