/*
 * Adapts a two-argument creator to SingletonHolder's single argument by packing both values into a
 * Pair. getInstance builds that Pair from its two arguments.
 */
package com.lorrinia.extfunctions

open class PairArgsSingletonHolder<T, A, B>(creator: (A, B) -> T) :
  SingletonHolder<T, Pair<A, B>>(
    { (first, second) ->
        creator(first, second)
    }
  ) {

  fun getInstance(arg1: A, arg2: B): T {
    return this.getOrCreateInstance(Pair(arg1, arg2))
  }

}
