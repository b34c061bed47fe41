/*
 * Fixed length of a one-time password, shared across the app.
 */
package com.lorrinia

const val ONE_TIME_PASSWORD_LENGTH: Int = 5
