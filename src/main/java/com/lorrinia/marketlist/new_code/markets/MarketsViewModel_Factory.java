/*
 * Creates MarketsViewModel instances for Dagger from a MarketCurrencyRepository provider. create()
 * only wraps the provider, and the repository is resolved later inside get().
 */
package com.lorrinia.marketlist.new_code.markets;

import com.lorrinia.marketlist.new_code.market.domain.MarketCurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketsViewModel_Factory implements Factory<MarketsViewModel> {
  /**
   * Held unresolved so no repository is obtained until a view model is requested.
   */
  private final Provider<MarketCurrencyRepository> repositoryProvider;

  public MarketsViewModel_Factory(Provider<MarketCurrencyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketsViewModel get() {
    // Each call resolves the repository again and returns a fresh view model, because this factory
    // keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static MarketsViewModel_Factory create(
      Provider<MarketCurrencyRepository> repositoryProvider) {
    return new MarketsViewModel_Factory(repositoryProvider);
  }

  public static MarketsViewModel newInstance(MarketCurrencyRepository repository) {
    return new MarketsViewModel(repository);
  }
}
