/*
 * Function-type form that calls the wrapped provider afresh on every invoke, without caching.
 */
package com.lorrinia.futures.trade.presentation

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProviderAlt(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
