/*
 * Builds WalletViewModel, which takes no constructor arguments, so the factory has no providers
 * and shares a single instance created through InstanceHolder.
 */
package com.lorrinia.history.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {

    public static final class InstanceHolder {
        private static final WalletViewModel_Factory INSTANCE = new WalletViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override // Provider
    public WalletViewModel get() {
        // Each call still creates a new WalletViewModel; only the factory object is shared.
        return newInstance();
    }

    public static WalletViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WalletViewModel newInstance() {
        return new WalletViewModel();
    }
}
