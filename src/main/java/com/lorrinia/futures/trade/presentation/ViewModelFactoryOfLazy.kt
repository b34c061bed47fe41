/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner: the owner's default factory
 * when it offers one, otherwise the fragment's.
 */
package com.lorrinia.futures.trade.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelFactoryOfLazy(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that is only a ViewModelStoreOwner falls back to the fragment; touching
        // lazy.value initializes the owner.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
