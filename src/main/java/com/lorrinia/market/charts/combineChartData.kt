/*
 * Pairs a data state with its index; this is the combine transform used by collectChartData.
 */
package com.lorrinia.market.charts

import com.liihuu.klinechart.model.KLineModel
import com.lorrinia.market_tmp.domain.utility.DataState

suspend fun combineChartData(
    dataState: DataState<List<KLineModel>>,
    index: Int
): Pair<DataState<List<KLineModel>>, Int> = dataState to index
