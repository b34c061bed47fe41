/*
 * Handles clicks in ShowMoreBottomSheetDialog: kind 0 closes, kind 1 submits the favourite choice,
 * and any other kind goes to the favourite-icon handler; the dialog and the clicked view are
 * forwarded.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public final class ShowMoreClickListener implements View.OnClickListener {

    public final int kind;

    public final ShowMoreBottomSheetDialog dialog;

    public ShowMoreClickListener(ShowMoreBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                ShowMoreBottomSheetDialog.onCloseClicked(dialog, view);
                return;
            case 1:
                ShowMoreBottomSheetDialog.onSubmitFavClicked(dialog, view);
                return;
            // Kind 2 and unexpected values both land here.
            default:
                ShowMoreBottomSheetDialog.onFavIconClicked(dialog, view);
                return;
        }
    }
}
