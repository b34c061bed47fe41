package com.lorrinia.extfunctions

/**
 * A Singleton Holder for class which needs three arguments in constructor
 */
open  class TripleArgsSingletonHolder<T : Any, A, B, C>(creator: (A, B, C) -> T) :
    SingletonHolder<T, Triple<A, B, C>>({ (first, second, third) -> creator(first, second, third) }) {

    // The three arguments are packed into one Triple, the single argument SingletonHolder takes.
    fun getInstance(arg1: A, arg2: B, arg3: C): T {
        return getOrCreateInstance(Triple(arg1, arg2, arg3))
    }
}
