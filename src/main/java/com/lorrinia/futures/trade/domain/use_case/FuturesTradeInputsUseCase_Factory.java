/*
 * Factory for FuturesTradeInputsUseCase, which has no constructor parameters. get() and
 * newInstance both build a new use case, and create() returns a lazily created shared factory.
 */
package com.lorrinia.futures.trade.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeInputsUseCase_Factory implements Factory<FuturesTradeInputsUseCase> {
  @Override
  public FuturesTradeInputsUseCase get() {
    return newInstance();
  }

  public static FuturesTradeInputsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FuturesTradeInputsUseCase newInstance() {
    return new FuturesTradeInputsUseCase();
  }

  public static final class InstanceHolder {
    private static final FuturesTradeInputsUseCase_Factory INSTANCE = new FuturesTradeInputsUseCase_Factory();

    /**
     * Prevents instances; the class exists only to defer creating INSTANCE until getInstance is
     * first called.
     */
    private InstanceHolder() {}

    public static FuturesTradeInputsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
