/*
 * One Function1 shared by several bottom sheets: the target, typed Object, and the value are both
 * cast to the classes the kind selects, then passed to that sheet's state handler, whose result is
 * returned. Kinds 0, 2, 4, 5 and the default take a DataState, kind 1 a MarginAccountState, kind 3
 * a Boolean.
 */
package com.lorrinia.market.bottomsheet;

import com.lorrinia.market_tmp.domain.utility.DataState;
import com.lorrinia.market_tmp.model.MarginAccountState;

import kotlin.jvm.functions.Function1;

public final class BottomSheetDataFunction1 implements Function1 {

    public final int kind;

    /**
     * Kind and target must match: for example, kind 1 built with a DisclaimerBottomSheet throws
     * ClassCastException on the first value.
     */
    public final Object target;

    public BottomSheetDataFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ReverseConfirmationBottomSheet$collectReverseData$1.handleReverseState((ReverseConfirmationBottomSheet) target, (DataState) value);
            case 1:
                return ClosePositionBottomSheet.onClosePositionStateChanged((ClosePositionBottomSheet) target, (MarginAccountState) value);
            case 2:
                return DisclaimerBottomSheet.onDisclaimerStateChanged((DisclaimerBottomSheet) target, (DataState) value);
            case 3:
                return ItemNormalTransactionBottomSheet.onCancelResult((ItemNormalTransactionBottomSheet) target, (Boolean) value);
            case 4:
                return OrderTypeGuidBottomSheet.onOrderTypeInfoState((OrderTypeGuidBottomSheet) target, (DataState) value);
            case 5:
                return VideoContentBottomSheetFragment.onVideoStateChanged((VideoContentBottomSheetFragment) target, (DataState) value);
            default:
                return WhyProfitLossNegativeFragment.onVideoStateChanged((WhyProfitLossNegativeFragment) target, (DataState) value);
        }
    }
}
