package com.lorrinia.extfunctions

/**
 * This class wraps the content of our events.
 *
 * @param content The actual content for event.
 *
 */
open class Event<out T>(private val content: T) {
    /**
     * Contain shows that event is handles or not
     */
    var hasBeenHandled = false
        private set
        get() = field

    /**
     * Returns the content and marks it handled, or null if it was already handled
     */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content and every later call returns null, so each event is
        // delivered once.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it has already been handled
     */
    fun peekContent(): T = content
}
