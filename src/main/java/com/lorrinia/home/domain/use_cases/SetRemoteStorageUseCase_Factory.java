/*
 * Builds SetRemoteStorageUseCase from a RemoteStorageRepository provider in the same way as its
 * get counterpart. The provider is held, and each get asks it for a repository, passes it to
 * newInstance and so returns a new use case. create wraps the constructor for the graph.
 */
package com.lorrinia.home.domain.use_cases;

import com.lorrinia.home.domain.RemoteStorageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetRemoteStorageUseCase_Factory implements Factory<SetRemoteStorageUseCase> {
  private final Provider<RemoteStorageRepository> remoteStorageRepositoryProvider;

  public SetRemoteStorageUseCase_Factory(
      Provider<RemoteStorageRepository> remoteStorageRepositoryProvider) {
    this.remoteStorageRepositoryProvider = remoteStorageRepositoryProvider;
  }

  @Override
  public SetRemoteStorageUseCase get() {
    // No caching happens here; two get calls produce two use cases, and they share a repository
    // only if the provider returns the same object.
    return newInstance(remoteStorageRepositoryProvider.get());
  }

  public static SetRemoteStorageUseCase_Factory create(
      Provider<RemoteStorageRepository> remoteStorageRepositoryProvider) {
    return new SetRemoteStorageUseCase_Factory(remoteStorageRepositoryProvider);
  }

  public static SetRemoteStorageUseCase newInstance(
      RemoteStorageRepository remoteStorageRepository) {
    return new SetRemoteStorageUseCase(remoteStorageRepository);
  }
}
