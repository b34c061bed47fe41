/*
 * Supplies SeenUseCase objects to Dagger from a StoryRepository provider. The create method wraps
 * the provider once, and each get call fetches a repository and builds a new use case through
 * newInstance.
 */
package com.lorrinia.home.domain.use_cases;

import com.lorrinia.home.domain.StoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeenUseCase_Factory implements Factory<SeenUseCase> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  public SeenUseCase_Factory(Provider<StoryRepository> storyRepositoryProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public SeenUseCase get() {
    // Nothing is cached here, so each injection gets a new use case; the repository it receives
    // follows the provider's own scoping.
    return newInstance(storyRepositoryProvider.get());
  }

  public static SeenUseCase_Factory create(Provider<StoryRepository> storyRepositoryProvider) {
    return new SeenUseCase_Factory(storyRepositoryProvider);
  }

  public static SeenUseCase newInstance(StoryRepository storyRepository) {
    return new SeenUseCase(storyRepository);
  }
}
