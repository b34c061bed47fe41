/*
 * Picks a view-model factory: the lazily produced owner's own default factory when it has one,
 * otherwise the fragment's default factory.
 */
package com.lorrinia.market.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyViewModelFactoryProvider(private val fragment: Fragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call and reuses it afterwards.
        val owner: ViewModelStoreOwner = this.ownerProducer.value;
        val factoryOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory;
        if (factoryOwner != null) {
            // A null factory from the owner also falls back to the fragment.
            val factory: ViewModelProvider.Factory? = factoryOwner.defaultViewModelProviderFactory;
            if (factory != null) {
                return factory;
            }
        }

        return this.fragment.defaultViewModelProviderFactory;
    }
}
