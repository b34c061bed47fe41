/*
 * Forwards a click to the deposit or the withdraw currencies handler in ShowBottomSheetDialogKt.
 * It passes the stored activity, transaction type, currency list and dialog together with the
 * clicked view. The action id set at construction picks the handler.
 */
package com.lorrinia.extfunctions.deposit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public final class ShowSheetClickListener implements View.OnClickListener {
    // Selects whether the deposit or the withdraw handler is called.
    public final int actionId;
    public final FragmentActivity activity;
    public final WalletTransactionType transactionType;
    /**
     * Raw List, so its element type is not checked here; the handler receives it as given.
     */
    public final List currencies;
    public final BottomSheetDialog dialog;

    public ShowSheetClickListener(FragmentActivity fragmentActivity, WalletTransactionType walletTransactionType, List list, BottomSheetDialog bottomSheetDialog, int i) {
        this.actionId = i;
        this.activity = fragmentActivity;
        this.transactionType = walletTransactionType;
        this.currencies = list;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ShowBottomSheetDialogKt.onDepositCurrenciesClicked(this.activity, this.transactionType, this.currencies, this.dialog, view);
                return;
            // Any id other than 0 goes to the withdraw handler.
            default:
                ShowBottomSheetDialogKt.onWithdrawCurrenciesClicked(this.activity, this.transactionType, this.currencies, this.dialog, view);
                return;
        }
    }
}
