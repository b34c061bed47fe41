/*
 * Builds FuturesPositionRepositoryImpl for injection by passing a FuturesPositionApi from its
 * provider to the constructor on each get. newInstance does the same construction without a
 * provider.
 */
package com.lorrinia.futures.position.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuturesPositionRepositoryImpl_Factory implements Factory<FuturesPositionRepositoryImpl> {
  // The constructor does not read this provider, so the API is resolved only when a repository is
  // requested.
  private final Provider<FuturesPositionApi> futuresPositionApiProvider;

  public FuturesPositionRepositoryImpl_Factory(
      Provider<FuturesPositionApi> futuresPositionApiProvider) {
    this.futuresPositionApiProvider = futuresPositionApiProvider;
  }

  @Override
  public FuturesPositionRepositoryImpl get() {
    // Each call builds a new repository, so any reuse has to come from scoping applied outside
    // this factory.
    return newInstance(futuresPositionApiProvider.get());
  }

  public static FuturesPositionRepositoryImpl_Factory create(
      Provider<FuturesPositionApi> futuresPositionApiProvider) {
    return new FuturesPositionRepositoryImpl_Factory(futuresPositionApiProvider);
  }

  public static FuturesPositionRepositoryImpl newInstance(FuturesPositionApi futuresPositionApi) {
    return new FuturesPositionRepositoryImpl(futuresPositionApi);
  }
}
