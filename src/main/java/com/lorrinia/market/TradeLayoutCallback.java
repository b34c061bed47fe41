/*
 * Pushes each emitted StateModelOfTradesField into the captured TradeLayoutBinding. invoke casts
 * the argument once per case and returns the setter's result. The same cast is used in all five
 * cases, so only the action code decides which field is updated.
 */
package com.lorrinia.market;

import com.lorrinia.extfunctions.StateModelOfTradesField;
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding;

import kotlin.jvm.functions.Function1;

/**
 * Applies a {@code StateModelOfTradesField} to one field of a {@code TradeLayoutBinding};
 * {@code action} selects the field.
 */
public final class TradeLayoutCallback implements Function1 {
    public final int action;
    public final TradeLayoutBinding binding;

    public TradeLayoutCallback(TradeLayoutBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p) {
        switch (action) {
            case 0: return TradeEditTextsKt.setTotalPriceState(binding, (StateModelOfTradesField) p);
            case 1: return TradeEditTextsKt.setAmountState(binding, (StateModelOfTradesField) p);
            case 2: return TradeEditTextsKt.setStopActivationPriceState(binding, (StateModelOfTradesField) p);
            case 3: return TradeEditTextsKt.setUnitPriceState(binding, (StateModelOfTradesField) p);
            // Action 4 and any other unmatched code update the target-price field.
            default: return TradeEditTextsKt.setTargetPriceState(binding, (StateModelOfTradesField) p);
        }
    }
}
