/*
 * Adapts three NativeChartFragment observers to one-argument Kotlin functions. The kind chooses
 * the observer and how the argument is cast: an Event for kind 0, a String symbol for kind 1, and
 * a last-trade-price state for any other kind.
 */
package com.lorrinia.market.charts;

import com.lorrinia.extfunctions.Event;
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice;

import kotlin.jvm.functions.Function1;

public final class NativeChartEventHandler implements Function1 {
    public final int kind;
    public final NativeChartFragment fragment;

    public NativeChartEventHandler(NativeChartFragment nativeChartFragment, int i) {
        this.kind = i;
        this.fragment = nativeChartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NativeChartFragment.onPageEvent(this.fragment, (Event) obj);
            case 1:
                return NativeChartFragment.onSymbolChanged(this.fragment, (String) obj);
            // Unmatched kinds fall through here, so they must be given a
            // StateModelOfLastTradePrice.
            default:
                return NativeChartFragment.handleLastPrice(this.fragment, (StateModelOfLastTradePrice) obj);
        }
    }
}
