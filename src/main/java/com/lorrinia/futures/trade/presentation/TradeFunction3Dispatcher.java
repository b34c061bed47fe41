/*
 * Adapts two seek-bar change handlers, one on FuturesChangeLeverageBottomSheet and one on
 * FuturesTradeFragment, to Kotlin Function3. The owner is held as a plain Fragment, and an integer
 * set at construction chooses the handler.
 */
package com.lorrinia.futures.trade.presentation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;

public final class TradeFunction3Dispatcher implements Function3 {
    public final int variant;
    public final Fragment fragment;

    public TradeFunction3Dispatcher(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0 casts the fragment to the leverage sheet and other values cast it to the trade
        // fragment, while both arms cast the arguments to Float, Integer and Boolean.
        switch (this.variant) {
            case 0:
                return FuturesChangeLeverageBottomSheet.onSeekbarProgressChanged((FuturesChangeLeverageBottomSheet) this.fragment, (Float) obj, (Integer) obj2, (Boolean) obj3);
            default:
                return FuturesTradeFragment.onAmountSeekBarChanged((FuturesTradeFragment) this.fragment, (Float) obj, (Integer) obj2, (Boolean) obj3);
        }
    }
}
