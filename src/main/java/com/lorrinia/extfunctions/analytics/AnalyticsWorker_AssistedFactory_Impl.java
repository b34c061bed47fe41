/*
 * Implements the assisted factory by forwarding each create call to AnalyticsWorker_Factory. That
 * factory combines the runtime Context and WorkerParameters with the repository dependency.
 */
package com.lorrinia.extfunctions.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsWorker_AssistedFactory_Impl implements AnalyticsWorker_AssistedFactory {
  private final AnalyticsWorker_Factory delegateFactory;

  public AnalyticsWorker_AssistedFactory_Impl(AnalyticsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // Both static methods wrap one new instance in an InstanceFactory, so every lookup through the
  // returned provider yields that same object. They differ only in returning the dagger.internal
  // or the javax.inject Provider type.
  public static Provider<AnalyticsWorker_AssistedFactory> createFactoryProvider(
      AnalyticsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<AnalyticsWorker_AssistedFactory> create(
      AnalyticsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
