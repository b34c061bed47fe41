/*
 * Defines the two Int payload values that the animator maps to a green or red blink.
 */
@file:JvmName("OrderBookListItemAnimatorKt")

package com.lorrinia.extfunctions.order_book.presentation

const val POSITIVE_CHANGE_ITEM = 1000
const val NEGATIVE_CHANGE_ITEM = 1001
