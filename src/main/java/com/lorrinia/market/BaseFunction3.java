/*
 * Adapts three-argument Kotlin callbacks to static handlers on the margin or spot fragment, with
 * the constructor id selecting the handler. Arguments arrive as Object and are cast per case, so
 * each id fixes the argument types its caller must pass.
 */
package com.lorrinia.market;

import android.app.Dialog;

import com.lorrinia.extfunctions.base.BaseFragment;
import com.lorrinia.market.databinding.ActiveMarginDialogBinding;

import kotlin.jvm.functions.Function3;

public final class BaseFunction3 implements Function3 {
    // Selects which handler this instance forwards to.
    public final int id;
    public final BaseFragment fragment;

    public BaseFunction3(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            // Id 0 takes a string, a dialog binding and a dialog. Id 1 sends a float, integer and
            // boolean reading to the margin fragment, and any other id sends the same types to the
            // spot fragment.
            case 0:
                String str = (String) obj;
                return MarginFragment.onOpenMarginItem((MarginFragment) this.fragment, str, (ActiveMarginDialogBinding) obj2, (Dialog) obj3);
            case 1:
                return MarginFragment.onSeekBarProgress((MarginFragment) this.fragment, (Float) obj, (Integer) obj2, (Boolean) obj3);
            default:
                return SpotFragment.onSeekBarProgress((SpotFragment) this.fragment, (Float) obj, (Integer) obj2, (Boolean) obj3);
        }
    }
}
