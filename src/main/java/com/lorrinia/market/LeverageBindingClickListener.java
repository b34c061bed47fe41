/*
 * Wires the minus and plus buttons of a plus-minus text field into the leverage bottom sheet. Both
 * the sheet and the field's binding are passed to the static handler, together with the clicked
 * view.
 */
package com.lorrinia.market;

import android.view.View;

import com.lorrinia.extfunctions.databinding.EditTextPlusMinusBinding;

public final class LeverageBindingClickListener implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final ChangeLeverageBottomSheet sheet;
    public final EditTextPlusMinusBinding binding;

    public LeverageBindingClickListener(ChangeLeverageBottomSheet changeLeverageBottomSheet, EditTextPlusMinusBinding editTextPlusMinusBinding, int i) {
        this.id = i;
        this.sheet = changeLeverageBottomSheet;
        this.binding = editTextPlusMinusBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 is the minus button. Every other id goes to the plus handler, so an unexpected id
        // is routed there without complaint.
        switch (this.id) {
            case 0:
                ChangeLeverageBottomSheet.onMinusButtonClick(this.sheet, this.binding, view);
                return;
            default:
                ChangeLeverageBottomSheet.onPlusButtonClick(this.sheet, this.binding, view);
                return;
        }
    }
}
