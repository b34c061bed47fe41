/*
 * Supplies GetOrderBookAmountUnitUseCase, whose constructor takes no arguments. The factory has no
 * fields, so create hands one shared copy to every caller. get delegates to newInstance and
 * therefore returns a new use case object each time.
 */
package com.lorrinia.market.order_book.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderBookAmountUnitUseCase_Factory implements Factory<GetOrderBookAmountUnitUseCase> {
  @Override
  public GetOrderBookAmountUnitUseCase get() {
    return newInstance();
  }

  public static GetOrderBookAmountUnitUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetOrderBookAmountUnitUseCase newInstance() {
    return new GetOrderBookAmountUnitUseCase();
  }

  /**
   * Loaded on the first access to INSTANCE, which the JVM initializes exactly once.
   */
  public static final class InstanceHolder {
    private static final GetOrderBookAmountUnitUseCase_Factory INSTANCE = new GetOrderBookAmountUnitUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
