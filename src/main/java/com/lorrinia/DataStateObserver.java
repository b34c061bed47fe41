/*
 * Pairs a stored UnlockAppWithoutFingerprintDialog with each incoming value: the value is cast to
 * DataState, both go to onDataStateChanged, and invoke returns that method's result.
 */
package com.lorrinia;

import com.lorrinia.extfunctions.DataState;

import kotlin.jvm.functions.Function1;

public final class DataStateObserver implements Function1<Object, Object> {
    public final UnlockAppWithoutFingerprintDialog dialog;

    public DataStateObserver(UnlockAppWithoutFingerprintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object state) {
        return UnlockAppWithoutFingerprintDialog$observeDisableButtonClickListener$1.onDataStateChanged(dialog, (DataState) state);
    }
}
