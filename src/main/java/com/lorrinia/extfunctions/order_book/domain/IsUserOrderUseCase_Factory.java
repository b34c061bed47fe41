/*
 * Supplies IsUserOrderUseCase, which needs no dependencies, so get goes straight to the
 * no-argument constructor via newInstance. Because the factory has no fields, create reuses the
 * single instance kept in InstanceHolder.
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
public final class IsUserOrderUseCase_Factory implements Factory<IsUserOrderUseCase> {
  @Override
  public IsUserOrderUseCase get() {
    // Every call returns a separate use case object.
    return newInstance();
  }

  public static IsUserOrderUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IsUserOrderUseCase newInstance() {
    return new IsUserOrderUseCase();
  }

  public static final class InstanceHolder {
    private static final IsUserOrderUseCase_Factory INSTANCE = new IsUserOrderUseCase_Factory();

    private InstanceHolder() {
    }

    public static IsUserOrderUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
