@file:JvmName("EventKt")

package com.lorrinia.market_tmp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * An extension to make usage convenient by eliminating the need for checking
 */
 fun <T> LiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    onValueChanged: (T) -> Unit
) {
    // Observers re-receive the latest value on resubscribe, but the handled flag drops that
    // replay, so each event reaches the callback once.
    observe(owner) { event ->
        event.getContentIfNotHandled()?.let {
            onValueChanged(it)
        }
    }
}
