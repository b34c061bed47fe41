/*
 * Supplies StoryRepositoryImpl objects to Dagger by wrapping a StoriesApiService provider. The
 * create method stores the provider, and each get call fetches a service and hands it to
 * newInstance to run the constructor.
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
public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  private final Provider<StoriesApiService> storiesApiServiceProvider;

  public StoryRepositoryImpl_Factory(Provider<StoriesApiService> storiesApiServiceProvider) {
    this.storiesApiServiceProvider = storiesApiServiceProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    // No instance is kept, so every call yields a new repository; any sharing comes from how the
    // injector scopes this factory.
    return newInstance(storiesApiServiceProvider.get());
  }

  public static StoryRepositoryImpl_Factory create(
      Provider<StoriesApiService> storiesApiServiceProvider) {
    return new StoryRepositoryImpl_Factory(storiesApiServiceProvider);
  }

  public static StoryRepositoryImpl newInstance(StoriesApiService storiesApiService) {
    return new StoryRepositoryImpl(storiesApiService);
  }
}
