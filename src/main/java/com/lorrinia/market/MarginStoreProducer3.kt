/*
 * Returns the ViewModelStore of a lazily supplied owner; reading lazy.value creates that owner if
 * it does not exist yet.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MarginStoreProducer3(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
