/*
 * Provides GetOrderBookListWithAmountPercentageUseCase without inputs: get forwards to
 * newInstance, which calls the no-argument constructor. Because the factory has no state, create
 * always returns the same object from InstanceHolder instead of allocating a new factory. The use
 * case objects themselves are not shared.
 */
package com.lorrinia.market.order_book.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderBookListWithAmountPercentageUseCase_Factory implements Factory<GetOrderBookListWithAmountPercentageUseCase> {
  @Override
  public GetOrderBookListWithAmountPercentageUseCase get() {
    return newInstance();
  }

  public static GetOrderBookListWithAmountPercentageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can build the use case without going through a factory instance.
   */
  public static GetOrderBookListWithAmountPercentageUseCase newInstance() {
    return new GetOrderBookListWithAmountPercentageUseCase();
  }

  public static final class InstanceHolder {
    private static final GetOrderBookListWithAmountPercentageUseCase_Factory INSTANCE = new GetOrderBookListWithAmountPercentageUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
