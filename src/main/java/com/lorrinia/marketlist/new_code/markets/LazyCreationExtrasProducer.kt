/*
 * Produces creation extras from an explicit producer first, then the lazy owner's defaults, and
 * otherwise CreationExtras.Empty.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class LazyCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * owner.value is read only when the producer is absent or returns null.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
