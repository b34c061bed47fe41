package com.lorrinia.market_tmp

/**
 * Event wrapper class
 */
class Event<T>(private val content: T) {
    /**
     * Set on the first getContentIfNotHandled call and never cleared, so content is delivered once
     * per Event.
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
