/*
 * Dagger factory that builds Error550Interceptor from a Context. The ApplicationContext qualifier
 * means the context it receives is the application context, not an activity's.
 */
package com.lorrinia.extfunctions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class Error550Interceptor_Factory implements Factory<Error550Interceptor> {
    private final Provider<Context> contextProvider;

    public Error550Interceptor_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Error550Interceptor get() {
        // The context is pulled from the provider on each get(), and each call yields a separate
        // interceptor.
        return newInstance(this.contextProvider.get());
    }

    public static Error550Interceptor_Factory create(Provider<Context> provider) {
        return new Error550Interceptor_Factory(provider);
    }

    public static Error550Interceptor newInstance(Context context) {
        return new Error550Interceptor(context);
    }
}
