/*
 * Returns the lazy owner's store; the owner is resolved on the first call, not at construction.
 */
package com.lorrinia.market.charts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
