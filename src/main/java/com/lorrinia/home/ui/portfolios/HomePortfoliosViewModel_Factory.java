/*
 * Builds HomePortfoliosViewModel objects from a HomePortfolioRepository provider. get asks the
 * provider for a repository and passes it to newInstance, which calls the constructor. create only
 * stores the provider, so nothing is requested until the first get.
 */
package com.lorrinia.home.ui.portfolios;

import com.lorrinia.home.domain.HomePortfolioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class HomePortfoliosViewModel_Factory implements Factory<HomePortfoliosViewModel> {
  private final Provider<HomePortfolioRepository> repositoryProvider;

  public HomePortfoliosViewModel_Factory(Provider<HomePortfolioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomePortfoliosViewModel get() {
    // The provider is queried on every get, so separate ViewModels share a repository only if the
    // provider returns the same instance.
    return newInstance(repositoryProvider.get());
  }

  // Static counterpart of the constructor; it performs no lookup of its own.
  public static HomePortfoliosViewModel_Factory create(
      Provider<HomePortfolioRepository> repositoryProvider) {
    return new HomePortfoliosViewModel_Factory(repositoryProvider);
  }

  public static HomePortfoliosViewModel newInstance(HomePortfolioRepository repository) {
    return new HomePortfoliosViewModel(repository);
  }
}
