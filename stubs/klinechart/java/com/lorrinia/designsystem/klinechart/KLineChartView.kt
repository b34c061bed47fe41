// Stand-in for KLineChart (com.liihuu.klinechart), written from the app's calls.
// The app reaches the chart view under this package; Kotlin, because the app calls addData with
// named arguments.
package com.lorrinia.designsystem.klinechart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.liihuu.klinechart.component.Candle
import com.liihuu.klinechart.component.Indicator
import com.liihuu.klinechart.component.Tooltip
import com.liihuu.klinechart.component.XAxis
import com.liihuu.klinechart.component.YAxis
import com.liihuu.klinechart.model.KLineModel

/**
 * The candle chart as a plain view: it keeps its candles, components and settings, and draws
 * nothing of its own.
 */
class KLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Told when older candles should be loaded. */
    interface LoadMoreListener {
        fun loadMore()
    }

    val candle = Candle()
    val indicator = Indicator()
    val xAxis = XAxis()
    val yAxis = YAxis()
    val tooltip = Tooltip()

    /** The candles last given to addData, oldest first as given. */
    val dataList: MutableList<KLineModel> = mutableListOf()

    var loadMoreListener: LoadMoreListener? = null
        private set
    var isLoading: Boolean = false
        private set
    var pricePrecision: Int = 0
        private set
    var subIndicatorType: String = ""
        private set
    var moveToLast: Boolean = false
        private set
    private var displayVolChart = true

    fun initLoadMore(listener: LoadMoreListener) {
        loadMoreListener = listener
    }

    fun loadComplete() {
        isLoading = false
    }

    /** Takes the candles as given; [size] and [moveToLast] are kept with them. */
    fun addData(data: MutableList<KLineModel>, size: Int = data.size, moveToLast: Boolean = false) {
        dataList.clear()
        dataList.addAll(data)
        this.moveToLast = moveToLast
        invalidate()
    }

    /** The newest candle closes at [price], widening its high or low where the price passes them. */
    fun onLastPriceChanged(price: Double) {
        val last = dataList.lastOrNull() ?: return
        last.closePrice = price
        if (price > last.highPrice) last.highPrice = price
        if (price < last.lowPrice) last.lowPrice = price
    }

    fun configUi(precision: Int) {
        pricePrecision = precision
        invalidate()
    }

    fun setSubIndicatorType(type: String) {
        subIndicatorType = type
    }

    fun setShowVolIndicatorChart(show: Boolean) {
        displayVolChart = show
    }

    fun isDisplayVolChart(): Boolean = displayVolChart
}
