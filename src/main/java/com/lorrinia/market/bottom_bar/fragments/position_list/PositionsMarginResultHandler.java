/*
 * Kotlin Function1 that routes observed values to PositionsMarginFragment. Each instance keeps one
 * action code. invoke casts its argument to the type that code expects, calls the matching static
 * handler and returns that handler's result. One class thus serves symbol selection, close and
 * reverse requests, refreshes, reverse confirmation, errors, loaded positions, loading state and
 * dialog setup.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorrinia.extfunctions.error.ErrorType;
import com.lorrinia.market.bottomsheet.ReverseConfirmationBottomSheetArgs;
import com.lorrinia.market_tmp.domain.entities.margin.position.MarginPositionModel;
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionsMarginResultHandler implements Function1 {
    public final int action;
    public final PositionsMarginFragment fragment;

    public PositionsMarginResultHandler(PositionsMarginFragment positionsMarginFragment, int i) {
        this.action = i;
        this.fragment = positionsMarginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of the wrong type for its code throws ClassCastException; code 6 expects a
        // MarginPositionModel, for example, and code 3 a Unit.
        switch (this.action) {
            case 0:
                return PositionsMarginFragment.onSelectedSymbolsChanged(this.fragment, (Set) obj);
            case 1:
                return PositionsMarginFragment.onClosePositionRequested(this.fragment, (PositionModelItem) obj);
            case 2:
                return PositionsMarginFragment.onReversePositionRequested(this.fragment, (PositionModelItem) obj);
            case 3:
                return PositionsMarginFragment.onPositionsRefreshed(this.fragment, (Unit) obj);
            case 4:
                return PositionsMarginFragment.onReverseConfirmationRequested(this.fragment, (ReverseConfirmationBottomSheetArgs) obj);
            case 5:
                return PositionsMarginFragment.onError(this.fragment, (ErrorType) obj);
            case 6:
                return PositionsMarginFragment.onPositionsLoaded(this.fragment, (MarginPositionModel) obj);
            case 7:
                return PositionsMarginFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            // Every code outside 0 to 7 treats the value as a BottomSheetDialog and hands it, with
            // the fragment, to PositionsMarginFragment$configEvents$2$2.setupDialog.
            default:
                return PositionsMarginFragment$configEvents$2$2.setupDialog(this.fragment, (BottomSheetDialog) obj);
        }
    }
}
