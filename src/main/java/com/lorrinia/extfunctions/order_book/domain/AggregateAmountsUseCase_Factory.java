/*
 * Supplies AggregateAmountsUseCase, which needs no dependencies, so get simply calls the
 * no-argument constructor through newInstance. The factory holds no state, so create returns the
 * single instance in InstanceHolder instead of allocating a new factory.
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
public final class AggregateAmountsUseCase_Factory implements Factory<AggregateAmountsUseCase> {
  @Override
  public AggregateAmountsUseCase get() {
    // Each call builds a new use case; only the factory itself is shared.
    return newInstance();
  }

  public static AggregateAmountsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AggregateAmountsUseCase newInstance() {
    return new AggregateAmountsUseCase();
  }

  public static final class InstanceHolder {
    private static final AggregateAmountsUseCase_Factory INSTANCE = new AggregateAmountsUseCase_Factory();

    private InstanceHolder() {
    }

    public static AggregateAmountsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
