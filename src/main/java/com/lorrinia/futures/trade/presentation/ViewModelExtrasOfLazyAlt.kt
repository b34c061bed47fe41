/*
 * Function-type form of ViewModelExtrasOfLazy, with the same three-step fallback for
 * CreationExtras.
 */
package com.lorrinia.futures.trade.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class ViewModelExtrasOfLazyAlt(
    private val function: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner's extras are used only when the producer is absent or returns null; reading
        // lazy.value initializes it on first use.
        return function?.invoke()
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
