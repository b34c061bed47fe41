/*
 * Supplies MarketRepository through AppModule.INSTANCE.provideMarketRepository(), and get() and
 * the static provideMarketRepository() share that one path. The factory has no fields, so every
 * create() call returns one InstanceHolder instance, which is built the first time InstanceHolder
 * is touched.
 */
package com.lorrinia.di;

import com.lorrinia.market.repository.MarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideMarketRepositoryFactory implements Factory<MarketRepository> {
  @Override
  public MarketRepository get() {
    return provideMarketRepository();
  }

  public static AppModule_ProvideMarketRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketRepository provideMarketRepository() {
    // A null from the module fails here with an exception instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMarketRepository());
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideMarketRepositoryFactory INSTANCE = new AppModule_ProvideMarketRepositoryFactory();

    private InstanceHolder() {}
  }
}
