/*
 * Turns a lambda into a LiveData Observer, passing each changed value straight through.
 */
package com.lorrinia.market.charts

import androidx.lifecycle.Observer

private class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }
}
