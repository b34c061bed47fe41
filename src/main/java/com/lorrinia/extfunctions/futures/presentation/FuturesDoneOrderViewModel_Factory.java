/*
 * Creates FuturesDoneOrderViewModel for Dagger from a FuturesCoreRepository provider. get resolves
 * the repository and passes it to newInstance, which calls the constructor. create only stores the
 * provider, so resolution is deferred until get is called.
 */
package com.lorrinia.extfunctions.futures.presentation;

import com.lorrinia.extfunctions.futures.domain.FuturesCoreRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FuturesDoneOrderViewModel_Factory implements Factory<FuturesDoneOrderViewModel> {
  private final Provider<FuturesCoreRepository> coreRepositoryProvider;

  public FuturesDoneOrderViewModel_Factory(
      Provider<FuturesCoreRepository> coreRepositoryProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public FuturesDoneOrderViewModel get() {
    // Each get builds a new view model with a freshly resolved repository, and this factory holds
    // no instance between calls.
    return newInstance(coreRepositoryProvider.get());
  }

  public static FuturesDoneOrderViewModel_Factory create(
      Provider<FuturesCoreRepository> coreRepositoryProvider) {
    return new FuturesDoneOrderViewModel_Factory(coreRepositoryProvider);
  }

  public static FuturesDoneOrderViewModel newInstance(FuturesCoreRepository coreRepository) {
    return new FuturesDoneOrderViewModel(coreRepository);
  }
}
