/*
 * Builds NormalOrderChildViewModel objects for Dagger. The factory keeps a Provider of
 * HistoryRepository, and each get asks it for a repository and constructs a new view model around
 * it.
 */
package com.lorrinia.history.presentation.pages.childs.normal_order;

import com.lorrinia.history.domain.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NormalOrderChildViewModel_Factory implements Factory<NormalOrderChildViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public NormalOrderChildViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public NormalOrderChildViewModel get() {
    // The provider is queried on every call, so whether two view models share a repository depends
    // on how that provider is bound.
    return newInstance(historyRepositoryProvider.get());
  }

  public static NormalOrderChildViewModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new NormalOrderChildViewModel_Factory(historyRepositoryProvider);
  }

  /**
   * Lets callers pass a repository directly without a provider; get also ends here once it has
   * resolved one.
   */
  public static NormalOrderChildViewModel newInstance(HistoryRepository historyRepository) {
    return new NormalOrderChildViewModel(historyRepository);
  }
}
