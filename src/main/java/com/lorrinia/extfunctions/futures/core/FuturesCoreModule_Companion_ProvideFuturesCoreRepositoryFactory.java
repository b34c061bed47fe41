/*
 * Turns a FuturesCoreApi provider into FuturesCoreRepository instances for Dagger. get fetches an
 * API and passes it to the static provide method, which calls the FuturesCoreModule companion and
 * rejects a null result. create only constructs the factory, and the static method can also be
 * called directly with an API in hand.
 */
package com.lorrinia.extfunctions.futures.core;

import com.lorrinia.extfunctions.futures.data.FuturesCoreApi;
import com.lorrinia.extfunctions.futures.domain.FuturesCoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for FuturesCoreRepository, delegating to the module companion's provide method
 * with an API taken from its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FuturesCoreModule_Companion_ProvideFuturesCoreRepositoryFactory implements Factory<FuturesCoreRepository> {
  // This is the factory's only state, so two get calls fetch the API twice and call the module
  // twice.
  private final Provider<FuturesCoreApi> apiProvider;

  public FuturesCoreModule_Companion_ProvideFuturesCoreRepositoryFactory(
      Provider<FuturesCoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FuturesCoreRepository get() {
    // The API is pulled lazily on every get, so this factory itself holds no repository instance
    // between calls.
    return provideFuturesCoreRepository(apiProvider.get());
  }

  public static FuturesCoreModule_Companion_ProvideFuturesCoreRepositoryFactory create(
      Provider<FuturesCoreApi> apiProvider) {
    // Construction fetches nothing; the provider is first used when get runs.
    return new FuturesCoreModule_Companion_ProvideFuturesCoreRepositoryFactory(apiProvider);
  }

  // This is the same path get takes, which keeps the null check in one place.
  public static FuturesCoreRepository provideFuturesCoreRepository(FuturesCoreApi api) {
    // The provides method must not return null; checkNotNullFromProvides turns a null into an
    // immediate exception naming the provider.
    return Preconditions.checkNotNullFromProvides(FuturesCoreModule.Companion.provideFuturesCoreRepository(api));
  }
}
