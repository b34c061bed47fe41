/*
 * Produces FuturesTradeInputValidationUseCase objects through a no-argument constructor. Because
 * the factory carries no state, create() hands out one shared instance held in a nested class.
 */
package com.lorrinia.futures.trade.domain.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeInputValidationUseCase_Factory implements Factory<FuturesTradeInputValidationUseCase> {
  /**
   * Each call still constructs a new use case, and only the factory itself is shared.
   */
  @Override
  public FuturesTradeInputValidationUseCase get() {
    return newInstance();
  }

  public static FuturesTradeInputValidationUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FuturesTradeInputValidationUseCase newInstance() {
    return new FuturesTradeInputValidationUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM performs once even under
     * concurrent access.
     */
    private static final FuturesTradeInputValidationUseCase_Factory INSTANCE = new FuturesTradeInputValidationUseCase_Factory();

    private InstanceHolder() {}

    public static FuturesTradeInputValidationUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
