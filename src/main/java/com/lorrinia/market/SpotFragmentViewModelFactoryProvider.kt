/*
 * Picks the ViewModelProvider.Factory for a fragment-scoped ViewModel. It prefers the lazily
 * resolved owner's default factory and otherwise uses the fragment's own default factory.
 */
package com.lorrinia.market

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpotFragmentViewModelFactoryProvider(
    fragment: Fragment,
    owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {



    private val fragment: Fragment = fragment


    private val owner: Lazy<ViewModelStoreOwner> =
        owner


    override fun invoke(): ViewModelProvider.Factory {

        // Reading the Lazy resolves the owner on first use; later calls reuse that same instance.
        val storeOwner: ViewModelStoreOwner = owner.value
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                storeOwner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or its
        // factory is null.
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            fragment.defaultViewModelProviderFactory

        return defaultViewModelProviderFactory
    }
}
