/*
 * Builds FuturesCancelOrderRepository instances for Dagger by taking a FuturesCancelOrderApi from
 * a provider and handing it to the CancelOrderModule companion. get and the static provide method
 * share one path, so both apply the same null check.
 */
package com.lorrinia.extfunctions.futures.cancelorder.core;

import com.lorrinia.extfunctions.futures.cancelorder.data.FuturesCancelOrderApi;
import com.lorrinia.extfunctions.futures.cancelorder.domain.FuturesCancelOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, nothing is cached: every get calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelOrderModule_Companion_ProvideFuturesCancelOrderRepositoryFactory implements Factory<FuturesCancelOrderRepository> {
  /**
   * Kept unresolved at construction; the API is fetched only inside get.
   */
  private final Provider<FuturesCancelOrderApi> apiProvider;

  public CancelOrderModule_Companion_ProvideFuturesCancelOrderRepositoryFactory(
      Provider<FuturesCancelOrderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FuturesCancelOrderRepository get() {
    return provideFuturesCancelOrderRepository(apiProvider.get());
  }

  public static CancelOrderModule_Companion_ProvideFuturesCancelOrderRepositoryFactory create(
      Provider<FuturesCancelOrderApi> apiProvider) {
    // Only wraps the provider; nothing is fetched until get runs.
    return new CancelOrderModule_Companion_ProvideFuturesCancelOrderRepositoryFactory(apiProvider);
  }

  /**
   * Despite the positions name, this returns the cancel order repository; the null check makes a
   * null result from the module fail at injection time.
   */
  public static FuturesCancelOrderRepository provideFuturesCancelOrderRepository(
      FuturesCancelOrderApi api) {
    // Static, so a caller that already holds an API can skip the provider entirely.
    return Preconditions.checkNotNullFromProvides(CancelOrderModule.Companion.provideFuturesCancelOrderRepository(api));
  }
}
