/*
 * Creates a new GetPnlUseCase around a HistoryRepository each time get() runs, taking the
 * repository from the provider at that moment.
 */
package com.lorrinia.history.domain.pnl;

import com.lorrinia.history.domain.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here reuses a use case between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPnlUseCase_Factory implements Factory<GetPnlUseCase> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public GetPnlUseCase_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetPnlUseCase get() {
    return newInstance(historyRepositoryProvider.get());
  }

  public static GetPnlUseCase_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new GetPnlUseCase_Factory(historyRepositoryProvider);
  }

  // Unlike the AppModule-backed factories, this calls the constructor directly and checks nothing
  // for null.
  public static GetPnlUseCase newInstance(HistoryRepository historyRepository) {
    return new GetPnlUseCase(historyRepository);
  }
}
