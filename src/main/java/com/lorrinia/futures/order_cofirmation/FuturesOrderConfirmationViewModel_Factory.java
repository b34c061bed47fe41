/*
 * Builds FuturesOrderConfirmationViewModel instances for dependency injection. The factory holds a
 * provider for FuturesTradeRepository, and on each get it pulls a repository from that provider
 * and passes it to the view model constructor.
 */
package com.lorrinia.futures.order_cofirmation;

import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository;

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
public final class FuturesOrderConfirmationViewModel_Factory implements Factory<FuturesOrderConfirmationViewModel> {
  // Nothing is read from this provider until get runs, once per view model built, so the
  // provider's own scoping decides whether view models share a repository.
  private final Provider<FuturesTradeRepository> repositoryProvider;

  public FuturesOrderConfirmationViewModel_Factory(
      Provider<FuturesTradeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuturesOrderConfirmationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FuturesOrderConfirmationViewModel_Factory create(
      Provider<FuturesTradeRepository> repositoryProvider) {
    return new FuturesOrderConfirmationViewModel_Factory(repositoryProvider);
  }

  // Static path that skips the provider, for callers that already hold a repository.
  public static FuturesOrderConfirmationViewModel newInstance(FuturesTradeRepository repository) {
    return new FuturesOrderConfirmationViewModel(repository);
  }
}
