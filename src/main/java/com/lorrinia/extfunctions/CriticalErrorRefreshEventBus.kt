/*
 * Declares an empty singleton object that holds no state or behavior.
 */
package com.lorrinia.extfunctions

object CriticalErrorRefreshEventBus
