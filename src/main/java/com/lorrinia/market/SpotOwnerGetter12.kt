/*
 * Forwards each call to the wrapped supplier, returning its ViewModelStoreOwner unchanged and
 * uncached.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModelStoreOwner

private class SpotOwnerGetter12(private val function: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = function()
}
