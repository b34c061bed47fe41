/*
 * Adds the GlanceWorker assisted factory to a singleton-scoped map of worker factories keyed by
 * string, so a worker factory can find it from the worker's class name.
 */
package com.lorrinia.widget;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = GlanceWorker.class)
public interface GlanceWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.lorrinia.widget.GlanceWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(GlanceWorker_AssistedFactory glanceWorker_AssistedFactory);
}
