/*
 * Builds GetRemoteStorageUseCase for the dependency graph from a single RemoteStorageRepository
 * provider. get fetches the repository when it is called and forwards it to newInstance, which
 * calls the constructor, so every get yields a new use case. create is the static entry point that
 * builds the factory itself.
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
public final class GetRemoteStorageUseCase_Factory implements Factory<GetRemoteStorageUseCase> {
  private final Provider<RemoteStorageRepository> remoteStorageRepositoryProvider;

  public GetRemoteStorageUseCase_Factory(
      Provider<RemoteStorageRepository> remoteStorageRepositoryProvider) {
    this.remoteStorageRepositoryProvider = remoteStorageRepositoryProvider;
  }

  @Override
  public GetRemoteStorageUseCase get() {
    // The repository is fetched on each call rather than stored, so a provider that hands out
    // fresh objects gives each use case its own repository.
    return newInstance(remoteStorageRepositoryProvider.get());
  }

  public static GetRemoteStorageUseCase_Factory create(
      Provider<RemoteStorageRepository> remoteStorageRepositoryProvider) {
    return new GetRemoteStorageUseCase_Factory(remoteStorageRepositoryProvider);
  }

  public static GetRemoteStorageUseCase newInstance(
      RemoteStorageRepository remoteStorageRepository) {
    return new GetRemoteStorageUseCase(remoteStorageRepository);
  }
}
