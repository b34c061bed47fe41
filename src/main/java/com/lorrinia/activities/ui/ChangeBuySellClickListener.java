/*
 * One click listener serves two screens. The int fixed at construction selects which static
 * handler onClick forwards to. The two Object fields are cast back to the types that handler
 * needs. The first constructor takes the tag from its caller and holds a Function0 and an
 * UpdateAppBottomSheet. The second constructor fixes the tag at 2 and holds the spot and margin
 * view models.
 */
package com.lorrinia.activities.ui;

import android.view.View;

import com.lorrinia.market.ChangeBuySellButtonsKt;
import com.lorrinia.market.viewmodel.MarginViewModel;
import com.lorrinia.market.viewmodel.SpotViewModel;

import kotlin.jvm.functions.Function0;

public final class ChangeBuySellClickListener implements View.OnClickListener {
    public final int switching_field;
    // Function0 or SpotViewModel, depending on switching_field
    public final Object primary;
    // UpdateAppBottomSheet or MarginViewModel, depending on switching_field
    public final Object secondary;
    public final boolean flag;

    /**
     * Callers pass 0 for the primary button and 1 for the secondary button. Any other value routes
     * to the default branch, which casts the fields to the view model types.
     */
    public ChangeBuySellClickListener(boolean z, Function0 function0, UpdateAppBottomSheet updateAppBottomSheet, int i) {
        this.switching_field = i;
        this.flag = z;
        this.primary = function0;
        this.secondary = updateAppBottomSheet;
    }

    /**
     * The tag is fixed at 2, so clicks always reach the default buy/sell branch with these two
     * view models.
     */
    public ChangeBuySellClickListener(SpotViewModel spotViewModel, MarginViewModel marginViewModel, boolean z) {
        this.switching_field = 2;
        this.primary = spotViewModel;
        this.secondary = marginViewModel;
        this.flag = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tag 2, and any value other than 0 or 1, falls to the default branch.
        switch (this.switching_field) {
            case 0:
                UpdateAppBottomSheet.onPrimaryButtonClick(this.flag, (Function0) this.primary, (UpdateAppBottomSheet) this.secondary, view);
                return;
            case 1:
                UpdateAppBottomSheet.onSecondaryButtonClick(this.flag, (Function0) this.primary, (UpdateAppBottomSheet) this.secondary, view);
                return;
            default:
                ChangeBuySellButtonsKt.onBuySellClick((SpotViewModel) this.primary, (MarginViewModel) this.secondary, this.flag, view);
                return;
        }
    }
}
