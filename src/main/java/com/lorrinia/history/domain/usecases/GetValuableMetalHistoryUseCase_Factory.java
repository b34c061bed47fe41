/*
 * Supplies GetValuableMetalHistoryUseCase objects by pairing a new constructor call with the
 * HistoryRepository the provider returns on each get(). It follows the same create, get and
 * newInstance pattern as the GetSwapHistoryUseCase and GetPnlUseCase factories, which take the
 * same repository type.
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
public final class GetValuableMetalHistoryUseCase_Factory implements Factory<GetValuableMetalHistoryUseCase> {
  // Read only in get(); the constructor just stores it.
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public GetValuableMetalHistoryUseCase_Factory(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetValuableMetalHistoryUseCase get() {
    return newInstance(historyRepositoryProvider.get());
  }

  public static GetValuableMetalHistoryUseCase_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new GetValuableMetalHistoryUseCase_Factory(historyRepositoryProvider);
  }

  // Lets a caller that already has a repository skip the provider.
  public static GetValuableMetalHistoryUseCase newInstance(HistoryRepository historyRepository) {
    return new GetValuableMetalHistoryUseCase(historyRepository);
  }
}
