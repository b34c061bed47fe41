/*
 * Returns the view-model store of the lazily produced owner, creating that owner on the first
 * call.
 */
package com.lorrinia.market.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyViewModelStoreProvider(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.value.viewModelStore;
    }
}
