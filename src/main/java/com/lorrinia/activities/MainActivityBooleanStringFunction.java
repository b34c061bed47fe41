/*
 * Adapts a two-argument Kotlin function taking a Boolean and a String to one of two
 * finish-with-result operations on the stored MainActivity, chosen by kind.
 */
package com.lorrinia.activities;

import kotlin.jvm.functions.Function2;

public final class MainActivityBooleanStringFunction implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityBooleanStringFunction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both arguments are cast before dispatch, so arguments of other types fail with
        // ClassCastException whatever the kind. Null passes both casts. The handler's return value
        // is returned unchanged.
        Boolean bool = (Boolean) obj;
        String data = (String) obj2;
        switch (i) {
            case 0:
                return JavascriptInterface.performFinishWithResult(this.activity, bool, data);
            default:
                return MainActivity.performFinishWithResultOnBack(this.activity, bool, data);
        }
    }
}
