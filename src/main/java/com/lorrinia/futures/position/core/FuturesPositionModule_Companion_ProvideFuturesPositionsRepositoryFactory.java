/*
 * Supplies FuturesPositionRepository for injection. Its get pulls a FuturesPositionApi from its
 * provider and hands it to the module companion's provideFuturesPositionsRepository. The API it
 * consumes has the same type that the companion's provideFutureApi factory produces.
 */
package com.lorrinia.futures.position.core;

import com.lorrinia.futures.position.data.FuturesPositionApi;
import com.lorrinia.futures.position.domain.FuturesPositionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class FuturesPositionModule_Companion_ProvideFuturesPositionsRepositoryFactory implements Factory<FuturesPositionRepository> {
  // The API is resolved only when get runs, so building this factory triggers no network client
  // setup.
  private final Provider<FuturesPositionApi> apiProvider;

  public FuturesPositionModule_Companion_ProvideFuturesPositionsRepositoryFactory(
      Provider<FuturesPositionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FuturesPositionRepository get() {
    return provideFuturesPositionsRepository(apiProvider.get());
  }

  public static FuturesPositionModule_Companion_ProvideFuturesPositionsRepositoryFactory create(
      Provider<FuturesPositionApi> apiProvider) {
    return new FuturesPositionModule_Companion_ProvideFuturesPositionsRepositoryFactory(apiProvider);
  }

  public static FuturesPositionRepository provideFuturesPositionsRepository(
      FuturesPositionApi api) {
    // A null return from the companion method fails here with NullPointerException instead of
    // reaching code that depends on the repository.
    return Preconditions.checkNotNullFromProvides(FuturesPositionModule.Companion.provideFuturesPositionsRepository(api));
  }
}
