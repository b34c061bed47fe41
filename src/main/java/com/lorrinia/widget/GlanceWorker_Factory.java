/*
 * Creates GlanceWorker objects by combining arguments known only at run time, the Context and
 * WorkerParameters, with an OkHttpClient taken from the stored provider. It does not implement
 * Factory, because get needs those two arguments. The assisted factory implementation is what
 * calls it.
 */
package com.lorrinia.widget;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlanceWorker_Factory {
    private final Provider<OkHttpClient> httpClientProvider;

    public GlanceWorker_Factory(Provider<OkHttpClient> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    public GlanceWorker get(Context context, WorkerParameters params) {
        // The client provider is asked on each get, so workers share a client only if the provider
        // keeps returning the same one.
        return newInstance(context, params, this.httpClientProvider.get());
    }

    public static GlanceWorker_Factory create(Provider<OkHttpClient> httpClientProvider) {
        return new GlanceWorker_Factory(httpClientProvider);
    }

    public static GlanceWorker newInstance(Context context, WorkerParameters params, OkHttpClient httpClient) {
        return new GlanceWorker(context, params, httpClient);
    }
}
