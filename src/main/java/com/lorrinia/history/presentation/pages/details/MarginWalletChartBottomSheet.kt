/*
 * Shows a bottom sheet with an MPAndroidChart line chart of the margin wallet's value over the
 * last 7 or 30 snapshots, plus the position value and a profit-and-loss percent. onViewCreated
 * expands the sheet, configures the chart, asks the activity-scoped view model for account
 * snapshots and starts observing its margin chart LiveData. On each non-empty success, the
 * observer slices the snapshots to the selected range and renders the axes, entries and date
 * labels. It then derives pnlPercent from the first and last snapshot and fills the text views.
 * Tapping the range switch only changes selectedRangeDate and refetches, so the new range is
 * applied when the next result arrives.
 */
package com.lorrinia.history.presentation.pages.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.data.dto.chart.SnapshotsItem
import com.lorrinia.history.databinding.FragmentMarginWalletChartBottomSheetBinding
import com.lorrinia.history.utility.CustomMarkerView
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.getMarketBaseFromSharePref
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * The chart is drawn from irtMarginValue when marketBase is Toman and from usdtMarginValue
 * otherwise. positionValue is only displayed and never charted.
 */
class MarginWalletChartBottomSheet(
    val marketBase: MarketBase = getMarketBaseFromSharePref(),
    val positionValue: Double? = null,
) :
    BaseBottomSheetDialogFragment<FragmentMarginWalletChartBottomSheetBinding>(
        FragmentMarginWalletChartBottomSheetBinding::inflate
    ) {
    /**
     * share view model
     * */
    val historyViewModel: HistoryViewModel by activityViewModels()

    /**
     * for drawing mpAndroidChart
     * */
    private var leftAxis: YAxis? = null
    /**
     * The slice that is currently drawn, either the last 7 or the last 30 snapshots. setPnlPercent
     * reads its first and last items.
     */
    private var mSnapshotsItems: List<SnapshotsItem>? = null

    /**
     * Starts as WEEKLY, which matches the button that initRangeDateSwitch preselects.
     */
    private var selectedRangeDate: DateRange = DateRange.WEEKLY
    private var pnlPercent: Float? = null

    /**
     * Each constant holds a string resource id for its title. The resolved title is both the
     * switch button label and the key that setOnClickItemRangeSwitch matches back to a constant.
     */
    enum class DateRange(@IdRes val persianName: Int) {
        WEEKLY(R.string.last_7_days_title),
        MONTHLY(R.string.last_30_days_title)
    }

    private fun addLineDataSet(
        dataSets: ArrayList<ILineDataSet>,
        lineDataSet: LineDataSet
    ) {
        // Wraps the collected data sets in a new LineData and replaces the chart's data with it.
        dataSets.add(lineDataSet)
        val data = LineData(dataSets)
        binding.walletMarginChart.data = data
    }

    private fun animateChart() {
        // Animates both axes for 1000 ms, redraws and enables touch. Touch must be on for value
        // selection to reach the marker listener.
        binding.walletMarginChart.animateXY(1000, 1000, Easing.EaseInOutCubic, Easing.EaseInOutCubic)
        binding.walletMarginChart.invalidate()
        binding.walletMarginChart.setTouchEnabled(true)
    }

    private fun callHistorySnapshot() {
        historyViewModel.getAccountSnapshots()
    }

    private fun initCustomMarker() {
        // The marker needs chartView set to the chart so it can position itself against it.
        val mv = CustomMarkerView(requireContext())
        mv.chartView = binding.walletMarginChart
        binding.walletMarginChart.setMarkerView(mv)
        onMarkerValueChangeListener(mv)
    }

    private fun initDescription(): Description {
        val description = Description()
        description.text = ""
        description.textSize = 12f
        return description
    }

    /**
     * Keeps a reference to the chart's left axis. renderData sets its bounds through this field,
     * so the field stays null, and those bounds are skipped, until initMpAndroidChart has run.
     */
    private fun initLeftAxis() {
        leftAxis = binding.walletMarginChart.axisLeft
        leftAxis?.apply {
            removeAllLimitLines()
            enableGridDashedLine(10f, 10f, 0f)
            setDrawZeroLine(false)
            setDrawLimitLinesBehindData(false)
        }
    }

    private fun initLimitLine(limit: Float): LimitLine {
        // Each line is drawn one unit past the requested position. For example, initXAxis with 7
        // snapshots asks for 7 and 35, which places lines at x = 8 and x = 36.
        return LimitLine(limit + 1).apply {
            lineColor = resources.getColor(DesignSystemResources.color.colorPrimary)
            lineWidth = 4f
            enableDashedLine(10f, 10f, 0f)
            labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            textSize = 10f
        }
    }

    private fun initLineDataSet(values: ArrayList<Entry>) {
        val lineDataSet = LineDataSet(values, "")
        val dataSets = ArrayList<ILineDataSet>()
        lineDataSet.apply {
            setDrawCircles(true)
            // A dash gap of 0 draws the line and highlight solid rather than dashed.
            enableDashedLine(10f, 0f, 0f)
            enableDashedHighlightLine(10f, 0f, 0f)
            color = resources.getColor(DesignSystemResources.color.colorPrimary)
            setCircleColor(resources.getColor(DesignSystemResources.color.colorPrimary))
            lineWidth = 2f
            circleRadius = 5f
            setDrawCircleHole(false)
            valueTextSize = 0f
            // The area under the line is filled with white. Circles are drawn without holes in the
            // primary colour.
            setDrawFilled(true)
            formLineWidth = 5f
            formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            formSize = 5f
            valueFormatter = valueFormatter
            fillColor = Color.WHITE
            setDrawValues(true)
        }
        addLineDataSet(dataSets, lineDataSet)
    }

    /**
     * Runs before observation starts, so leftAxis and the axis styling exist before the first
     * renderData call. The axisLeft minimum of 0 set here is later replaced by renderData.
     */
    private fun initMpAndroidChart() {
        val chart = binding.walletMarginChart
        chart.legend.isEnabled = false
        chart.description.isEnabled = true;
        chart.description.setPosition(0f, 0f);
        chart.description = initDescription()
        chart.axisRight.isEnabled = false
        chart.axisRight.granularity = .5f
        chart.axisLeft.axisMinimum = 0f
        chart.setExtraTopOffset(25f)
        chart.setExtraBottomOffset(25f)
        animateChart()
        Description().textSize = 15f
        initYAxis()
        initLeftAxis()
        setChartPaintTypeFace()
    }

    @SuppressLint("ResourceType")
    private fun initRangeDateSwitch() {
        // Shows one button per DateRange title and preselects the weekly title.
        binding.dateSwitch.showButtons(enumValues<DateRange>().map { getString(it.persianName) },
            getString(DateRange.WEEKLY.persianName))
    }

    private fun initValueFormatter(daily: List<SnapshotsItem>) {
        binding.walletMarginChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The float axis position is truncated to pick a snapshot; entries sit at x = 1..n,
                // so position x shows daily[x - 1]. Any index outside 0 until daily.size uses
                // daily[0].
                val index = value.toInt() - 1
                // out-of-range positions fall back to the first snapshot
                return convertToPersianDateTime(
                    daily[if (index >= daily.size || index < 0) 0 else index].created).first
            }

        }
    }

    /**
     * The x range runs from 0 to dataSize, so entries at x = 1..dataSize fill it. Granularity 1
     * keeps labels on whole positions, which the formatter maps to snapshots. For example, 30
     * snapshots give an axis of 0..30 with 15 labels.
     */
    private fun initXAxis(dataSize: Int) {
        val xAxis = binding.walletMarginChart.xAxis
        xAxis.enableGridDashedLine(2F, 7F, 0F)
        xAxis.axisMaximum = dataSize.toFloat()
        xAxis.axisMinimum = 0f
        xAxis.axisLineColor =
            ContextCompat.getColor(requireContext(), DesignSystemResources.color.black)
        xAxis.setLabelCount(if (selectedRangeDate == DateRange.WEEKLY) 7 else 15)
        xAxis.setGranularityEnabled(true)
        xAxis.granularity = 1f
        // 315 degrees slants the date labels so that long texts fit.
        xAxis.labelRotationAngle = 315f
        xAxis.setCenterAxisLabels(true)
        xAxis.setDrawLimitLinesBehindData(true)
        xAxis.removeAllLimitLines()
        xAxis.addLimitLine(initLimitLine(dataSize.toFloat()))
        xAxis.addLimitLine(initLimitLine(35f))
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    }

    private fun initYAxis() {
        val leftYAxis = binding.walletMarginChart.axisLeft
        leftYAxis.setGranularityEnabled(true)
        leftYAxis.granularity = .5f
        leftYAxis.axisLineColor =
            ContextCompat.getColor(requireContext(), DesignSystemResources.color.white)
        leftYAxis.spaceMax = 10000f
        leftYAxis.setStartAtZero(false)
        leftYAxis.spaceTop = 1.35f
    }

    private fun isDataSet(): Boolean {
        // True only when the chart already holds at least one data set, so setData can update that
        // set in place.
        return binding.walletMarginChart.data != null && binding.walletMarginChart.data.dataSetCount > 0
    }

    private fun observeMarginChartData() {
        lifecycleScope.launch {
            // Only Success with non-empty snapshots updates the chart. Loading and Error leave the
            // current view unchanged.
            historyViewModel.marginChartLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    DataState.Loading -> {}
                    is DataState.Success -> {
                        // takeLast returns the whole list when it is shorter. For example, 5
                        // snapshots in monthly mode all get drawn.
                        it.data.snapshots?.filterNotNull()?.takeIf { items -> items.isNotEmpty() }?.let { snapshotsItems ->
                            mSnapshotsItems =
                                if (selectedRangeDate == DateRange.WEEKLY) snapshotsItems.takeLast(7) else snapshotsItems.takeLast(
                                    30)
                            // The order matters. mSnapshotsItems must be assigned before
                            // setPnlPercent reads its ends, and pnlPercent must be computed before
                            // setUiData displays it.
                            renderData(mSnapshotsItems ?: listOf())
                            pnlPercent = setPnlPercent()
                            setUiData()
                        }

                    }

                    is DataState.Error -> {}
                }
            }
        }
    }

    private fun onMarkerValueChangeListener(mv: CustomMarkerView) {
        binding.walletMarginChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Each Entry carries its SnapshotsItem as data (see setChartValue), so the
                // selected point's creation time can be read back here.
                mv.refreshContents(e!!, h, marketBase, (e.data as SnapshotsItem).created)
            }

            override fun onNothingSelected() {}
        })
    }

    private fun renderData(value: List<SnapshotsItem>) {
        leftAxis?.apply {
            // The minimum is cut to two significant digits, rounding toward zero. For example,
            // 1234.5 becomes 1200 and 0.0567 becomes 0.056, so the lowest point sits slightly
            // above the axis floor. Every snapshot must hold a value for the current market base,
            // because the !! throws on null.
            axisMinimum = BigDecimal(value.minOf {
                (if (marketBase == MarketBase.Toman)
                    it.irtMarginValue
                else it.usdtMarginValue)!!.toFloat()
            }.toString()).round(MathContext(2, RoundingMode.DOWN))
                .toFloat()
        }

        val maxValue = value.maxOf {
            (if (marketBase === MarketBase.Toman) it.irtMarginValue else it.usdtMarginValue)!!.toFloat()
        }
        leftAxis?.apply {
            // Adds 10% headroom above the highest value. For example, a maximum of 2000 gives an
            // axis maximum of 2200.
            axisMaximum = maxValue * 0.1f + maxValue
        }
        animateChart()
        // The x axis, entries and labels are all derived from the same list, which keeps entry
        // positions, axis range and label indices aligned.
        initXAxis(value.size)
        setData(value)
        initValueFormatter(value)
        binding.walletMarginChart.invalidate()
    }

    private fun setAmountType(amounts: List<SnapshotsItem>, values: ArrayList<Entry>) {
        for (i in 0 until amounts.size) {
            // Entries are added in list order, so entry i + 1 corresponds to amounts[i].
            setChartValue(values, i, amounts[i])
        }
    }

    private fun setChartPaintTypeFace() {
        binding.walletMarginChart.getPaint(7)
    }

    private fun setChartValue(
        values: ArrayList<Entry>,
        index: Int,
        snapshotsItem: SnapshotsItem?,
    ): Boolean {
        return values.add(
            Entry(
                (index).toFloat() + 1f,
                if (marketBase == MarketBase.Toman) {
                    snapshotsItem?.irtMarginValue?.toFloat() ?: 0f
                } else {
                    snapshotsItem?.usdtMarginValue?.toFloat() ?: 0f
                },
                snapshotsItem
            )
        )
    }

    private fun setData(amounts: List<SnapshotsItem>) {
        val values = ArrayList<Entry>()
        // Clears any highlighted point before the values change, so the marker does not point at a
        // replaced entry.
        binding.walletMarginChart.highlightValue(null)
        setAmountType(amounts, values)
        if (isDataSet()) {
            (binding.walletMarginChart.data.getDataSetByIndex(0) as LineDataSet).values = values
            binding.walletMarginChart.data.notifyDataChanged()
            binding.walletMarginChart.notifyDataSetChanged()
        } else {
            initLineDataSet(values)
        }
    }

    private fun setFullyExpand(view: View) {
        // The fragment's root view is held by the sheet container, so its parent's behavior is the
        // one that gets expanded.
        val parent = view.parent as View
        val bottomSheetBehaviour = BottomSheetBehavior.from(parent)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("ResourceType")
    private fun setOnClickItemRangeSwitch() {
        binding.dateSwitch.setOnPressButtonListener { title ->
            selectedRangeDate = enumValues<DateRange>().first {
                getString(it.persianName) == title
            }
            // Only refetches. The observer applies the new range to the next successful result.
            callHistorySnapshot()
        }
    }

    private fun setOnCloseClickListener() {
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

    private fun setOnDescriptionClickListener() {
        binding.descriptionTextView.setOnClickListener {
            binding.descriptionLayout.isVisible = !binding.descriptionLayout.isVisible
        }
    }

    private fun setPnlPercent(): Float {
        return when (marketBase) {
            MarketBase.Toman -> {
                // Passes the oldest and newest values of the current slice to the view model. A
                // null value falls back to 0f.
                historyViewModel
                    .calculatePnlPercent(mSnapshotsItems?.first()?.irtMarginValue?.toFloat() ?: 0f,
                                         mSnapshotsItems?.last()?.irtMarginValue?.toFloat() ?: 0f)
            }

            MarketBase.Tether -> {
                historyViewModel.calculatePnlPercent(mSnapshotsItems?.first()
                                                         ?.usdtMarginValue?.toFloat() ?: 0f,
                                                     mSnapshotsItems?.last()
                                                         ?.usdtMarginValue?.toFloat() ?: 0f)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setUiData() {
        binding.positionValueTextView.text =
            (if (positionValue != null) BigDecimal(positionValue.toString()) else null).formatWithComma()
        binding.positionCurrencyNameTextView.text = marketBase.primaryName
        // A result of exactly 0 is shown as "--". Any other value is shown with a percent sign,
        // for example "3.5 %".
        binding.positionChangePercent.text = if (pnlPercent != 0.0f) "${pnlPercent} %" else "--"
        binding.positionChangePercent.setTextColor(ContextCompat.getColor(requireContext(),
                                                                          Percent((pnlPercent?.let { BigDecimal("$it") }
                                                                              ?: BigDecimal.ZERO)).getColor()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullyExpand(view)
        initMpAndroidChart()
        // The request is made before observing. LiveData hands the latest value to a new observer,
        // so a result posted in between is still delivered.
        callHistorySnapshot()
        observeMarginChartData()
        initCustomMarker()
        initRangeDateSwitch()
        setOnClickItemRangeSwitch()
        setOnDescriptionClickListener()
        setOnCloseClickListener()
    }
}
