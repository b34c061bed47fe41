/*
 * Wraps a lambda as a LiveData Observer; two wrappers of the same lambda compare equal.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function:(T) -> Unit) : Observer<T>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T)=function(value)

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match.
        if (other !is Observer<*> || other !is FunctionAdapter)return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Uses the delegate's hash to stay consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
