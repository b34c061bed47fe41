/*
 * Dispatches clicks on the close-position confirmation sheet to its static handlers, so one class
 * serves the close, info, cancel and submit buttons, told apart only by the action code fixed when
 * the listener is built.
 */
package com.lorrinia.history.wallet;

import android.view.View;

public final class SpecialLeverageClosePositionClickListener implements View.OnClickListener {
    public final SpecialLeverageClosePositionConfirmationBottomSheetFragment fragment;

    public SpecialLeverageClosePositionClickListener(SpecialLeverageClosePositionConfirmationBottomSheetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    /**
     * 0 closes, 1 shows info and 2 cancels; any other code submits, so a code outside 0 to 2
     * performs the submit action.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SpecialLeverageClosePositionConfirmationBottomSheetFragment.onCloseClick(this.fragment, view);
                break;
            case 1:
                SpecialLeverageClosePositionConfirmationBottomSheetFragment.onInfoClick(this.fragment, view);
                break;
            case 2:
                SpecialLeverageClosePositionConfirmationBottomSheetFragment.onCancelClick(this.fragment, view);
                break;
            default:
                SpecialLeverageClosePositionConfirmationBottomSheetFragment.onSubmitClick(this.fragment, view);
                break;
        }
    }
}
