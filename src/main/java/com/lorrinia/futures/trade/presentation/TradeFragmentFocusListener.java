/*
 * Routes focus changes from three input fields of FuturesTradeFragment to the fragment's static
 * handlers, passing the view and the gained-or-lost flag. An integer set at construction chooses
 * the field.
 */
package com.lorrinia.futures.trade.presentation;

import android.view.View;

public final class TradeFragmentFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    public final FuturesTradeFragment fragment;

    public TradeFragmentFocusListener(FuturesTradeFragment futuresTradeFragment, int i) {
        this.variant = i;
        this.fragment = futuresTradeFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // 0 is unit price, 1 is amount, and any other value is total price.
        switch (this.variant) {
            case 0:
                FuturesTradeFragment.onUnitPriceFocusChanged(this.fragment, view, z);
                return;
            case 1:
                FuturesTradeFragment.onAmountFocusChanged(this.fragment, view, z);
                return;
            default:
                FuturesTradeFragment.onTotalPriceFocusChanged(this.fragment, view, z);
                return;
        }
    }
}
