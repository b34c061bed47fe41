/*
 * Builds a MarketsDataViewModel for the dependency graph by pulling a MarketsRepository from its
 * provider each time get is called. The static create method wraps a provider in a new factory,
 * while newInstance constructs the view model directly from a repository that is already at hand.
 */
package com.lorrinia.extfunctions.markets.presentation;

import com.lorrinia.extfunctions.markets.domain.MarketsRepository;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MarketsDataViewModel_Factory implements Factory<MarketsDataViewModel> {
  // Held unresolved so no repository is fetched until get runs; whether calls share one repository
  // depends on how that provider is scoped.
  private final Provider<MarketsRepository> repositoryProvider;

  public MarketsDataViewModel_Factory(Provider<MarketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketsDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarketsDataViewModel_Factory create(
      Provider<MarketsRepository> repositoryProvider) {
    return new MarketsDataViewModel_Factory(repositoryProvider);
  }

  public static MarketsDataViewModel newInstance(MarketsRepository repository) {
    return new MarketsDataViewModel(repository);
  }
}
