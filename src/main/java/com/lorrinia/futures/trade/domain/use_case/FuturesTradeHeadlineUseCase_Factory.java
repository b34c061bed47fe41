/*
 * Supplies FuturesTradeHeadlineUseCase objects, which need no dependencies, so the factory has no
 * fields and one shared factory object serves all callers.
 */
package com.lorrinia.futures.trade.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeHeadlineUseCase_Factory implements Factory<FuturesTradeHeadlineUseCase> {
  @Override
  public FuturesTradeHeadlineUseCase get() {
    return newInstance();
  }

  /**
   * Returns the same holder-owned factory every time instead of allocating a new one.
   */
  public static FuturesTradeHeadlineUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FuturesTradeHeadlineUseCase newInstance() {
    return new FuturesTradeHeadlineUseCase();
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE when getInstance is first called, once and
   * thread-safely, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final FuturesTradeHeadlineUseCase_Factory INSTANCE = new FuturesTradeHeadlineUseCase_Factory();

    private InstanceHolder() {}

    public static FuturesTradeHeadlineUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
