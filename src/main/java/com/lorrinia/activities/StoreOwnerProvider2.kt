package com.lorrinia.activities

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Defers to ownerProducer, which runs again on every call.
 */
class StoreOwnerProvider2(
    private val ownerProducer: (() -> ViewModelStoreOwner),
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
