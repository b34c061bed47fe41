/*
 * Handles clicks on the margin screen's trade layout. The layout binding and the fragment are
 * passed to the trade type, trade mode or trade state handler chosen by the id.
 */
package com.lorrinia.market;

import android.view.View;

import com.lorrinia.extfunctions.databinding.TradeLayoutBinding;

public final class MarginTradeClickListener implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final TradeLayoutBinding binding;
    public final MarginFragment fragment;

    /**
     * This two-argument constructor fixes the id at 2, so it always builds a listener for the
     * trade state handler.
     */
    public MarginTradeClickListener(MarginFragment marginFragment, TradeLayoutBinding tradeLayoutBinding) {
        this.id = 2;
        this.binding = tradeLayoutBinding;
        this.fragment = marginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default covers id 2 and any other value outside 0 and 1.
        switch (this.id) {
            case 0:
                MarginFragment.onTradeTypeClick(this.binding, this.fragment, view);
                return;
            case 1:
                MarginFragment.onTradeModeClick(this.binding, this.fragment, view);
                return;
            default:
                MarginFragment.onTradeStateClick(this.binding, this.fragment, view);
                return;
        }
    }

    public MarginTradeClickListener(MarginFragment marginFragment, TradeLayoutBinding tradeLayoutBinding, int i) {
        this.id = i;
        this.fragment = marginFragment;
        this.binding = tradeLayoutBinding;
    }
}
