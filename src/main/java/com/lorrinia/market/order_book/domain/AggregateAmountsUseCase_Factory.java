/*
 * Creates AggregateAmountsUseCase instances, which need no dependencies, so the factory itself
 * keeps no state. create returns one shared factory, while get and newInstance build a fresh use
 * case on each call.
 */
package com.lorrinia.market.order_book.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AggregateAmountsUseCase_Factory implements Factory<AggregateAmountsUseCase> {
  @Override
  public AggregateAmountsUseCase get() {
    return newInstance();
  }

  public static AggregateAmountsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AggregateAmountsUseCase newInstance() {
    return new AggregateAmountsUseCase();
  }

  /**
   * The holder delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final AggregateAmountsUseCase_Factory INSTANCE = new AggregateAmountsUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
