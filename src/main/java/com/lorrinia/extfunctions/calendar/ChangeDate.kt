/*
 * Converts between ISO text, Date and a padded Shamsi string, with ShamsiCalendar doing the
 * calendar arithmetic.
 */
package com.lorrinia.extfunctions.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Shamsi dates for display, as "yyyy/MM/dd", taken in Tehran time. */
object ChangeDate {

    fun changeToShamsi(date: Date): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"))
        calendar.time = date
        // Calendar.MONTH is zero-based, hence the +1 for fromGregorian's 1..12 months.
        val (year, month, day) = ShamsiCalendar.fromGregorian(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        ).toList()
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day)
    }

    /** The date of an ISO date-time such as "2024-03-20T10:00:00+03:30" (its date part, in UTC). */
    fun toDate(time: String): Date {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Only the first ten characters are parsed, so time and offset are dropped. For
        // 2024-03-20, UTC midnight is 03:30 in Tehran, so changeToShamsi keeps that same day.
        return format.parse(time.take(10))!!
    }
}
