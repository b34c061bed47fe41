/*
 * Dagger factory for FuturesCancelOrderRepositoryImpl that wraps a FuturesCancelOrderApi supplied
 * by a provider.
 */
package com.lorrinia.extfunctions.futures.cancelorder.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesCancelOrderRepositoryImpl_Factory implements Factory<FuturesCancelOrderRepositoryImpl> {
  private final Provider<FuturesCancelOrderApi> futuresCancelOrderApiProvider;

  public FuturesCancelOrderRepositoryImpl_Factory(
      Provider<FuturesCancelOrderApi> futuresCancelOrderApiProvider) {
    this.futuresCancelOrderApiProvider = futuresCancelOrderApiProvider;
  }

  @Override
  public FuturesCancelOrderRepositoryImpl get() {
    // Builds a new repository on each call, and each call also asks the provider for the API, so
    // that binding's scope decides whether repositories share one API.
    return newInstance(futuresCancelOrderApiProvider.get());
  }

  /**
   * Only stores the provider; nothing is created until get is called.
   */
  public static FuturesCancelOrderRepositoryImpl_Factory create(
      Provider<FuturesCancelOrderApi> futuresCancelOrderApiProvider) {
    return new FuturesCancelOrderRepositoryImpl_Factory(futuresCancelOrderApiProvider);
  }

  /**
   * Direct construction for callers that already hold the API, bypassing the provider.
   */
  public static FuturesCancelOrderRepositoryImpl newInstance(FuturesCancelOrderApi futuresCancelOrderApi) {
    return new FuturesCancelOrderRepositoryImpl(futuresCancelOrderApi);
  }
}
