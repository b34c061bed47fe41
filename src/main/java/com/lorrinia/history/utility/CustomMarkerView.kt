/*
 * Draws a chart marker made of a box, inflated from a layout that shows a formatted value and a
 * date, and a filled triangular arrow pointing at the highlighted point.
 * getOffsetForDrawingAtPoint places the box below the point when there is little room above, and
 * above it otherwise. It also shifts the box left near the chart's right edge. draw builds the
 * matching arrow, then translates the canvas by that offset and renders the layout.
 * refreshContents fills the two text views before drawing.
 */
package com.lorrinia.history.utility

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.ResourceIds
import java.math.BigDecimal

class CustomMarkerView(context: Context?) : MarkerView(context, ResourceIds.layout.chart_marker) {

    /**
     * Arrow height and base width in pixels, and also the gap left between the point and the box.
     */
    private val arrowSize = 35
    /**
     * Subtracted from how far the tip reaches past the box edge; at 0 the tip lands exactly on the
     * point.
     */
    private var arrowCircleOffset: Float = 0F
    private val tvContent: TextView
    private var mOffset: MPPointF? = null
    private val tvDate: TextView
    private val uiScreenWidth: Int = resources.displayMetrics.widthPixels

    init {
        tvContent = findViewById(ResourceIds.id.tvContent)
        tvDate = findViewById(ResourceIds.id.dateTextView)
    }

    /**
     * The arrow path is built relative to the box's top-left corner and then moved by the same
     * offset the box uses, so arrow and box line up.
     */
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val borderPaint = Paint()
        borderPaint.style = Paint.Style.FILL
        borderPaint.strokeJoin = Paint.Join.ROUND
        borderPaint.strokeWidth = 4F
        borderPaint.color =
            ContextCompat.getColor(context, DesignSystemResources.color.transparent_black)

        val chart = chartView
        var width = width.toFloat()

        val height = height.toFloat()
        var offset = getOffsetForDrawingAtPoint(posX, posY)

        val saveId = canvas.save()
        val path = Path()
        // Little room above the point, so the box sits below it and the tip reaches up past its
        // top edge to y = -arrowSize.
        if (posY < height + arrowSize) {
            /**
             *  Marker is placed below the point. Arrow is directed to the top.
             * */
            if (posX > chart.width - width) {
                // The box is shifted left by its full width here, so the tip at x = width lands on
                // posX; with arrowSize 35 the base runs from width - 70 to width - 35.
                path.moveTo(width - arrowSize * 2, 2f)
                path.lineTo(
                    width,
                    -arrowSize + arrowCircleOffset
                )
                path.lineTo(
                    width - arrowSize,
                    2f
                )
            } else if (posX > width / 2) {
                // The box is centred on the point, so the tip at width / 2 is at posX.
                path.moveTo(width / 2 - (arrowSize / 2), 2f)
                path.lineTo(
                    width / 2,
                    -arrowSize + arrowCircleOffset
                )
                path.lineTo(
                    width / 2 + (arrowSize / 2),
                    2f
                )
            } else {
                path.moveTo(0f, -arrowSize + arrowCircleOffset)
                path.lineTo(
                    0f + arrowSize,
                    2f
                )
                path.lineTo(0f, 2f)
                path.lineTo(
                    0f,
                    -arrowSize + arrowCircleOffset
                )
            }

            path.offset(posX + offset.x, posY + offset.y)
        } else {
            /**
             *  Marker is placed above the point. Arrow is directed to bottom.
             * */
            if (posX > chart.width - width) {
                // The tip sits arrowSize below the bottom edge, which after the -height -
                // arrowSize offset puts it at the point's y minus 2.
                path.moveTo(width, height - 2 + arrowSize - arrowCircleOffset)
                path.lineTo(
                    width - arrowSize,
                    height - 2
                )

                path.lineTo(
                    width - arrowSize * 2,
                    height - 2
                )
            } else if (posX > width / 2) {
                path.moveTo(width / 2 + arrowSize / 2, height - 2)
                path.lineTo(
                    width / 2,
                    height - 2 + arrowSize - arrowCircleOffset
                )
                path.lineTo(
                    width / 2 - arrowSize / 2,
                    height - 2
                )
                path.lineTo(0f, height - 2)
            } else {
                path.moveTo(0f + arrowSize * 2, height - 2)
                path.lineTo(
                    0f + arrowSize,
                    height - 2 + arrowSize - arrowCircleOffset
                )

                path.lineTo(
                    0f + arrowSize,
                    height - 2
                )
            }
            path.offset(posX + offset.x, posY + offset.y)
        }

        canvas.drawPath(path, borderPaint)

        // Moves the origin to the box's top-left corner so the layout, which draws from (0, 0),
        // appears where the arrow expects it.
        canvas.translate(posX + offset.x, posY + offset.y)

        draw(canvas)

        // Undoes the translation so later chart drawing is not shifted.
        canvas.restoreToCount(saveId)
    }

    /**
     * Creates the shared offset once; getOffsetForDrawingAtPoint overwrites its x and y on every
     * placement.
     */
    override fun getOffset(): MPPointF? {
        if (mOffset == null) {
            // center the marker horizontally, above the point
            mOffset = MPPointF(
                -(width / 2).toFloat(),
                -height.toFloat()
            )
        }
        return mOffset
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset

        val chart = chartView

        val width = width.toFloat()
        val height = height.toFloat()

        // With width 200, height 100 and arrowSize 35, posY 120 is at most 135, so y = 35 puts the
        // box below the point; posY 300 gives y = -135, which puts it above with a 35-pixel gap.
        if (posY <= height + arrowSize) {
            offset?.y = arrowSize.toFloat()
        } else {
            offset?.y = -height - (arrowSize)
        }
        // With a chart width of 1000, posX 900 exceeds 800, so x = -200 and the box ends at the
        // point; posX 500 gives -100 (centred), and posX 50 gives 0.
        if (posX > chart.width - width) {
            offset?.x = -width
        } else {
            offset?.x = 0F
            if (posX > width / 2) {
                offset?.x = -width / 2
            }
        }

        return offset!!
    }

    @SuppressLint("SetTextI18n")
    fun refreshContents(
        e: Entry, highlight: Highlight?, marketBase: MarketBase, date: String
    ) {
        // The value goes through its decimal string, so a Float like 0.1 formats as 0.1 rather
        // than its binary expansion, followed by the market's symbol.
        tvContent.text = with(ExtensionFunction) {
            "${
                BigDecimal(e.y.toString()).formatWithComma()
            } ${marketBase.symbol}"
        }
        val (date, time) = with(ExtensionFunction) { convertToPersianDateTime(date) }
        tvDate.text = "$date $time"
    }

    override fun setChartView(chart: Chart<*>?) {
        super.setChartView(chart)
    }

}
