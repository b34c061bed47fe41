/*
 * Supplies GeneralRepository by taking a MarketAPI from its provider and handing it to
 * UtilityModule.INSTANCE.provideGeneralRepository. The scope metadata marks the binding as
 * singleton, and the empty qualifier metadata means the input carries no qualifier.
 */
package com.lorrinia.di;

import com.lorrinia.market_tmp.data.remote.api.MarketAPI;
import com.lorrinia.viewmodel.GeneralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_ProvideGeneralRepositoryFactory implements Factory<GeneralRepository> {
  private final Provider<MarketAPI> apiProvider;

  public UtilityModule_ProvideGeneralRepositoryFactory(Provider<MarketAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GeneralRepository get() {
    // The MarketAPI is resolved at each get, not when the factory is built.
    return provideGeneralRepository(apiProvider.get());
  }

  public static UtilityModule_ProvideGeneralRepositoryFactory create(
      Provider<MarketAPI> apiProvider) {
    return new UtilityModule_ProvideGeneralRepositoryFactory(apiProvider);
  }

  public static GeneralRepository provideGeneralRepository(MarketAPI api) {
    // A null return from the module fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideGeneralRepository(api));
  }
}
