/*
 * Dagger factory that builds a BonusViewModel from a BonusRepository supplied by a provider,
 * either through get or through the static newInstance.
 */
package com.lorrinia.extfunctions.futures.bonus;

import com.lorrinia.extfunctions.futures.bonus.domain.BonusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusViewModel_Factory implements Factory<BonusViewModel> {
  private final Provider<BonusRepository> repositoryProvider;

  public BonusViewModel_Factory(Provider<BonusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusViewModel get() {
    // Pulls the repository from the provider on each call, so each call makes a new view model,
    // while the provider's scope decides whether the repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static BonusViewModel_Factory create(Provider<BonusRepository> repositoryProvider) {
    return new BonusViewModel_Factory(repositoryProvider);
  }

  /**
   * Path used when the repository is already at hand, bypassing the provider.
   */
  public static BonusViewModel newInstance(BonusRepository repository) {
    return new BonusViewModel(repository);
  }
}
