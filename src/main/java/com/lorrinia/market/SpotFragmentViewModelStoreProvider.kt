/*
 * Supplies the ViewModelStore of the lazily resolved owner, which is resolved on the first call
 * and read again on each call.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpotFragmentViewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {



    private val owner: Lazy<ViewModelStoreOwner> = owner


    override fun invoke(): ViewModelStore {

        return this.owner.value.viewModelStore
    }
}
