package com.lorrinia.customview

/**
 * Delay in milliseconds, so 200L is a fifth of a second.
 */
const val DELAY_TO_START_NEW_ROUTE = 200L
