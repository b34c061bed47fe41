/*
 * Wraps a function as a LiveData Observer that passes each changed value straight to it. Two
 * adapters compare equal, and hash alike, when they wrap the same function, so lookups by observer
 * match either one.
 */
package com.lorrinia.market.bottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OrderTypeGuidObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> {
            return this.function;
        }

    public override operator fun equals(other: Any?): Boolean {
        var result: Boolean;
        // Anything that is not both an Observer and a FunctionAdapter is unequal.
        if (other != null && other is Observer<*> && other is FunctionAdapter) {
            result = this.getFunctionDelegate() == other.getFunctionDelegate();
        } else {
            result = false;
        }

        return result;
    }

    public override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode();
    }

    public override fun onChanged(value: Any?) {
        this.function.invoke(value);
    }
}
