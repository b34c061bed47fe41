/*
 * Builds NotificationPullWorker objects from two kinds of input: the Context and WorkerParameters
 * given at creation time, and a GeneralRepository and NotificationHelper taken from stored
 * providers. It does not implement Factory because get needs those two runtime arguments.
 * NotificationPullWorker_AssistedFactory_Impl calls get with them.
 */
package com.lorrinia.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorrinia.viewmodel.GeneralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPullWorker_Factory {
  private final Provider<GeneralRepository> repositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public NotificationPullWorker_Factory(Provider<GeneralRepository> repositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Both providers are queried on every call, repository first, so each worker gets whatever
   * instances those providers hand out.
   */
  public NotificationPullWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, repositoryProvider.get(), notificationHelperProvider.get());
  }

  public static NotificationPullWorker_Factory create(
      Provider<GeneralRepository> repositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new NotificationPullWorker_Factory(repositoryProvider, notificationHelperProvider);
  }

  /**
   * Arguments follow the worker constructor's order: runtime context and parameters first, then
   * the two dependencies.
   */
  public static NotificationPullWorker newInstance(Context appContext,
      WorkerParameters workerParams, GeneralRepository repository,
      NotificationHelper notificationHelper) {
    return new NotificationPullWorker(appContext, workerParams, repository, notificationHelper);
  }
}
