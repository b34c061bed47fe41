/*
 * Creates GetSwapHistoryUseCase objects over a HistoryRepository, which the provider supplies each
 * time get() is called. The HistoryRepository factory in the di package builds such a repository
 * from a MarketAPI.
 */
package com.lorrinia.history.domain.usecases;

import com.lorrinia.history.domain.HistoryRepository;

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
public final class GetSwapHistoryUseCase_Factory implements Factory<GetSwapHistoryUseCase> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public GetSwapHistoryUseCase_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetSwapHistoryUseCase get() {
    return newInstance(historyRepositoryProvider.get());
  }

  public static GetSwapHistoryUseCase_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new GetSwapHistoryUseCase_Factory(historyRepositoryProvider);
  }

  // Builds the use case with the given repository and no further checks, so a null repository
  // reaches the constructor as is.
  public static GetSwapHistoryUseCase newInstance(HistoryRepository historyRepository) {
    return new GetSwapHistoryUseCase(historyRepository);
  }
}
