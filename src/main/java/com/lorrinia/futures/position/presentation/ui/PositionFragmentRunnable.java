/*
 * A Runnable bound to FuturesPositionFragment that calls showLoadingState for kind 0 and
 * scrollListToTop for every other kind.
 */
package com.lorrinia.futures.position.presentation.ui;

public final class PositionFragmentRunnable implements Runnable {
    public final int kind;
    public final FuturesPositionFragment fragment;

    public PositionFragmentRunnable(FuturesPositionFragment futuresPositionFragment, int i) {
        this.kind = i;
        this.fragment = futuresPositionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both targets are static methods that take the stored fragment as their only argument, so
        // they act on the fragment given at construction.
        switch (this.kind) {
            case 0:
                FuturesPositionFragment$bindObservables$1$2$1.showLoadingState(this.fragment);
                return;
            default:
                FuturesPositionFragment.scrollListToTop(this.fragment);
                return;
        }
    }
}
