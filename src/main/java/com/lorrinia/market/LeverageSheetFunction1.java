/*
 * Feeds single-argument callbacks from the leverage bottom sheet into the sheet's static handlers:
 * a view, a margin account state or a leverage data state. The id set at construction fixes both
 * the handler and the argument type.
 */
package com.lorrinia.market;

import android.view.View;

import com.lorrinia.market_tmp.domain.utility.DataState;
import com.lorrinia.market_tmp.model.MarginAccountState;

import kotlin.jvm.functions.Function1;

public final class LeverageSheetFunction1 implements Function1 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final ChangeLeverageBottomSheet sheet;

    public LeverageSheetFunction1(ChangeLeverageBottomSheet changeLeverageBottomSheet, int i) {
        this.id = i;
        this.sheet = changeLeverageBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast per case, so an id given a value of another type throws
        // ClassCastException. Id 2 and above all go to the data state handler.
        switch (this.id) {
            case 0:
                return ChangeLeverageBottomSheet.onBindingViewCallback(this.sheet, (View) obj);
            case 1:
                return ChangeLeverageBottomSheet.onMarginAccountState(this.sheet, (MarginAccountState) obj);
            default:
                return ChangeLeverageBottomSheet.onLeverageDataState(this.sheet, (DataState) obj);
        }
    }
}
