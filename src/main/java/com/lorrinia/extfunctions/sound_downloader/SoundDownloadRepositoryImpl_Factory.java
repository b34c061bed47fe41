/*
 * Builds SoundDownloadRepositoryImpl from a SoundDownloadApi and an Android Context. get asks both
 * providers for a value on each call and hands them to newInstance, which calls the constructor.
 * The qualifier metadata records that the Context comes from Hilt's ApplicationContext binding, so
 * the repository receives the application context.
 */
package com.lorrinia.extfunctions.sound_downloader;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoundDownloadRepositoryImpl_Factory implements Factory<SoundDownloadRepositoryImpl> {
  private final Provider<SoundDownloadApi> apiProvider;

  private final Provider<Context> contextProvider;

  public SoundDownloadRepositoryImpl_Factory(Provider<SoundDownloadApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundDownloadRepositoryImpl get() {
    // The API is resolved before the context, so if the API provider throws, the context is never
    // requested.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static SoundDownloadRepositoryImpl_Factory create(Provider<SoundDownloadApi> apiProvider,
      Provider<Context> contextProvider) {
    return new SoundDownloadRepositoryImpl_Factory(apiProvider, contextProvider);
  }

  public static SoundDownloadRepositoryImpl newInstance(SoundDownloadApi api, Context context) {
    return new SoundDownloadRepositoryImpl(api, context);
  }
}
