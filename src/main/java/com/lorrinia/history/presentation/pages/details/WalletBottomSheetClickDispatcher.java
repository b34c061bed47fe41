/*
 * One click listener is shared by six item bottom sheets. The held dialog is typed only as
 * BottomSheetDialog, and classId decides which sheet class it is cast to and which setupValues
 * handler runs.
 */
package com.lorrinia.history.presentation.pages.details;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WalletBottomSheetClickDispatcher implements View.OnClickListener {
    public final int classId;
    /**
     * The dialog's runtime class must match classId; for example, classId 2 needs an
     * ItemPrizeBottomSheet. A wrong pairing is not caught at construction and throws
     * ClassCastException on the first click.
     */
    public final BottomSheetDialog dialog;

    public WalletBottomSheetClickDispatcher(BottomSheetDialog bottomSheetDialog, int i) {
        this.classId = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ItemDustBottomSheet.setupValues$lambda$0((ItemDustBottomSheet) this.dialog, view);
                return;
            case 1:
                ItemOtherTransactionBottomSheet.setupValues$lambda$0((ItemOtherTransactionBottomSheet) this.dialog, view);
                return;
            case 2:
                ItemPrizeBottomSheet.setupValues$lambda$0((ItemPrizeBottomSheet) this.dialog, view);
                return;
            case 3:
                ItemStopTransactionBottomSheet.setupValues$lambda$0((ItemStopTransactionBottomSheet) this.dialog, view);
                return;
            case 4:
                ItemSwapBottomSheet.setupValues$lambda$0((ItemSwapBottomSheet) this.dialog, view);
                return;
            // Id 5 and every out-of-range id cast the dialog to ItemWalletTransactionBottomSheet.
            // That call goes to setupValues$lambda$4, unlike the $lambda$0 used by the other
            // branches.
            default:
                ItemWalletTransactionBottomSheet.setupValues$lambda$4((ItemWalletTransactionBottomSheet) this.dialog, view);
                return;
        }
    }
}
