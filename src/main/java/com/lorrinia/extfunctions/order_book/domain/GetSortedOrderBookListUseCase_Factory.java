/*
 * Supplies GetSortedOrderBookListUseCase, which has no dependencies, so get calls newInstance and
 * thus the no-argument constructor. The factory keeps no state, which lets create return the one
 * instance stored in InstanceHolder.
 */
package com.lorrinia.extfunctions.order_book.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetSortedOrderBookListUseCase_Factory implements Factory<GetSortedOrderBookListUseCase> {
  @Override
  public GetSortedOrderBookListUseCase get() {
    // Returns a fresh use case per call; only the factory object is shared.
    return newInstance();
  }

  public static GetSortedOrderBookListUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetSortedOrderBookListUseCase newInstance() {
    return new GetSortedOrderBookListUseCase();
  }

  public static final class InstanceHolder {
    private static final GetSortedOrderBookListUseCase_Factory INSTANCE = new GetSortedOrderBookListUseCase_Factory();

    private InstanceHolder() {
    }

    public static GetSortedOrderBookListUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
