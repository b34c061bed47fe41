package com.lorrinia.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class `LifecycleObserverAdapter`(
    private val function: Function1<Any?, Unit>,
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    /**
     * Adapters wrapping the same function compare equal, so removing an observer with a fresh
     * wrapper still matches.
     */
    override fun equals(other: Any?): Boolean {
      return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Tied to functionDelegate so hashing stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
      function.invoke(value)
    }
}
