/*
 * Keeps one LiveData of the chart page's load state, written by posting and read through a
 * read-only view. It also builds the page address for a market symbol.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ServerSetting

/**
 * The state of the one chart WebView the process shares (`charts.chartWebView`): the page it shows for a market and
 * whether that page is loading, shown or failed. Its WebViewClient posts the states; WebViewChartFragment shows them.
 */
class ChartWebViewState {
    private val _chartWebViewLiveData = MutableLiveData<DataState<Unit>>()
    val chartWebViewLiveData: LiveData<DataState<Unit>> = _chartWebViewLiveData

    /**
     * postValue lets any thread report; several posts before the main thread runs deliver only the
     * last.
     */
    fun setChartWebViewState(state: DataState<Unit>) = _chartWebViewLiveData.postValue(state)

    /** The full-screen chart page of [symbol], e.g. `...full-screen-chart?market=BTC_USDT`. */
    fun getChartUrl(symbol: String?): String = ServerSetting.url(Constants.BASE_URL_MARKET + symbol)
}

/**
 * One instance for the process, created when this file's class is first used and never reassigned.
 */
val chartViewModel = ChartWebViewState()
