/*
 * Formats x-axis times by the selected chart time frame: 1440 and 10080 show the date only, and
 * any other value adds hours and minutes.
 */
package com.lorrinia.market.charts

import com.liihuu.klinechart.component.XAxis
import com.lorrinia.extfunctions.selectedChartTimeFrame

class ChartXAxisFormatter(
    private val fragment: NativeChartFragment
) : XAxis.ValueFormatter {

    override fun format(time: Long): String = when (selectedChartTimeFrame) {
        1440, 10080 -> fragment.formatDate(time, "yyyy-MM-dd")
        else        -> fragment.formatDate(time, "MM-dd HH:mm")
    }
}
