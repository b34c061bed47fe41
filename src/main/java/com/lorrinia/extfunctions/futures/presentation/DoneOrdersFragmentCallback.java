/*
 * Adapts a one-argument callback to the done-orders fragment. caseIndex chooses whether the
 * argument is handled as a clicked DoneOrderItem, as the only-current-market toggle state, or as
 * an Event for the market symbol. The fragment method's return value is passed back to the caller.
 */
package com.lorrinia.extfunctions.futures.presentation;

import com.lorrinia.extfunctions.Event;
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the adapter's click/toggle callbacks and observed events back to the fragment;
 * {@code caseIndex} selects the target.
 */
public final class DoneOrdersFragmentCallback implements Function1<Object, Object> {
    public final int caseIndex;
    public final FuturesDoneOrdersFragment fragment;

    public DoneOrdersFragmentCallback(FuturesDoneOrdersFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0:
                return FuturesDoneOrdersFragment.showOrderDetails(fragment, (DoneOrderItem) arg);
            case 1:
                {
                    // Unboxing means a null or non-Boolean argument throws here before the
                    // fragment is reached.
                    boolean booleanValue = (Boolean) arg;
                    return FuturesDoneOrdersFragment.onOnlyCurrentMarketChanged(fragment, booleanValue);
                }
            default:
                return FuturesDoneOrdersFragment.onMarketSymbolChanged(fragment, (Event) arg);
        }
    }
}
