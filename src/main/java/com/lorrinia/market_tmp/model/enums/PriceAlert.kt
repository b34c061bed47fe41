/*
 * Converts raw key strings from price-alert data into the InformMethods, TriggerSide and
 * TriggerType enums by comparing them with each constant's key, and falls back to a fixed default
 * when nothing matches.
 */
package com.lorrinia.market_tmp.model.enums

/**
 * The output keeps the input's order and length, and duplicates stay duplicated; for example,
 * ["Email", "x"] gives [EMAIL, SMS].
 */
fun List<String>.toInformMethods(): List<InformMethods> {
    val list = mutableListOf<InformMethods>()
    forEach {
        when (it) {
            InformMethods.SMS.key -> {
                list.add(InformMethods.SMS)
            }

            InformMethods.EMAIL.key -> {
                list.add(InformMethods.EMAIL)
            }

            InformMethods.NOTIFICATION.key -> {
                list.add(InformMethods.NOTIFICATION)
            }

            else -> {
                list.add(InformMethods.SMS)
            }
        }
    }
    return list
}

/**
 * Matching is case-sensitive, so "more" yields LESS.
 */
fun String.toTriggerSide() = when (this) {
    TriggerSide.MORE.key -> TriggerSide.MORE
    TriggerSide.LESS.key -> TriggerSide.LESS
    else -> TriggerSide.LESS
}

fun String.toTriggerType() = when (this) {
    TriggerType.PRICE_AMOUNT_CHANGE.key -> TriggerType.PRICE_AMOUNT_CHANGE
    TriggerType.PRICE_PERCENT_CHANGE.key -> TriggerType.PRICE_PERCENT_CHANGE
    else -> TriggerType.PRICE_PERCENT_CHANGE
}
