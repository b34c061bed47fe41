/*
 * Supplies StoriesApiService to the dependency graph by taking a Retrofit from its provider and
 * passing it to StoryModule.Companion.provideStoriesApiService. A component can use it as an
 * object through create and get, or call the static provideStoriesApiService directly. Both routes
 * end in the same null check.
 */
package com.lorrinia.home.core;

import com.lorrinia.home.data.StoriesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the stories API service from a Retrofit instance; the injected provider is read on every
 * get, so scoping is left to the caller's provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_Companion_ProvideStoriesApiServiceFactory implements Factory<StoriesApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public StoryModule_Companion_ProvideStoriesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoriesApiService get() {
    // Each call fetches a Retrofit and runs the module method again. Unless something upstream
    // caches the result, every get can build a new service.
    return provideStoriesApiService(retrofitProvider.get());
  }

  public static StoryModule_Companion_ProvideStoriesApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only stores the provider. No Retrofit is requested until get is called.
    return new StoryModule_Companion_ProvideStoriesApiServiceFactory(retrofitProvider);
  }

  public static StoriesApiService provideStoriesApiService(Retrofit retrofit) {
    // Fails fast with a NullPointerException if the module method returns null, since a provides
    // method may not yield null.
    return Preconditions.checkNotNullFromProvides(StoryModule.Companion.provideStoriesApiService(retrofit));
  }
}
