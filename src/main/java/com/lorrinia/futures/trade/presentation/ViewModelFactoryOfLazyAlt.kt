/*
 * Function-type twin of ViewModelFactoryOfLazy: the owner's default factory if available, else the
 * fragment's.
 */
package com.lorrinia.futures.trade.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelFactoryOfLazyAlt(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast is safe-checked, so an owner without HasDefaultViewModelProviderFactory yields
        // null and the fragment's factory is returned.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
