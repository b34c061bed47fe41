/*
 * Creates GetFuturesEducationUseCase objects from a Provider of FuturesTradeRepository. get()
 * resolves the repository and passes it to newInstance, which calls the use case constructor.
 */
package com.lorrinia.futures.trade.domain.use_case;

import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFuturesEducationUseCase_Factory implements Factory<GetFuturesEducationUseCase> {
  /**
   * Queried on every get(), and this class never keeps the repository it returns.
   */
  private final Provider<FuturesTradeRepository> repositoryProvider;

  public GetFuturesEducationUseCase_Factory(
      Provider<FuturesTradeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFuturesEducationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, used to wrap a given provider.
   */
  public static GetFuturesEducationUseCase_Factory create(
      Provider<FuturesTradeRepository> repositoryProvider) {
    return new GetFuturesEducationUseCase_Factory(repositoryProvider);
  }

  public static GetFuturesEducationUseCase newInstance(FuturesTradeRepository repository) {
    return new GetFuturesEducationUseCase(repository);
  }
}
