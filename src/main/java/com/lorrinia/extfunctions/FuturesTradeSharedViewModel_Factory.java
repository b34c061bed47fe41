/*
 * Dagger factory for FuturesTradeSharedViewModel, whose constructor takes no arguments. Because
 * the factory holds no state, create() hands out a single instance kept in a holder class.
 */
package com.lorrinia.extfunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuturesTradeSharedViewModel_Factory implements Factory<FuturesTradeSharedViewModel> {
    @Override // javax.inject.Provider
    public FuturesTradeSharedViewModel get() {
        // Each call returns a new view model; the factory never keeps one.
        return newInstance();
    }

    public static FuturesTradeSharedViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static FuturesTradeSharedViewModel newInstance() {
        return new FuturesTradeSharedViewModel();
    }

    public static final class InstanceHolder {
        /**
         * Initialised lazily and once, when InstanceHolder is first loaded.
         */
        private static final FuturesTradeSharedViewModel_Factory INSTANCE = new FuturesTradeSharedViewModel_Factory();

        private InstanceHolder() {
        }

        public static FuturesTradeSharedViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
