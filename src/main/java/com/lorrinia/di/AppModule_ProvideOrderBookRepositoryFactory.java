/*
 * Resolves OrderBookRepository through AppModule.INSTANCE.provideOrderBookRepository(). The
 * factory caches nothing, so each get() asks the module again. Because it is stateless, every
 * create() returns the same InstanceHolder instance.
 */
package com.lorrinia.di;

import com.lorrinia.market.repository.OrderBookRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideOrderBookRepositoryFactory implements Factory<OrderBookRepository> {
  @Override
  public OrderBookRepository get() {
    return provideOrderBookRepository();
  }

  public static AppModule_ProvideOrderBookRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderBookRepository provideOrderBookRepository() {
    // Whether get() calls share one repository depends on the module method, since nothing is
    // stored here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOrderBookRepository());
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideOrderBookRepositoryFactory INSTANCE = new AppModule_ProvideOrderBookRepositoryFactory();

    private InstanceHolder() {}
  }
}
