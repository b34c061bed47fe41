/*
 * Routes clicks from OrderTypeGuidBottomSheet views to one of three static handlers, chosen by the
 * kind given at construction, and passes on the sheet and the clicked view.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public final class OrderTypeGuidClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderTypeGuidBottomSheet sheet;

    public OrderTypeGuidClickListener(OrderTypeGuidBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OrderTypeGuidBottomSheet.onDoneClick(this.sheet, view);
                return;
            case 1:
                OrderTypeGuidBottomSheet.onCloseClick(this.sheet, view);
                return;
            // Any kind except 0 and 1 falls to the retry handler, including out-of-range values.
            default:
                OrderTypeGuidBottomSheet.onRetryClick(this.sheet, view);
                return;
        }
    }
}
