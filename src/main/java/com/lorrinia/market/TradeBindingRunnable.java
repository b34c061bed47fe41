/*
 * Runs one of two trade layout updates as a Runnable, holding only the binding: a header layout
 * update on the margin fragment or an observe-values update on the spot fragment.
 */
package com.lorrinia.market;

import com.lorrinia.extfunctions.databinding.TradeLayoutBinding;

public final class TradeBindingRunnable implements Runnable {
    // Selects which handler this instance forwards to.
    public final int id;
    public final TradeLayoutBinding binding;

    public TradeBindingRunnable(TradeLayoutBinding tradeLayoutBinding, int i) {
        this.id = i;
        this.binding = tradeLayoutBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing is returned, so the id alone decides the effect, and only 0 selects the margin
        // header update.
        switch (this.id) {
            case 0:
                MarginFragment.updateHeaderLayout(this.binding);
                return;
            default:
                SpotFragment.runObserveValuesUpdate(this.binding);
                return;
        }
    }
}
