/*
 * A Runnable that holds two untyped references whose roles depend on kind. For kind 0, first is a
 * List and second a FuturesPositionFragment, both passed to updatePositionsView. Otherwise first
 * is the share sheet and second a String array passed to shareCurrentPageToTargets.
 */
package com.lorrinia.futures.position.presentation.ui;

import java.util.List;

public final class ObservableRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObservableRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FuturesPositionFragment$bindObservables$1$2$1.updatePositionsView((List) this.first, (FuturesPositionFragment) this.second);
                return;
            default:
                FuturesSharePositionBottomSheet.shareCurrentPageToTargets((FuturesSharePositionBottomSheet) this.first, (String[]) this.second);
                return;
        }
    }
}
