/*
 * Provides OrdersRepository by calling AppModule.INSTANCE.provideOrdersRepository() on each get(),
 * with Dagger's non-null check around the call. The class holds no state, so create() reuses one
 * InstanceHolder instance.
 */
package com.lorrinia.di;

import com.lorrinia.market.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  @Override
  public OrdersRepository get() {
    return provideOrdersRepository();
  }

  public static AppModule_ProvideOrdersRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersRepository provideOrdersRepository() {
    // If the module returns null, the check throws here rather than passing null on to a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOrdersRepository());
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideOrdersRepositoryFactory INSTANCE = new AppModule_ProvideOrdersRepositoryFactory();

    private InstanceHolder() {}
  }
}
