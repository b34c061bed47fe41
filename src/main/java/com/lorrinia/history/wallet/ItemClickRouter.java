/*
 * Routes a View click to one of two static click handlers, chosen by an integer fixed at
 * construction, so one listener class serves both the margin sheet's close button and the
 * load-state footer's retry button.
 */
package com.lorrinia.history.wallet;

import android.view.View;

public final class ItemClickRouter implements View.OnClickListener {
    // Selects which click handler this listener forwards to
    public final int caseId;
    public final Object target;

    public ItemClickRouter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // caseId 0 reaches the close handler, and every other value, such as 1 or -1, reaches the
        // retry handler. target must have the matching type, or the cast throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                ItemDetailsMarginBottomSheet.onCloseClick((ItemDetailsMarginBottomSheet) this.target, view);
                break;
            default:
                LoadStateFooterAdapter.LoadStateViewHolder.onRetryClicked((LoadStateFooterAdapter.LoadStateViewHolder) this.target, view);
                break;
        }
    }
}
