/*
 * Registers the worker's assisted factory in a map keyed by the worker's fully qualified class
 * name, and installs that map entry in the singleton component.
 */
package com.lorrinia.extfunctions.analytics;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AnalyticsWorker.class)
public interface AnalyticsWorker_HiltModule {
  /**
   * Binds rather than provides, so the assisted factory instance itself becomes the map value,
   * typed as a factory for any ListenableWorker.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorrinia.extfunctions.analytics.AnalyticsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AnalyticsWorker_AssistedFactory factory);
}
