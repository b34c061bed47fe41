/*
 * Adds NotificationPullWorker's assisted factory to the singleton-wide map of
 * WorkerAssistedFactory entries.
 */
package com.lorrinia.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = NotificationPullWorker.class
)
@dagger.Module
@InstallIn({SingletonComponent.class})
public interface NotificationPullWorker_HiltModule {
  // The key is the worker's fully qualified class name as a string, so the entry matches only
  // lookups by that exact string.
  @Binds
  @IntoMap
  @StringKey("com.lorrinia.notification.NotificationPullWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NotificationPullWorker_AssistedFactory factory);
}
