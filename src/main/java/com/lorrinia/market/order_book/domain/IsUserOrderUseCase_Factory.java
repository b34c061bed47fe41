/*
 * Hands out IsUserOrderUseCase objects through a stateless factory. create returns the single
 * factory kept in the holder, and get, via newInstance, calls the no-argument constructor so that
 * each request gets its own use case.
 */
package com.lorrinia.market.order_book.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsUserOrderUseCase_Factory implements Factory<IsUserOrderUseCase> {
  @Override
  public IsUserOrderUseCase get() {
    // No provider is consulted, because the use case has no constructor parameters.
    return newInstance();
  }

  public static IsUserOrderUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsUserOrderUseCase newInstance() {
    return new IsUserOrderUseCase();
  }

  public static final class InstanceHolder {
    private static final IsUserOrderUseCase_Factory INSTANCE = new IsUserOrderUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
