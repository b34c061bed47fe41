/*
 * Provides FuturesTradeUnitPriceUseCase objects, which take no constructor arguments, through a
 * factory that is itself a single shared instance.
 */
package com.lorrinia.futures.trade.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata; get() constructs a new use case each time, so
 * this class does not enforce a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeUnitPriceUseCase_Factory implements Factory<FuturesTradeUnitPriceUseCase> {
  @Override
  public FuturesTradeUnitPriceUseCase get() {
    return newInstance();
  }

  public static FuturesTradeUnitPriceUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FuturesTradeUnitPriceUseCase newInstance() {
    return new FuturesTradeUnitPriceUseCase();
  }

  public static final class InstanceHolder {
    private static final FuturesTradeUnitPriceUseCase_Factory INSTANCE = new FuturesTradeUnitPriceUseCase_Factory();

    private InstanceHolder() {}

    public static FuturesTradeUnitPriceUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
