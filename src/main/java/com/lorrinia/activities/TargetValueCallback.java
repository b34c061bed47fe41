/*
 * Delivers a string from a WebView value callback to a handler chosen by kind. The stored target
 * is read either as a Kotlin Function1 or as the MainActivity that receives a base URL.
 */
package com.lorrinia.activities;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

public final class TargetValueCallback implements ValueCallback {
    public final int kind;
    public final Object target;

    public TargetValueCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // Kinds 0 and 1 require target to be a Function1 and go to onAssetsHiddenFetched and
        // onMarketBaseFetched. Every other kind requires target to be a MainActivity.
        switch (this.kind) {
            case 0:
                MainActivityKt.onAssetsHiddenFetched((Function1) this.target, (String) obj);
                return;
            case 1:
                MainActivityKt.onMarketBaseFetched((Function1) this.target, (String) obj);
                return;
            default:
                MainActivity.onBaseUrlReceived((MainActivity) this.target, (String) obj);
                return;
        }
    }
}
