/*
 * Casts the producer's result to ViewModelStoreOwner; a null or non-owner result throws at this
 * call.
 */
package com.lorrinia.market.charts

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
