package com.lorrinia.marketlist.new_code.market.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(private val content: T) {

    /**
     * The flag flips once and never resets, so each event is delivered at most once across all
     * observers.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}

/**
 * An extension function to observe LiveData of Event<T>.
 * It will only call the given block of code when a non-handled event is available.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onValueChanged: (T) -> Unit) {
    // Re-delivery after a configuration change yields null here, so the block is skipped for
    // handled events.
    observe(owner) { event ->
        event.getContentIfNotHandled()?.let { value ->
            onValueChanged(value)
        }
    }
}
