/*
 * Supplies WalletShareViewModel to the view model component. create() hands out one shared
 * factory, and get() and newInstance() both build the view model with its no-argument constructor.
 */
package com.lorrinia.extfunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The view model has no dependencies, so a single shared factory is enough, but each get() still
 * returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletShareViewModel_Factory implements Factory<WalletShareViewModel> {

    public static final class InstanceHolder {
        /**
         * Built on first access to InstanceHolder, that is, on the first call to create().
         */
        private static final WalletShareViewModel_Factory INSTANCE = new WalletShareViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override // Provider
    public WalletShareViewModel get() {
        return newInstance();
    }

    public static WalletShareViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WalletShareViewModel newInstance() {
        // Callers that need a view model without a factory can use this directly.
        return new WalletShareViewModel();
    }
}
