/*
 * A marker view for pie charts that shows the touched slice's label and its value as a percentage
 * with two decimals. The offset is computed on first use and cached, so the marker sits centered
 * above the touched point.
 */
package com.lorrinia.history.wallet.overviewwallet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.ResourceIds
import java.math.BigDecimal

open class PieMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(ResourceIds.id.tvContent)!!
    private val tvDate = findViewById<TextView>(ResourceIds.id.dateTextView)!!
    private var mOffset: MPPointF? = null

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        getOffsetForDrawingAtPoint(posX, posY)
    }

    override fun getOffset(): MPPointF? {
        if (mOffset == null) {
            // For a marker 200 wide and 80 high this gives (-100, -80), which centers the marker
            // horizontally with its bottom edge on the point.
            mOffset = MPPointF(-width.div(2).toFloat(), -height.toFloat())
        }
        return mOffset
    }

    @SuppressLint("SetTextI18n")
    fun refreshContents(e: Entry?) {
        // Expects a PieEntry; a null or any other entry type throws here.
        val eItem = e as PieEntry
        tvDate.setText(eItem.label)
        // Building the BigDecimal from the float's string keeps 0.1f as 0.1 rather than its long
        // binary expansion.
        tvContent.setText("${with(ExtensionFunction) { BigDecimal(eItem.y.toString()).setFormatWithPrecision(2) }}%")
    }

    override fun setChartView(chart: Chart<out ChartData<*>>?) {
        super.setChartView(chart)
    }
}
