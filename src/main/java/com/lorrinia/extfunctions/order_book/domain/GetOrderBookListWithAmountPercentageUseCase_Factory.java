/*
 * Supplies GetOrderBookListWithAmountPercentageUseCase, which takes no constructor arguments, so
 * get only forwards to newInstance. create never allocates a factory and instead returns the
 * single stateless instance held by InstanceHolder.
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
public final class GetOrderBookListWithAmountPercentageUseCase_Factory implements Factory<GetOrderBookListWithAmountPercentageUseCase> {
  @Override
  public GetOrderBookListWithAmountPercentageUseCase get() {
    // A new use case is built on every call; reuse across injections would have to come from a
    // scope outside this factory.
    return newInstance();
  }

  public static GetOrderBookListWithAmountPercentageUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetOrderBookListWithAmountPercentageUseCase newInstance() {
    // Public and static so other code can build the use case without a factory instance.
    return new GetOrderBookListWithAmountPercentageUseCase();
  }

  public static final class InstanceHolder {
    private static final GetOrderBookListWithAmountPercentageUseCase_Factory INSTANCE = new GetOrderBookListWithAmountPercentageUseCase_Factory();

    private InstanceHolder() {
    }

    public static GetOrderBookListWithAmountPercentageUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
