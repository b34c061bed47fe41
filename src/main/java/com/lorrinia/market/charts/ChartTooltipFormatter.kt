package com.lorrinia.market.charts

import com.liihuu.klinechart.component.Tooltip
import com.lorrinia.extfunctions.selectedChartTimeFrame

class ChartTooltipFormatter(
    private val fragment: NativeChartFragment
) : Tooltip.ValueFormatter {

    override fun format(seat: Int, key: String?, value: String): String {
        // Only seat 0 holds a timestamp; every other seat's value is shown as it comes.
        if (seat != 0) return value

        // A non-numeric value falls back to timestamp 0 rather than throwing.
        val timestamp = value.toLongOrNull() ?: 0L
        return when (selectedChartTimeFrame) {
            1440, 10080 -> fragment.formatDate(timestamp, "yyyy-MM-dd")
            else        -> fragment.formatDate(timestamp, "yyyy-MM-dd HH:mm")
        }
    }
}
