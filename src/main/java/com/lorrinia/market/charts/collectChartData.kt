/*
 * Combines chart data with each non-null index into pairs for ChartDataCollector; nothing is
 * emitted until both sources have a value.
 */
package com.lorrinia.market.charts

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

private suspend fun collectChartData(
    fragment: NativeChartFragment,
    data: LiveData<Int>
) = combine(
    fragment.chartViewModel.chartData.asFlow(),
    data.asFlow().filterNotNull(),
    ::combineChartData
).collect(ChartDataCollector(fragment))
