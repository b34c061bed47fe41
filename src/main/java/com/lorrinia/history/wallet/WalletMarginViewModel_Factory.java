/*
 * Builds WalletMarginViewModel objects from a WalletRepository provider. get asks the provider for
 * a repository and passes it to newInstance, which calls the ViewModel constructor. create only
 * wraps a provider and requests nothing from it until get runs.
 */
package com.lorrinia.history.wallet;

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
})
public final class WalletMarginViewModel_Factory implements Factory<WalletMarginViewModel> {
  private final Provider<WalletRepository> repositoryProvider;

  public WalletMarginViewModel_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletMarginViewModel get() {
    // A repository is requested on each get, so every ViewModel receives whatever instance the
    // provider supplies at that time.
    return newInstance(repositoryProvider.get());
  }

  public static WalletMarginViewModel_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new WalletMarginViewModel_Factory(repositoryProvider);
  }

  public static WalletMarginViewModel newInstance(WalletRepository repository) {
    return new WalletMarginViewModel(repository);
  }
}
