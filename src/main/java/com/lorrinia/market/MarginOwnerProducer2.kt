/*
 * Adapts a ViewModelStoreOwner lambda to Function0, calling it again on every invoke without
 * caching the result.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModelStoreOwner

class MarginOwnerProducer2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
