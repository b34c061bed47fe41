/*
 * Casts the producer's result to ViewModelStoreOwner; throws when the result is null or of another
 * type.
 */
package com.lorrinia.market.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val storeProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.storeProducer.invoke() as ViewModelStoreOwner;
    }
}
