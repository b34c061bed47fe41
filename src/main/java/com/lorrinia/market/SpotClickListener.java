/*
 * Handles two kinds of click with an untyped target. Id 0 treats the target as a no-argument
 * callback for the buy/sell button helper, and any other id treats it as a trade layout binding
 * for the spot fragment.
 */
package com.lorrinia.market;

import android.view.View;

import com.lorrinia.extfunctions.databinding.TradeLayoutBinding;

import kotlin.jvm.functions.Function0;

public final class SpotClickListener implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final Object target;

    public SpotClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target is cast only at click time, so a wrong type surfaces as ClassCastException on
        // the first click.
        switch (this.id) {
            case 0:
                ChangeBuySellButtonsKt.onBuySellButtonClick(view, (Function0) this.target);
                return;
            default:
                SpotFragment.onObserveValuesClick((TradeLayoutBinding) this.target, view);
                return;
        }
    }
}
