/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier; each call reruns it and casts
 * the result, throwing if it is not one.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModelStoreOwner

class SpotFragmentStoreOwnerProvider(producer: () -> @JvmSuppressWildcards Any?) :
    Function0<ViewModelStoreOwner> {



    private val producer: Function0<*> = producer


    override fun invoke(): ViewModelStoreOwner {

        return this.producer.invoke() as ViewModelStoreOwner
    }
}
