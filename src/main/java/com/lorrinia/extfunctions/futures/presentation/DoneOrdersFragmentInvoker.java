/*
 * Adapts a no-argument callback to one of four static hooks on the done-orders fragment, chosen by
 * caseIndex, and returns whatever that hook returns.
 */
package com.lorrinia.extfunctions.futures.presentation;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback for the done-orders fragment; {@code caseIndex} selects which
 * fragment hook runs.
 */
public final class DoneOrdersFragmentInvoker implements Function0 {
    public final int caseIndex;
    public final FuturesDoneOrdersFragment fragment;

    public DoneOrdersFragmentInvoker(FuturesDoneOrdersFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return FuturesDoneOrdersFragment.openOrderHistory(fragment);
            case 1:
                return FuturesDoneOrdersFragment.openLogin(fragment);
            case 2:
                return FuturesDoneOrdersFragment.openSignUp(fragment);
            // Every index other than 0, 1 and 2, including negative values, lands here, so an
            // unlisted index requests the parent owner rather than throwing.
            default:
                return FuturesDoneOrdersFragment.requireParentOwner(fragment);
        }
    }
}
