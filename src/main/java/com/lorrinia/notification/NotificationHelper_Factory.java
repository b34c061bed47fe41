/*
 * Creates NotificationHelper objects from an application Context and a SoundDownloadRepository.
 * get() pulls one of each from the two stored providers, context first, and passes them to
 * newInstance, which calls the constructor. create builds the factory from the two providers.
 */
package com.lorrinia.notification;

import android.content.Context;

import com.lorrinia.extfunctions.sound_downloader.SoundDownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  /**
   * Going by the qualifier metadata, this supplies the context bound under ApplicationContext.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<SoundDownloadRepository> soundDownloadRepositoryProvider;

  public NotificationHelper_Factory(Provider<Context> applicationContextProvider,
      Provider<SoundDownloadRepository> soundDownloadRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.soundDownloadRepositoryProvider = soundDownloadRepositoryProvider;
  }

  @Override
  public NotificationHelper get() {
    // Each call queries both providers again and builds a new helper; no instance is kept here.
    return newInstance(applicationContextProvider.get(), soundDownloadRepositoryProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> applicationContextProvider,
      Provider<SoundDownloadRepository> soundDownloadRepositoryProvider) {
    return new NotificationHelper_Factory(applicationContextProvider, soundDownloadRepositoryProvider);
  }

  /**
   * Lets code that already holds both values build a helper without going through providers.
   */
  public static NotificationHelper newInstance(Context applicationContext,
      SoundDownloadRepository soundDownloadRepository) {
    return new NotificationHelper(applicationContext, soundDownloadRepository);
  }
}
