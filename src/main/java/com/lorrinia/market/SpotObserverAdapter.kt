package com.lorrinia.market

import androidx.lifecycle.Observer

// آبزروری که مقدار را به تابع می‌دهد؛ دو نمونه با تابع یکسان برابرند
class SpotObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Forwards every emitted value unchanged; equality below uses the function, so adapters
     * wrapping the same function count as one observer.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is SpotObserverAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
