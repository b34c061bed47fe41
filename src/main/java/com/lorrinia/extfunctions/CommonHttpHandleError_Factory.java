/*
 * Stateless Dagger factory for CommonHttpHandleError, which takes no dependencies. create()
 * returns one shared factory from a holder class, while get() and newInstance() build a new
 * handler on each call.
 */
package com.lorrinia.extfunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonHttpHandleError_Factory implements Factory<CommonHttpHandleError> {
    @Override // javax.inject.Provider
    public CommonHttpHandleError get() {
        return newInstance();
    }

    public static CommonHttpHandleError_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CommonHttpHandleError newInstance() {
        return new CommonHttpHandleError();
    }

    public static final class InstanceHolder {
        /**
         * Created once, on first access to InstanceHolder, through class initialisation.
         */
        private static final CommonHttpHandleError_Factory INSTANCE = new CommonHttpHandleError_Factory();

        private InstanceHolder() {
        }

        public static CommonHttpHandleError_Factory getInstance() {
            return INSTANCE;
        }
    }
}
