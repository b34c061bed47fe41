/*
 * Builds a HomeBotRepositoryImpl for Dagger by drawing a HomeBotApi from the stored provider and
 * passing it to the constructor. No instance is kept, so each get() returns a new repository.
 */
package com.lorrinia.home.data;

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
public final class HomeBotRepositoryImpl_Factory implements Factory<HomeBotRepositoryImpl> {
  private final Provider<HomeBotApi> apiProvider;

  public HomeBotRepositoryImpl_Factory(Provider<HomeBotApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeBotRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static HomeBotRepositoryImpl_Factory create(Provider<HomeBotApi> apiProvider) {
    return new HomeBotRepositoryImpl_Factory(apiProvider);
  }

  // This construction path skips the provider; the caller supplies the HomeBotApi itself.
  public static HomeBotRepositoryImpl newInstance(HomeBotApi api) {
    return new HomeBotRepositoryImpl(api);
  }
}
