/*
 * Supplies GetSortedOrderBookListUseCase, which takes no dependencies. One stateless factory
 * instance lives in InstanceHolder and is returned by create, while get calls newInstance to
 * construct a separate use case on every call.
 */
package com.lorrinia.market.order_book.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSortedOrderBookListUseCase_Factory implements Factory<GetSortedOrderBookListUseCase> {
  @Override
  public GetSortedOrderBookListUseCase get() {
    return newInstance();
  }

  public static GetSortedOrderBookListUseCase_Factory create() {
    // Repeated create calls return the identical factory object.
    return InstanceHolder.INSTANCE;
  }

  public static GetSortedOrderBookListUseCase newInstance() {
    return new GetSortedOrderBookListUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which happens on the first create call.
     */
    private static final GetSortedOrderBookListUseCase_Factory INSTANCE = new GetSortedOrderBookListUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
