/*
 * Observes LiveData of one-shot Event wrappers, passing each event's content to the callback at
 * most once.
 */
@file:JvmName("EventKt")

package com.lorrinia.extfunctions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onValueChanged: (T) -> Unit) {
    this.observe(owner) {
        // getContentIfNotHandled marks the event handled, so a later delivery of the same Event,
        // such as to another observer, gets null and is skipped.
        it.getContentIfNotHandled()?.let { content ->
            onValueChanged(content)
        }
    }
}

/** The same observation, called with the LiveData as the first argument. */
@JvmName("observeEventOf")
fun <T> observeEvent(liveData: LiveData<Event<T>>, owner: LifecycleOwner, onEventUnhandledContent: (T) -> Unit) =
    liveData.observeEvent(owner, onEventUnhandledContent)
