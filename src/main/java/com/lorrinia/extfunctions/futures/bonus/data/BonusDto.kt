/*
 * Treats a bonus as expired if it is revoked or has no expiration date; otherwise it compares the
 * date string with timeNow as strings.
 */
package com.lorrinia.extfunctions.futures.bonus.data

import com.lorrinia.extfunctions.ExtensionFunction

fun BonusItemDto.isExpired(): Boolean {
    if (debtRevoked == true) return true
    val expDate = debtExpirationDate ?: return true
    return expDate < ExtensionFunction.timeNow
}
