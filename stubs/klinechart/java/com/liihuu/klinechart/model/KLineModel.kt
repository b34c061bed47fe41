// Stand-in for KLineChart (com.liihuu.klinechart), written from the app's calls.
// Kotlin, because the app builds it with named arguments.
package com.liihuu.klinechart.model

/** One candle: its prices, volume and start time in milliseconds. */
class KLineModel(
    open: Double,
    low: Double,
    high: Double,
    close: Double,
    volume: Double,
    timestamp: Long
) {
    var openPrice: Double = open
    var lowPrice: Double = low
    var highPrice: Double = high
    var closePrice: Double = close
    var volume: Double = volume
    var timestamp: Long = timestamp
}
