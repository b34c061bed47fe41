/*
 * Lazily creates one instance from a one-argument creator, using double-checked locking on a
 * volatile field.
 */
package com.lorrinia.extfunctions

open class SingletonHolder<T, A>(creator: (A) -> T) {
    @Volatile
    private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    fun getOrCreateInstance(arg: A): T {
        val existing = instance
        if (existing != null) {
            return existing
        }

        return synchronized(this) {
            val existingInLock = instance
            if (existingInLock != null) {
                existingInLock
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is released after its first use, so later calls return the stored
                // instance and ignore their argument.
                creator = null
                created
            }
        }
    }
}
