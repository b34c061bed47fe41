/*
 * Provides GetOrderBookAmountUnitUseCase with no inputs, so get and newInstance both end at the
 * no-argument constructor. Since the factory is stateless, create returns the one shared object
 * kept by InstanceHolder.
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
public final class GetOrderBookAmountUnitUseCase_Factory implements Factory<GetOrderBookAmountUnitUseCase> {
  @Override
  public GetOrderBookAmountUnitUseCase get() {
    return newInstance();
  }

  public static GetOrderBookAmountUnitUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetOrderBookAmountUnitUseCase newInstance() {
    return new GetOrderBookAmountUnitUseCase();
  }

  // The static field is set once, during initialization of this holder on the first getInstance
  // call, so every caller of create gets the same factory.
  public static final class InstanceHolder {
    private static final GetOrderBookAmountUnitUseCase_Factory INSTANCE = new GetOrderBookAmountUnitUseCase_Factory();

    private InstanceHolder() {
    }

    public static GetOrderBookAmountUnitUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
