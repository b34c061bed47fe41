/*
 * Turns possibly blank paths into CMS image URLs.
 */
package com.lorrinia.futures.trade.data

import com.lorrinia.extfunctions.ExtensionFunction

/**
 * Null or blank input yields null.
 */
internal fun String?.toCmsUrl(): String? = this
    ?.takeIf { it.isNotBlank() }
    ?.let { with(ExtensionFunction) { it.toCmsImageUrl } }
