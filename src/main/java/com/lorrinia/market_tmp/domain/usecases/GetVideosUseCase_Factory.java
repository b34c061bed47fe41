/*
 * Creates GetVideosUseCase instances backed by a MarginMarketRepository. Each get() pulls a
 * repository from the Provider stored at construction and passes it to newInstance, which calls
 * the use case constructor. create() is the static way to build the factory, and newInstance can
 * be called directly with a repository.
 */
package com.lorrinia.market_tmp.domain.usecases;

import com.lorrinia.market_tmp.data.repository.MarginMarketRepository;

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
public final class GetVideosUseCase_Factory implements Factory<GetVideosUseCase> {
  // Read lazily, once per get() call, and never inside the constructor.
  private final Provider<MarginMarketRepository> marginMarketRepositoryProvider;

  public GetVideosUseCase_Factory(
      Provider<MarginMarketRepository> marginMarketRepositoryProvider) {
    this.marginMarketRepositoryProvider = marginMarketRepositoryProvider;
  }

  @Override
  public GetVideosUseCase get() {
    return newInstance(marginMarketRepositoryProvider.get());
  }

  public static GetVideosUseCase_Factory create(
      Provider<MarginMarketRepository> marginMarketRepositoryProvider) {
    return new GetVideosUseCase_Factory(marginMarketRepositoryProvider);
  }

  public static GetVideosUseCase newInstance(MarginMarketRepository marginMarketRepository) {
    return new GetVideosUseCase(marginMarketRepository);
  }
}
