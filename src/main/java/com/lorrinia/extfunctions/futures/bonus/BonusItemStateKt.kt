@file:JvmName("BonusItemStateKt")

package com.lorrinia.extfunctions.futures.bonus

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.futures.bonus.data.BonusItemDto

/**
 * Prefers debtAmount over amount when both are present, so the shown amount is the debt figure.
 */
fun BonusItemDto.toUi(): BonusItemState {
    return BonusItemState(
        amount = debtAmount ?: amount,
        currency = currency?.nameFa,
        walletType = to,
        expirationTimeMillis = calculateExpirationTimeMillis(debtExpirationDate)
    )
}

/**
 * Parses a date string in various formats and returns its equivalent timestamp in milliseconds.
 */
fun calculateExpirationTimeMillis(expirationDate: String?): Long? {
    // Empty strings are treated like null, so no parse is attempted and the expiration stays null.
    if (expirationDate.isNullOrEmpty()) return null
    val date = ExtensionFunction.detectAndParseDate(expirationDate)
    return date?.time
}

/**
 * Calculates the remaining time from the current time to a target timestamp.
 * @return A [RemainingTime].
 */
fun calculateRemaining(targetMillis: Long?): RemainingTime {
    // A null target yields all-null fields, the same result as an already expired target.
    if (targetMillis == null) return RemainingTime(null, null, null, null)
    
    val diff = targetMillis - System.currentTimeMillis()
    return if (diff > 0) {
        // Days are only set when at least one full day remains; for example 90,061,000 ms gives 1
        // day, 1 hour, 1 minute, 1 second.
        val days = (diff / (1000 * 60 * 60 * 24))
        val hours = (diff / (1000 * 60 * 60) % 24)
        val minutes = (diff / (1000 * 60) % 60)
        val seconds = (diff / 1000 % 60)
        
        RemainingTime(
            if (days > 0) days.toInt() else null,
            hours.toInt(),
            minutes.toInt(),
            seconds.toInt()
        )
    } else RemainingTime(null, null, null, null)
}
