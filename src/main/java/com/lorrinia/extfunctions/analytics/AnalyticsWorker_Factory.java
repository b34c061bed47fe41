/*
 * Builds AnalyticsWorker instances by combining the Context and WorkerParameters supplied at call
 * time with an AnalyticsRepository drawn from its provider.
 */
package com.lorrinia.extfunctions.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorrinia.extfunctions.analytics.domain.AnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsWorker_Factory {
  private final Provider<AnalyticsRepository> repositoryProvider;

  public AnalyticsWorker_Factory(Provider<AnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // This class is not a Factory, because the worker's first two arguments are only known when the
  // work runs. They come in as parameters, while the repository is fetched from its provider on
  // each call.
  public AnalyticsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, repositoryProvider.get());
  }

  public static AnalyticsWorker_Factory create(Provider<AnalyticsRepository> repositoryProvider) {
    return new AnalyticsWorker_Factory(repositoryProvider);
  }

  public static AnalyticsWorker newInstance(Context appContext, WorkerParameters params,
      AnalyticsRepository repository) {
    return new AnalyticsWorker(appContext, params, repository);
  }
}
