/*
 * Fills the soundDownloadRepository field of a FirebaseMessageReceiver. injectMembers fetches a
 * SoundDownloadRepository from the stored provider and passes it to the static
 * injectSoundDownloadRepository, which assigns the field directly. create builds the injector from
 * a provider.
 */
package com.lorrinia.notification;

import com.lorrinia.extfunctions.sound_downloader.SoundDownloadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FirebaseMessageReceiver_MembersInjector implements MembersInjector<FirebaseMessageReceiver> {
  private final Provider<SoundDownloadRepository> soundDownloadRepositoryProvider;

  public FirebaseMessageReceiver_MembersInjector(
      Provider<SoundDownloadRepository> soundDownloadRepositoryProvider) {
    this.soundDownloadRepositoryProvider = soundDownloadRepositoryProvider;
  }

  public static MembersInjector<FirebaseMessageReceiver> create(
      Provider<SoundDownloadRepository> soundDownloadRepositoryProvider) {
    return new FirebaseMessageReceiver_MembersInjector(soundDownloadRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseMessageReceiver instance) {
    // The provider is asked again on every injection, so whether receivers share one repository
    // depends on that provider.
    injectSoundDownloadRepository(instance, soundDownloadRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.lorrinia.notification.FirebaseMessageReceiver.soundDownloadRepository")
  public static void injectSoundDownloadRepository(FirebaseMessageReceiver instance,
      SoundDownloadRepository soundDownloadRepository) {
    // This is a direct field write from the same package, so the receiver's field must not be
    // private.
    instance.soundDownloadRepository = soundDownloadRepository;
  }
}
