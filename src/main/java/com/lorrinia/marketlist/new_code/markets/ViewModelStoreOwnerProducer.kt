/*
 * Calls the wrapped owner producer on each invoke and returns whatever owner it supplies.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
