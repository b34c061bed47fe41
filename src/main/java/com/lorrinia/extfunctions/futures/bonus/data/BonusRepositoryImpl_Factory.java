/*
 * Dagger factory that constructs a BonusRepositoryImpl around a FuturesCoreApi obtained from a
 * provider, either through get or directly through the static newInstance.
 */
package com.lorrinia.extfunctions.futures.bonus.data;

import com.lorrinia.extfunctions.futures.data.FuturesCoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusRepositoryImpl_Factory implements Factory<BonusRepositoryImpl> {
  private final Provider<FuturesCoreApi> apiProvider;

  public BonusRepositoryImpl_Factory(Provider<FuturesCoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BonusRepositoryImpl get() {
    // Asks the provider for the API at each call rather than at construction, so building the
    // factory does not force the API to be created.
    return newInstance(apiProvider.get());
  }

  public static BonusRepositoryImpl_Factory create(Provider<FuturesCoreApi> apiProvider) {
    return new BonusRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Shared construction path; get routes through it, so both ways build the repository
   * identically.
   */
  public static BonusRepositoryImpl newInstance(FuturesCoreApi api) {
    return new BonusRepositoryImpl(api);
  }
}
