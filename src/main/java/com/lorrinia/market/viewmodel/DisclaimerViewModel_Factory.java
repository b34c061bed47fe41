/*
 * Builds DisclaimerViewModel instances for Dagger from one DisclaimerRepository provider. get()
 * takes a repository from the stored provider on each call and hands it to newInstance, which runs
 * the constructor. create() wraps a provider in a new factory, and newInstance is for callers that
 * already hold a repository.
 */
package com.lorrinia.market.viewmodel;

import com.lorrinia.market_tmp.data.repository.DisclaimerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisclaimerViewModel_Factory implements Factory<DisclaimerViewModel> {
  private final Provider<DisclaimerRepository> disclaimerRepositoryProvider;

  public DisclaimerViewModel_Factory(Provider<DisclaimerRepository> disclaimerRepositoryProvider) {
    this.disclaimerRepositoryProvider = disclaimerRepositoryProvider;
  }

  @Override
  public DisclaimerViewModel get() {
    // Each call returns a new view model. The repository's lifetime follows the scope of its
    // binding.
    return newInstance(disclaimerRepositoryProvider.get());
  }

  public static DisclaimerViewModel_Factory create(
      Provider<DisclaimerRepository> disclaimerRepositoryProvider) {
    return new DisclaimerViewModel_Factory(disclaimerRepositoryProvider);
  }

  public static DisclaimerViewModel newInstance(DisclaimerRepository disclaimerRepository) {
    return new DisclaimerViewModel(disclaimerRepository);
  }
}
