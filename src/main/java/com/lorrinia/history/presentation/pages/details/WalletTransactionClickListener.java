/*
 * Routes four click handlers of ItemWalletTransactionBottomSheet that work from a
 * WalletTransaction and a Context, not from a sheet. classId picks the handler, and the held
 * transaction, context and clicked view are passed to it.
 */
package com.lorrinia.history.presentation.pages.details;

import android.content.Context;
import android.view.View;

import com.lorrinia.history.domain.deposit.WalletTransaction;

public final class WalletTransactionClickListener implements View.OnClickListener {
    public final int classId;
    public final Context context;
    public final WalletTransaction transaction;

    /**
     * The constructor takes the transaction first, the context second and classId last.
     */
    public WalletTransactionClickListener(WalletTransaction walletTransaction, Context context, int i) {
        this.classId = i;
        this.transaction = walletTransaction;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0, 1 and 2 map to setupValues$lambda$3, $2 and $1, and every other id falls to
        // $lambda$0.
        switch (this.classId) {
            case 0:
                ItemWalletTransactionBottomSheet.setupValues$lambda$3(this.transaction, this.context, view);
                return;
            case 1:
                ItemWalletTransactionBottomSheet.setupValues$lambda$2(this.transaction, this.context, view);
                return;
            case 2:
                ItemWalletTransactionBottomSheet.setupValues$lambda$1(this.transaction, this.context, view);
                return;
            default:
                ItemWalletTransactionBottomSheet.setupValues$lambda$0(this.transaction, this.context, view);
                return;
        }
    }
}
