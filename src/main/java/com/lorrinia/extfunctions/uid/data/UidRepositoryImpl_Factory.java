/*
 * Builds UidRepositoryImpl for Dagger from a single UidApi provider: get resolves the API on each
 * call and passes it to newInstance, which calls the constructor, while create only stores the
 * provider.
 */
package com.lorrinia.extfunctions.uid.data;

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
public final class UidRepositoryImpl_Factory implements Factory<UidRepositoryImpl> {
  private final Provider<UidApi> apiProvider;

  public UidRepositoryImpl_Factory(Provider<UidApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UidRepositoryImpl get() {
    // Nothing is cached here, so two get calls give two repositories, and they share one API only
    // if its provider is scoped.
    return newInstance(apiProvider.get());
  }

  public static UidRepositoryImpl_Factory create(Provider<UidApi> apiProvider) {
    return new UidRepositoryImpl_Factory(apiProvider);
  }

  public static UidRepositoryImpl newInstance(UidApi api) {
    return new UidRepositoryImpl(api);
  }
}
