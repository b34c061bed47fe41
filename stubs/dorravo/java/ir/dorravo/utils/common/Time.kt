// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils.common

import java.util.concurrent.TimeUnit

fun nowMillis(): Long = System.currentTimeMillis()

fun millis(value: Long): Time = Time(value)

fun seconds(value: Long): Time = Time(TimeUnit.SECONDS.toMillis(value))

fun days(value: Long): Time = Time(TimeUnit.DAYS.toMillis(value))
