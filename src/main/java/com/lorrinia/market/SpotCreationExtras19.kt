/*
 * Supplies CreationExtras for a view model whose store owner is resolved lazily.
 */
package com.lorrinia.market

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class SpotCreationExtras19(
    private val function: Function0<CreationExtras>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The supplier returns a non-null value, so this is null only when no supplier was given.
        val explicit = function?.invoke()
        if (explicit != null) return explicit
        val owner = lazy.value
        // The owner's defaults are used when it has a default factory, otherwise
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
