/*
 * Resolves creation extras in three steps: a non-null result from the optional producer, then the
 * owner's default extras when the owner provides them, else CreationExtras.Empty.
 */
package com.lorrinia.market.bottomsheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = this.extrasProducer?.invoke();
        if (extras != null) {
            return extras;
        }

        // The lazy owner is forced only here, so a producer that yields extras never causes the
        // owner to be created.
        val owner: ViewModelStoreOwner = this.ownerProducer.value;
        val factoryOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory;
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras;
        }

        return CreationExtras.Empty;
    }
}
