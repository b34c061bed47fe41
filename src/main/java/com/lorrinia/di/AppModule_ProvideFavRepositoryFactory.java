/*
 * Hands Dagger a FavRepository by forwarding to AppModule.INSTANCE.provideFavRepository(). The
 * factory keeps no state, so create() always returns the single instance held by InstanceHolder,
 * and each get() goes back to the module.
 */
package com.lorrinia.di;

import com.lorrinia.market.repository.FavRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideFavRepositoryFactory implements Factory<FavRepository> {
  @Override
  public FavRepository get() {
    return provideFavRepository();
  }

  public static AppModule_ProvideFavRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavRepository provideFavRepository() {
    // checkNotNullFromProvides throws if the module returns null, so no consumer receives a null
    // repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavRepository());
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideFavRepositoryFactory INSTANCE = new AppModule_ProvideFavRepositoryFactory();

    private InstanceHolder() {}
  }
}
