/*
 * A Runnable that calls FuturesActiveOrdersFragment.scrollListToTop for kind 0 and
 * FuturesSharePositionBottomSheet.shareToInstagramStoryNow for any other kind.
 */
package com.lorrinia.futures.position.presentation.ui;

import androidx.fragment.app.Fragment;

public final class FragmentRunnable implements Runnable {
    public final int kind;
    /**
     * The field is a plain Fragment that is cast in run, so the caller must pass an active-orders
     * fragment for kind 0 and a share-position sheet otherwise.
     */
    public final Fragment fragment;

    public FragmentRunnable(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FuturesActiveOrdersFragment.scrollListToTop((FuturesActiveOrdersFragment) this.fragment);
                return;
            default:
                FuturesSharePositionBottomSheet.shareToInstagramStoryNow((FuturesSharePositionBottomSheet) this.fragment);
                return;
        }
    }
}
