/*
 * Routes a click to one of three handlers, each in a different class, through a single listener
 * type. Its four Object fields are cast on each click to the types the chosen handler needs. The
 * action id picks the handler. The typed constructor fixes the id at 2, while the general one
 * relies on the caller to pair the id with matching objects.
 */
package com.lorrinia.extfunctions.deposit;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.lorrinia.history.ChildHistoryFragment;
import com.lorrinia.history.DepositTypeModel;
import com.lorrinia.market.bottomsheet.MarginTransferBottomSheet;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects the handler; the meaning of the other fields depends on it.
    public final int actionId;
    public final Object owner;
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object extraArg;

    public MultiActionClickListener(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.actionId = i;
        this.owner = obj;
        this.primaryArg = obj2;
        this.secondaryArg = obj3;
        this.extraArg = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            // Each case casts the stored objects, so objects that do not match the id's handler
            // throw ClassCastException here, at click time rather than at construction.
            case 0:
                ShowBottomSheetDialogKt.onDepositTomanClicked((FragmentActivity) this.owner, (WalletTransactionType) this.primaryArg, (BottomSheetDialog) this.secondaryArg, (String) this.extraArg, view);
                return;
            case 1:
                ChildHistoryFragment.onDepositTypeOptionClicked((ChildHistoryFragment) this.owner, (List) this.primaryArg, (LayoutInflater) this.secondaryArg, (DepositTypeModel) this.extraArg, view);
                return;
            default:
                // Passes extraArg before secondaryArg, matching the order in which the typed
                // constructor stores them.
                MarginTransferBottomSheet.onSubmitButtonClicked((MarginTransferBottomSheet) this.owner, (MaterialButton) this.primaryArg, (String) this.extraArg, (String) this.secondaryArg, view);
                return;
        }
    }

    public MultiActionClickListener(MarginTransferBottomSheet sheet, MaterialButton button, String extra, String secondary) {
        this.actionId = 2;
        this.owner = sheet;
        this.primaryArg = button;
        this.extraArg = extra;
        this.secondaryArg = secondary;
    }
}
