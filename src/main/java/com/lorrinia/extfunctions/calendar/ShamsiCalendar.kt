/*
 * Turns a Gregorian date into a day count, removes whole cycles to get the year, then splits the
 * rest into month and day.
 */
package com.lorrinia.extfunctions.calendar

/** The Solar Hijri (Shamsi) calendar: conversion from Gregorian dates and the month names. */
object ShamsiCalendar {

    private val monthNames = listOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )

    /** The name of Shamsi month 1..12. */
    fun monthName(month: Int): String = monthNames[month - 1]

    /** The Shamsi year, month (1..12) and day of a Gregorian date (month 1..12). */
    fun fromGregorian(year: Int, month: Int, day: Int): IntArray {
        val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        val gy2 = if (month > 2) year + 1 else year
        // For 2024-03-20, days is 1094997. The cycle steps give jy 1375 with 10227 left, then jy
        // 1403 with 0 left, so the result is 1403/1/1.
        var days = 355666 + 365 * year + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
            day + daysBeforeMonth[month - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        // Day index 0..185 covers months 1 to 6 of 31 days, and later indexes fall in 30-day
        // months from 7. For example, index 200 gives month 7, day 15.
        val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
        val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
        return intArrayOf(jy, jm, jd)
    }
}
