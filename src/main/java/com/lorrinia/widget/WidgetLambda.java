/*
 * Wraps one of three composable bodies as a two-argument function that takes a Composer and an
 * int. The body is chosen by lambdaId, and the stored owner and changed value are forwarded
 * together with the call arguments.
 */
package com.lorrinia.widget;

import androidx.compose.runtime.Composer;

import com.lorrinia.onboarding.OnBoardingItems;
import com.lorrinia.onboarding.OnBoardingKt;

import kotlin.jvm.functions.Function2;

public final class WidgetLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int lambdaId;
    public final Object owner;
    public final int changed;

    /**
     * The argument order is owner, then changed, then id. Swapping the two int arguments would
     * select the wrong body.
     */
    public WidgetLambda(Object obj, int i, int lambdaId) {
        this.lambdaId = lambdaId;
        this.owner = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 and 1 cast owner to CurrencyWidget, and any other id casts it to OnBoardingItems.
        // An owner that doesn't match its id fails with a ClassCastException. obj2 must be an
        // Integer.
        switch (this.lambdaId) {
            case 0:
                return CurrencyWidget.widgetContentUpdate((CurrencyWidget) this.owner, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CurrencyWidget.widgetItemUpdate((CurrencyWidget) this.owner, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OnBoardingKt.onBoardingItemUpdate((OnBoardingItems) this.owner, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
