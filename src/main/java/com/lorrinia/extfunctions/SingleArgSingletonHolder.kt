/*
 * Exposes the holder's lazily created single instance under the name getInstance.
 */
package com.lorrinia.extfunctions

open class SingleArgSingletonHolder<T, A>(creator: (A) -> T) :
    SingletonHolder<T, A>(creator) {
    fun getInstance(arg: A): T {
        return getOrCreateInstance(arg)
    }
}
