/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each changed value to it.
 */
package com.lorrinia.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class MainBottomNavigationActivityObserverAdapter(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Equality and the hash both go by the wrapped function, so two adapters around one function
   * compare equal.
   */
  public override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
    function == other.getFunctionDelegate()
  } else {
    false
  }

  public override fun hashCode(): Int = function.hashCode()

  public override fun getFunctionDelegate(): Function<*> = function
}
