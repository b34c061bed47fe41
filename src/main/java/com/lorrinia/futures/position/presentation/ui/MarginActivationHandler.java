/*
 * A one-argument callback that passes a state update to one of three static handlers, along with
 * references captured at construction. Kind 0 serves the SL/TP position sheet with a DataState,
 * and kind 1 serves the margin-activation sheet with a StateMarginActivationDialog. Any other kind
 * updates inform-method check boxes from a List.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lorrinia.extfunctions.DataState;
import com.lorrinia.futures.databinding.FuturesSlTpPositionBottomSheetBinding;
import com.lorrinia.market.bottomsheet.ActiveMarginBottomSheet;
import com.lorrinia.market.bottomsheet.InformMethodsBottomSheet;
import com.lorrinia.market.databinding.DisclaimerMarginBottomsheetBinding;
import com.lorrinia.market_tmp.model.StateMarginActivationDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MarginActivationHandler implements Function1 {
    public final int kind;
    /**
     * The field names fit kinds 0 and 1 only. For kind 2, binding holds a LinearLayout, and owner,
     * callback and context each hold an AppCompatCheckBox.
     */
    public final Object binding;
    public final Object context;
    public final Object callback;
    /**
     * Because the field is typed KeyEvent.Callback, anything stored here must implement that
     * interface. The ActiveMarginBottomSheet of the first constructor does, and so do check boxes,
     * since they are Views.
     */
    public final KeyEvent.Callback owner;

    /**
     * This constructor fixes kind to 1, so it only builds the margin-activation path.
     */
    public MarginActivationHandler(DisclaimerMarginBottomsheetBinding disclaimerMarginBottomsheetBinding, Context context, Function1 function1, ActiveMarginBottomSheet activeMarginBottomSheet) {
        this.kind = 1;
        this.binding = disclaimerMarginBottomsheetBinding;
        this.context = context;
        this.callback = function1;
        this.owner = activeMarginBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FuturesSLTPPositionBottomSheet.onSltpStateChanged((FuturesSlTpPositionBottomSheetBinding) this.binding, (FuturesSLTPPositionBottomSheet) this.owner, (Function1) this.callback, (Context) this.context, (DataState) obj);
            case 1:
                return ActiveMarginBottomSheet.onMarginActivationStateChanged((DisclaimerMarginBottomsheetBinding) this.binding, (Context) this.context, (Function1) this.callback, (ActiveMarginBottomSheet) this.owner, (StateMarginActivationDialog) obj);
            default:
                return InformMethodsBottomSheet.updateInformMethods((LinearLayout) this.binding, (AppCompatCheckBox) this.owner, (AppCompatCheckBox) this.callback, (AppCompatCheckBox) this.context, (List) obj);
        }
    }

    /**
     * The argument order differs from the field order: obj goes to binding, callback to owner,
     * obj2 to callback, and obj3 to context. For kind 0 that means (sheet binding, sheet,
     * Function1, Context).
     */
    public MarginActivationHandler(Object obj, KeyEvent.Callback callback, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.binding = obj;
        this.owner = callback;
        this.callback = obj2;
        this.context = obj3;
    }
}
