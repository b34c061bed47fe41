/*
 * Reads a successful DataState's data, giving null for loading or error states.
 */
@file:JvmName("DataStateKt")

package com.lorrinia.extfunctions

fun <T> DataState<T>.getValueOrNull() = (this as? DataState.Success<T>)?.data
