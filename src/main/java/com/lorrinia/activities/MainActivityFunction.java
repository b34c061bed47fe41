/*
 * Wraps one of three single-argument MainActivity handlers as a Kotlin Function1. Kind decides
 * both the handler and the type obj is cast to.
 */
package com.lorrinia.activities;

import android.app.Dialog;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainActivityFunction implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a Uri, 1 a Kotlin Unit, and every other value a Dialog. The handler's
        // return value becomes the function's result.
        switch (this.kind) {
            case 0:
                return MainActivity.onUriReceived(this.activity, (Uri) obj);
            case 1:
                return MainActivity.onEventReceived(this.activity, (Unit) obj);
            default:
                return MainActivity.onDialogReceived(this.activity, (Dialog) obj);
        }
    }
}
