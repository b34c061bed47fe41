/*
 * Implements NotificationPullWorker_AssistedFactory by forwarding the runtime Context and
 * WorkerParameters to a NotificationPullWorker_Factory, which adds the injected repository and
 * helper. Both static methods wrap one new implementation in an InstanceFactory, so the provider
 * they return gives back that same object on every get.
 */
package com.lorrinia.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class NotificationPullWorker_AssistedFactory_Impl implements NotificationPullWorker_AssistedFactory {
  private final NotificationPullWorker_Factory delegateFactory;

  public NotificationPullWorker_AssistedFactory_Impl(NotificationPullWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationPullWorker create(Context appContext, WorkerParameters workerParams) {
    // The two runtime arguments pass through in order, and each call builds a new worker.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<NotificationPullWorker_AssistedFactory> createFactoryProvider(
      NotificationPullWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationPullWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as createFactoryProvider, typed as javax.inject.Provider for callers that use that
   * interface.
   */
  public static javax.inject.Provider<NotificationPullWorker_AssistedFactory> create(
      NotificationPullWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationPullWorker_AssistedFactory_Impl(delegateFactory));
  }
}
