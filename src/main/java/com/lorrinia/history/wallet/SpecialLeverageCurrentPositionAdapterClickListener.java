/*
 * Connects a click inside one row of the current-position adapter to a handler that receives both
 * the adapter and the SpecialLeverageResult bound to that row, so the adapter reacts to the exact
 * position clicked.
 */
package com.lorrinia.history.wallet;

import android.view.View;

import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult;

public final class SpecialLeverageCurrentPositionAdapterClickListener implements View.OnClickListener {
    public final SpecialLeverageCurrentPositionAdapter adapter;
    public final SpecialLeverageResult result;

    public SpecialLeverageCurrentPositionAdapterClickListener(SpecialLeverageCurrentPositionAdapter adapter, SpecialLeverageResult result, int action) {
        this.action = action;
        this.adapter = adapter;
        this.result = result;
    }
    /**
     * 0 is the whole row and 1 the currency name text; every other value goes to the currency
     * image handler.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SpecialLeverageCurrentPositionAdapter.onRowClick(this.adapter, this.result, view);
                break;
            case 1:
                SpecialLeverageCurrentPositionAdapter.onCurrencyNameTextClick(this.adapter, this.result, view);
                break;
            default:
                SpecialLeverageCurrentPositionAdapter.onCurrencyImageClick(this.adapter, this.result, view);
                break;
        }
    }
}
