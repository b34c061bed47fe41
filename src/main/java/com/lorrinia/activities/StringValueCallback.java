/*
 * Receives a string result from a WebView ValueCallback and forwards it to an access-token handler
 * in MainActivityKt chosen by kind.
 */
package com.lorrinia.activities;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    public final int kind;

    public StringValueCallback(int i) {
        this.kind = i;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // Kind 0 calls onAccessTokenChecked and any other value onAccessTokenRemoved. obj is cast
        // to String, and a null value passes the cast.
        switch (this.kind) {
            case 0:
                MainActivityKt.onAccessTokenChecked((String) obj);
                break;
            default:
                MainActivityKt.onAccessTokenRemoved((String) obj);
                break;
        }
    }
}
