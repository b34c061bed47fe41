/*
 * Supplies the CreationExtras for a ViewModel lookup when invoked. A non-null result from the
 * caller's producer wins; otherwise the owner's default extras are used, and failing that an empty
 * set.
 */
package com.lorrinia.market

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SpotFragmentCreationExtrasProvider(
    producer: (() -> @JvmSuppressWildcards Any?)?,
    owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {



    private val producer: Function0<*>? = producer


    private val owner: Lazy<ViewModelStoreOwner> = owner


    override fun invoke(): CreationExtras {
        val function: Function0<*>? = producer
        if (function != null) {
            val extras: CreationExtras? = function.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }

        // The owner is only resolved when the producer is absent or returns null.
        val storeOwner: ViewModelStoreOwner = owner.value
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            return storeOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
