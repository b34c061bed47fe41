/*
 * Builds WalletBotViewModel instances for the dependency graph. create only wraps a
 * WalletBotRepository provider, and get() fetches a repository from it and hands it to the view
 * model constructor.
 */
package com.lorrinia.history.wallet.bot.ui;

import com.lorrinia.history.wallet.bot.domain.WalletBotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletBotViewModel_Factory implements Factory<WalletBotViewModel> {
  private final Provider<WalletBotRepository> repositoryProvider;

  public WalletBotViewModel_Factory(Provider<WalletBotRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletBotViewModel get() {
    // Nothing is cached here: every get() yields a distinct view model, and the repository is
    // resolved only when get() runs.
    return newInstance(repositoryProvider.get());
  }

  public static WalletBotViewModel_Factory create(
      Provider<WalletBotRepository> repositoryProvider) {
    return new WalletBotViewModel_Factory(repositoryProvider);
  }

  public static WalletBotViewModel newInstance(WalletBotRepository repository) {
    return new WalletBotViewModel(repository);
  }
}
