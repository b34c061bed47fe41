// Stand-in for firebase-perf (com.google.firebase.perf), written from the app's calls. It measures
// and sends nothing.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/** Runs OkHttp calls; here without any measuring. */
public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
