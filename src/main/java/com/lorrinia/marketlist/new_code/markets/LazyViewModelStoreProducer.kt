/*
 * Returns the store of the lazily resolved owner, which is resolved on the first invoke.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class LazyViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
