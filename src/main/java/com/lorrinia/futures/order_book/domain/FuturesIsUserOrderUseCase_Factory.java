/*
 * Supplies FuturesIsUserOrderUseCase objects to Dagger. The use case takes no dependencies, so one
 * shared factory object is enough, and get just calls the no-argument constructor.
 */
package com.lorrinia.futures.order_book.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesIsUserOrderUseCase_Factory implements Factory<FuturesIsUserOrderUseCase> {
  @Override
  public FuturesIsUserOrderUseCase get() {
    return newInstance();
  }

  public static FuturesIsUserOrderUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static FuturesIsUserOrderUseCase newInstance() {
    return new FuturesIsUserOrderUseCase();
  }

  /**
   * The JVM initializes this holder once, on first use. Every create call therefore returns the
   * same factory, while get still builds a new use case each time.
   */
  public static final class InstanceHolder {
    private static final FuturesIsUserOrderUseCase_Factory INSTANCE = new FuturesIsUserOrderUseCase_Factory();

    private InstanceHolder() {
    }

    public static FuturesIsUserOrderUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
