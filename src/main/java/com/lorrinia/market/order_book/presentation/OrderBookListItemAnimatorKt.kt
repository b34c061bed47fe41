@file:JvmName("OrderBookListItemAnimatorKt")

package com.lorrinia.market.order_book.presentation

/**
 * Keys for identifying the type of change (positive or negative) in a ViewHolder update.
 *
 * These keys are used as payloads to instruct the ItemAnimator
 * which specific animation to play for an item rather than a generic "change".
 */
const val NEGATIVE_CHANGE_ITEM = 1001

/**
 * Must differ from NEGATIVE_CHANGE_ITEM; the animator tells them apart only by this value.
 */
const val POSITIVE_CHANGE_ITEM = 1000
