/*
 * Fills a chart marker for a pie slice: refreshContents takes the entry as a PieEntry and shows
 * its label and its value to two places followed by a percent sign, while getOffset supplies a
 * cached offset that places the marker above the point.
 */
package ir.talsatra.visitorapp.util.chart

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
import com.lorrinia.history.R
import java.math.BigDecimal

open class PieMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val tvDate: TextView = findViewById(R.id.dateTextView)

    /**
     * Stays null until the first getOffset call and is then reused, so later changes to the view's
     * size do not move the marker.
     */
    private var mOffset: MPPointF? = null

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        getOffsetForDrawingAtPoint(posX, posY)
    }

    override fun getOffset(): MPPointF? {
        // For a 121 by 60 marker, integer division gives an offset of (-60, -60).
        if (mOffset == null) {
            // center the marker horizontally and place it above the point

            mOffset = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
        }
        return mOffset
    }


    @SuppressLint("SetTextI18n")
    fun refreshContents(e: Entry?) {
        // Throws if e is null or not a PieEntry.
        val pe = e as PieEntry
        tvDate.text = pe.label
        // Going through toString keeps the float's short decimal form, so 0.1f becomes 0.1 rather
        // than the long binary expansion of the widened double.
        tvContent.text =
            with(ExtensionFunction) { BigDecimal(pe.y.toString()).setFormatWithPrecision(2) } + "%"
    }

    override fun setChartView(chart: Chart<out ChartData<*>>?) {
        super.setChartView(chart)
    }
}
