/*
 * Returns the store of the lazily resolved owner; the first call resolves the lazy.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class SpotViewModelStore13(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
