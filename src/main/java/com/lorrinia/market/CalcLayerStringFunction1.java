/*
 * Wraps a calculator layer binding in a one-argument Kotlin callback that passes each incoming
 * string, together with the binding, to a margin or spot fragment handler chosen by the id.
 */
package com.lorrinia.market;

import com.lorrinia.extfunctions.databinding.CalcMarketLayerBinding;

import kotlin.jvm.functions.Function1;

public final class CalcLayerStringFunction1 implements Function1 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final CalcMarketLayerBinding binding;

    public CalcLayerStringFunction1(CalcMarketLayerBinding calcMarketLayerBinding, int i) {
        this.id = i;
        this.binding = calcMarketLayerBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only id 0 reaches the margin handler; any other value, including negatives, goes to the
        // spot handler.
        switch (this.id) {
            case 0:
                return MarginFragment.onSymbolChanged(this.binding, (String) obj);
            default:
                return SpotFragment.onCalcLayerText(this.binding, (String) obj);
        }
    }
}
