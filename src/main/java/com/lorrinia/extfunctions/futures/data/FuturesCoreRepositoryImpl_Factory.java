/*
 * Builds FuturesCoreRepositoryImpl for Dagger. get pulls a FuturesCoreApi from the stored provider
 * and hands it to newInstance, which calls the constructor. create only wraps the provider, so no
 * API is resolved until get runs.
 */
package com.lorrinia.extfunctions.futures.data;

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
public final class FuturesCoreRepositoryImpl_Factory implements Factory<FuturesCoreRepositoryImpl> {
  private final Provider<FuturesCoreApi> coreApiProvider;

  public FuturesCoreRepositoryImpl_Factory(Provider<FuturesCoreApi> coreApiProvider) {
    this.coreApiProvider = coreApiProvider;
  }

  @Override
  public FuturesCoreRepositoryImpl get() {
    // Every get call resolves the provider again and constructs a fresh repository, since this
    // class keeps no instance between calls.
    return newInstance(coreApiProvider.get());
  }

  public static FuturesCoreRepositoryImpl_Factory create(Provider<FuturesCoreApi> coreApiProvider) {
    return new FuturesCoreRepositoryImpl_Factory(coreApiProvider);
  }

  public static FuturesCoreRepositoryImpl newInstance(FuturesCoreApi coreApi) {
    return new FuturesCoreRepositoryImpl(coreApi);
  }
}
