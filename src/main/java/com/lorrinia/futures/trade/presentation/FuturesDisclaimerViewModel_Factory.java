/*
 * Builds FuturesDisclaimerViewModel instances for Dagger from a single repository dependency.
 * get() takes a repository from the stored provider and passes it to the static newInstance, which
 * calls the constructor. create() and the public constructor only store the provider, so nothing
 * is resolved before get().
 */
package com.lorrinia.futures.trade.presentation;

import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesDisclaimerViewModel_Factory implements Factory<FuturesDisclaimerViewModel> {
  /**
   * Read once per get() call. Whether the repository is shared depends on how it is scoped, not on
   * this factory.
   */
  private final Provider<FuturesTradeRepository> futuresTradeRepositoryProvider;

  public FuturesDisclaimerViewModel_Factory(
      Provider<FuturesTradeRepository> futuresTradeRepositoryProvider) {
    this.futuresTradeRepositoryProvider = futuresTradeRepositoryProvider;
  }

  @Override
  public FuturesDisclaimerViewModel get() {
    return newInstance(futuresTradeRepositoryProvider.get());
  }

  public static FuturesDisclaimerViewModel_Factory create(
      Provider<FuturesTradeRepository> futuresTradeRepositoryProvider) {
    return new FuturesDisclaimerViewModel_Factory(futuresTradeRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller supplies, skipping the provider.
   */
  public static FuturesDisclaimerViewModel newInstance(
      FuturesTradeRepository futuresTradeRepository) {
    return new FuturesDisclaimerViewModel(futuresTradeRepository);
  }
}
