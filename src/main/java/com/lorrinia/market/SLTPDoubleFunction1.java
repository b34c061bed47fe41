/*
 * Wraps another one-argument callback so that each incoming Double is passed, together with that
 * callback, to the SLTP sheet's Tp or Sl percent processor.
 */
package com.lorrinia.market;

import kotlin.jvm.functions.Function1;

public final class SLTPDoubleFunction1 implements Function1 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final Function1 callback;

    public SLTPDoubleFunction1(int i, Function1 function1) {
        this.id = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        // The Double is unboxed inside the switch cases, so a null argument throws
        // NullPointerException for both ids. A value of another type fails this cast.
        Double d = (Double) obj;
        switch (i) {
            case 0:
                return SLTPPositionBottomSheet.processTpPercent(this.callback, d.doubleValue());
            default:
                return SLTPPositionBottomSheet.processSlPercent(this.callback, d.doubleValue());
        }
    }
}
