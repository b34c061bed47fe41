/*
 * Supplies CreationExtras for ViewModel creation, using a caller-given producer when present and
 * otherwise the owner's default extras.
 */
package com.lorrinia.market

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MarginExtrasProducer24(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Only a null extrasProducer forces the lazy owner; owners not implementing
        // HasDefaultViewModelProviderFactory produce CreationExtras.Empty rather than a cast
        // failure.
        return extrasProducer?.invoke() ?: lazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
