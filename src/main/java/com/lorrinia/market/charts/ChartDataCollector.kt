/*
 * Feeds each data-state and index pair into the fragment's candle chart. Non-success states are
 * ignored. A success completes loading and redraws, then adds a mutable copy of the candles, with
 * the index passed as size and the view model's isMoveLast flag as moveToLast.
 */
package com.lorrinia.market.charts

import com.liihuu.klinechart.model.KLineModel
import com.lorrinia.designsystem.klinechart.KLineChartView
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.FlowCollector

class ChartDataCollector(
    private val fragment: NativeChartFragment
) : FlowCollector<Pair<DataState<List<KLineModel>>, Int>> {

    override suspend fun emit(value: Pair<DataState<List<KLineModel>>, Int>) {
        val (dataState, index) = value

        if (dataState !is DataState.Success) return

        fragment.binding.chartCandleNew.apply {
            loadComplete()
            invalidate()

            // the second parameter keeps its default value
            addData(
                dataState.data.toMutableList(),
                size = index,
                moveToLast = fragment.chartViewModel.isMoveLast
            )
        }
    }
}
