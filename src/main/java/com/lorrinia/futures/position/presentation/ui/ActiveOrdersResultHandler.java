/*
 * Sends a one-argument callback to one of three static handlers on FuturesActiveOrdersFragment.
 * The kind fixed at construction picks the handler, and that handler's return value is passed back
 * unchanged.
 */
package com.lorrinia.futures.position.presentation.ui;

import com.lorrinia.extfunctions.DataState;
import com.lorrinia.extfunctions.Event;

import kotlin.jvm.functions.Function1;

public final class ActiveOrdersResultHandler implements Function1 {
    public final int kind;
    public final FuturesActiveOrdersFragment fragment;

    public ActiveOrdersResultHandler(FuturesActiveOrdersFragment futuresActiveOrdersFragment, int i) {
        this.kind = i;
        this.fragment = futuresActiveOrdersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a Boolean, kind 1 a DataState, and any other kind an Event. An argument
        // of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException on a null argument before the fragment is
                // reached.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return FuturesActiveOrdersFragment.onOnlyCurrentMarketChanged(this.fragment, booleanValue);
            case 1:
                return FuturesActiveOrdersFragment.onCancelOrderStateChanged(this.fragment, (DataState) obj);
            default:
                return FuturesActiveOrdersFragment.onScrollToTopEvent(this.fragment, (Event) obj);
        }
    }
}
