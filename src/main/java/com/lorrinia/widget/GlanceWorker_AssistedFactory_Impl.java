/*
 * Implements the GlanceWorker assisted factory by forwarding each create call, with its Context
 * and WorkerParameters, to a GlanceWorker_Factory that adds the injected HTTP client. The static
 * methods wrap a new implementation in an InstanceFactory, so every get on that provider returns
 * the same factory object.
 */
package com.lorrinia.widget;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class GlanceWorker_AssistedFactory_Impl implements GlanceWorker_AssistedFactory {
    private final GlanceWorker_Factory delegateFactory;

    public GlanceWorker_AssistedFactory_Impl(GlanceWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // com.lorrinia.widget.GlanceWorker_AssistedFactory, androidx.hilt.work.WorkerAssistedFactory
    public GlanceWorker create(Context context, WorkerParameters parameters) {
        return this.delegateFactory.get(context, parameters);
    }

    public static javax.inject.Provider<GlanceWorker_AssistedFactory> create(GlanceWorker_Factory delegateFactory) {
        return InstanceFactory.create(new GlanceWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Builds the same object as the static create method above. The two differ only in returning
     * dagger.internal.Provider instead of javax.inject.Provider.
     */
    public static Provider<GlanceWorker_AssistedFactory> createFactoryProvider(GlanceWorker_Factory delegateFactory) {
        return InstanceFactory.create(new GlanceWorker_AssistedFactory_Impl(delegateFactory));
    }
}
