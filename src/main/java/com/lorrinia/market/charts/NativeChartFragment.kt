/*
 * Shows a candlestick chart for one market symbol and reads all of its settings from the argument
 * bundle that createInstance builds. Each view model is resolved lazily from the activity or the
 * parent fragment, as chosen by the VMProviderType argument for it. configEvents wires the views,
 * and configPage binds the time-frame, indicator, fullscreen and retry controls for a symbol.
 * setupChart then observes ChartViewModel's availability, precision and chart data to switch
 * between the loading, error, disabled and chart layouts. Time-frame and indicator taps write the
 * shared selectedChartTimeFrame and Constants.SubIndicatorTypeChart values, then push the change
 * to the chart view and ChartViewModel.
 */
package com.lorrinia.market.charts

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans
import com.lorrinia.designsystem.klinechart.KLineChartView
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.FuturesTradeSharedViewModel
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.extfunctions.selectedChartTimeFrame
import com.lorrinia.market.databinding.FragmentNativeChartBinding
import com.lorrinia.market.viewmodel.ChartViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.utility.DataState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * A reusable chart fragment that encapsulates chart display and
 * supports two usage modes controlled by MARKET_DETAILS_DRIVEN_KEY.
 *
 * Mode A (marketDetailsDriven=true):
 *    • The chart is configured from the symbol argument
 *    • Timeframe selection goes through ChartViewModel.selectTimeFrame
 *    • Volume toggle button (when extra indicators are shown)
 *
 * Mode B (marketDetailsDriven=false, default):
 *    • The chart follows the spot or futures symbol of the shared view models
 *    • Timeframe selection requests candle data for the symbol directly
 *
 * In both modes the chart touch state is passed to onChartTouchActive.
 */
class NativeChartFragment : BaseFragment<FragmentNativeChartBinding>(
    FragmentNativeChartBinding::inflate
) , KLineChartView.LoadMoreListener {

    /**
     * Read on first access, and the !! throws if the bundle has no symbol. configEvents passes it
     * to configPage in both modes, so every instance needs this argument.
     */
    private val symbol: String by lazy {
        requireArguments().getString(SYMBOL_KEY)!!
    }

    /**
     * Each provider argument tells the companion viewModels helper whether the view model below
     * comes from the activity or the parent fragment. A missing entry throws only when that view
     * model is first used.
     */
    private val sharedViewModelProvider: VMProviderType by lazy {
        requireArguments().getParcelable<VMProviderType>(SHARED_VIEW_MODEL_KEY)!!
    }

    private val chartViewModelProvider: VMProviderType by lazy {
        requireArguments().getParcelable<VMProviderType>(CHART_VIEW_MODEL_MODEL_KEY)!!
    }

    private val spotViewModelProvider: VMProviderType by lazy {
        requireArguments().getParcelable<VMProviderType>(SPOT_VIEW_MODEL_MODEL_KEY)!!
    }

    /**
     * createInstance defaults this provider to null. Callers must therefore pass it whenever
     * tradeType is FUTURES and marketDetailsDriven is false, since only that path reads
     * futuresViewModel.
     */
    private val futuresViewModelProvider: VMProviderType by lazy {
        requireArguments().getParcelable<VMProviderType>(FUTURES_VIEW_MODEL_MODEL_KEY)!!
    }

    private val orderBookViewModelProvider: VMProviderType by lazy {
        requireArguments().getParcelable<VMProviderType>(ORDER_BOOK_VIEW_MODEL_MODEL_KEY)!!
    }

    /**
     * Defaults to true, but configEvents applies it only outside MarketDetails-driven mode.
     */
    private val showVolumeChart: Boolean by lazy {
        requireArguments().getBoolean(SHOW_VOLUME_CHART_KEY, true)
    }

    private val showFullscreenButton: Boolean by lazy {
        requireArguments().getBoolean(SHOW_FULLSCREEN_BUTTON_KEY, true)
    }

    private val showExtraIndicators: Boolean by lazy {
        requireArguments().getBoolean(SHOW_EXTRA_INDICATORS_KEY, true)
    }

    /**
     * A missing key gives false, which selects mode B.
     */
    private val marketDetailsDriven: Boolean by lazy {
        requireArguments().getBoolean(MARKET_DETAILS_DRIVEN_KEY, false)
    }

    /**
     * createInstance accepts a null tradeType, and the !! here fails only when it is read. Only
     * mode B reads it, in configEvents and configPage, so a null is accepted only when
     * marketDetailsDriven is true.
     */
    private val tradeType: MarketType by lazy {
        requireArguments().getParcelable<MarketType>(TRADE_TYPE)!!
    }

    private val sharedViewModel: SharedViewModel by lazy {
        viewModels<SharedViewModel>(sharedViewModelProvider).value
    }

    internal val chartViewModel: ChartViewModel by lazy {
        viewModels<ChartViewModel>(chartViewModelProvider).value
    }

    private val spotViewModel: SpotViewModel by lazy {
        viewModels<SpotViewModel>(spotViewModelProvider).value
    }

    private val futuresViewModel: FuturesTradeSharedViewModel by lazy {
        viewModels<FuturesTradeSharedViewModel>(futuresViewModelProvider).value
    }
    private val orderBookListViewModel: OrderBookListViewModel by lazy {
        viewModels<OrderBookListViewModel>(orderBookViewModelProvider).value
    }

    /**
     * The host sets this callback. It receives true on touch down and false on up or cancel, and
     * while it is null nothing is reported.
     */
    var onChartTouchActive: ((Boolean) -> Unit)? = null

    /**
     * Assigned in configPage. setupTimeFrame and deActiveAllTimeFrames read it, so they can only
     * run after configPage.
     */
    private lateinit var timeFramesTexts: List<BoldTextViewIransans>
    /**
     * Assigned in configPage and read by setupExtraCharts, deActiveAllExtraCharts and
     * onExtraChartClick.
     */
    lateinit var extraChartTexts: List<BoldTextViewIransans>

    /**
     * Value and label pairs in the order of tvTimeFrame0 to tvTimeFrame6. The values are minute
     * counts that match the labels, for example 60 for 1H and 10080 for 1W. The pair whose value
     * equals selectedChartTimeFrame starts highlighted.
     */
    private val timeFramesList = listOf(
        1 to "1M",
        5 to "5M",
        15 to "15M",
        60 to "1H",
        240 to "4H",
        1440 to "1D",
        10080 to "1W"
    )

    /**
     * Indicator names in the order of tvExtraChart1 to tvExtraChart3. A selected name goes into
     * Constants.SubIndicatorTypeChart, where "no" means no sub indicator.
     */
    private val extraChartsList: List<String>  = listOf("macd", "kdj", "rsi")


    override fun bindObservables() {
    }

    override fun configEvents() {
        // Enable KLineChartView.LoadMoreListener to detect when user scrolls near
        // the left edge of the chart, so we can load older historical candles.
        binding.chartCandleNew.initLoadMore(this)

        // The built-in volume chart is shown only outside MarketDetails-driven mode.
        binding.chartCandleNew.setShowVolIndicatorChart(showVolumeChart && !marketDetailsDriven)
        binding.btnFullscreen.visibility = if (showFullscreenButton) View.VISIBLE else View.GONE

        binding.extraChartsContainer.visibility = if (!showExtraIndicators){ View.GONE } else { View.VISIBLE }

        // Setup the Volume toggle button (MarketDetails mode only)
        setupVolumeToggle()

        // Notify the parent whenever the user directly interacts with the candle view.
        binding.chartCandleNew.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // User started touching the chart — disable parent scroll.
                    onChartTouchActive?.invoke(true)
                }
                // CANCEL is handled together with UP so the host still receives false when a
                // parent takes over the gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Touch ended — re-enable parent scroll.
                    onChartTouchActive?.invoke(false)
                }
            }
            // Returning false leaves the event unconsumed, so the chart view still receives it for
            // its own handling.
            false
        }

        // Mode A configures once from the argument. Mode B also follows symbol changes from the
        // spot or futures view model.
        if (marketDetailsDriven) {
            configPage(symbol)
        } else {
            when (tradeType) {
                // Each emitted futures symbol event reconfigures the page for the symbol it
                // carries.
                MarketType.FUTURES -> futuresViewModel.changeFuturesTradeMarketSymbol
                    .observe(viewLifecycleOwner) { event ->
                        configPage(event.peekContent())
                    }
                else -> {
                    // A null spot symbol falls back to USDT_IRT.
                    spotViewModel.spotSymbol.observe(viewLifecycleOwner) { tradeWith ->
                        configPage(tradeWith ?: "USDT_IRT")
                        // Ensure chart follows symbol change
                    }
                    // Only positive last-trade prices reach the live candle. A null state or a
                    // price of 0.0 is ignored.
                    orderBookListViewModel.priceOfLastTradeValue.observe(viewLifecycleOwner) { state ->
                        if (state != null && state.lastPrice > 0.0) {
                            updateLastPrice(state.lastPrice)
                        }
                    }
                }
            }
        }
        // In mode B the page is also configured right away from the symbol argument. A symbol that
        // the observers above deliver later calls configPage again, which replaces the click
        // listeners so the latest symbol wins.
        if (!marketDetailsDriven)
            configPage(symbol)
        // Runs after configPage so the switcher already shows the loading child before any
        // observer fires.
        setupChart()
    }

    /**
     * Three observers share the layout. Availability takes priority: while chartAvailability
     * reports disabled, Success and Error return early and leave the disabled message visible.
     * Loading has no such check and switches to the loading child.
     */
    private fun setupChart() {
        val chartHelper = binding
        // Observe ChartAvailability — controls native-chart/shimmer/error layout visibility
        chartViewModel.chartAvailability.observe(viewLifecycleOwner, Observer { availability ->
            if (!availability.enabled) {
                // A null or blank reason falls back to the default string resource, so the
                // disabled text is never empty.
                val reason = availability.reason?.takeIf { it.isNotBlank() }
                    ?: getString(DesignSystemResources.string.chart_disabled_default_reason)
                chartHelper.chartViewSwitcher.visibility = View.VISIBLE
                chartHelper.chartCandleNew.visibility = View.GONE
                chartHelper.extraChartsContainer.visibility = View.GONE
                chartHelper.btnFullscreen.visibility = View.GONE
                chartHelper.retryButton.visibility = View.GONE
                chartHelper.tvChartDisabledReason.visibility = View.VISIBLE
                chartHelper.tvChartDisabledReason.text = reason
                // Child 2 is the disabled layout. Loading uses child 0 and Error uses child 1.
                chartHelper.chartViewSwitcher.displayedChild = 2
            } else {
                // Re-enabling restores only the indicator container, the fullscreen button and the
                // reason text. The candle view and switcher keep their state until the next
                // chartData value.
                chartHelper.extraChartsContainer.visibility = if (showExtraIndicators){ View.VISIBLE } else { View.GONE }
                chartHelper.btnFullscreen.visibility = if (showFullscreenButton){ View.VISIBLE } else { View.GONE }
                chartHelper.tvChartDisabledReason.visibility = View.GONE
            }
        })
        // Futures markets take precision from ChartViewModel, and the others from
        // SharedViewModel's per-symbol value. The source is chosen once, when setupChart runs.
        val precisionChartLiveData =
            if (chartViewModel.tradeType == MarketType.FUTURES)
                chartViewModel.futuresPricePrecision
            else
                sharedViewModel.changePrecisionBySymbol

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each precision value reconfigures the chart view's number formatting UI.
                precisionChartLiveData.observe(viewLifecycleOwner) { chartPrecision ->
                    chartHelper.chartCandleNew.configUi(chartPrecision)
                }
            }
        }
        // Observe the chart data state

        chartViewModel.chartData.observe(viewLifecycleOwner){ state ->
            when (state) {
                is DataState.Loading -> {
                    // Show loading indicator
                    chartHelper.chartViewSwitcher.visibility = View.VISIBLE
                    chartHelper.chartCandleNew.visibility = View.GONE
                    chartHelper.retryButton.visibility = View.GONE
                    chartHelper.tvChartDisabledReason.visibility = View.GONE
                    chartHelper.chartViewSwitcher.displayedChild = 0
                }

                is DataState.Success -> {
                    // Only show the native chart layout if it is actually enabled.
                    if (chartViewModel.chartAvailability.value?.enabled == false) {
                        return@observe
                    }
                    // Data loaded successfully — show the chart, hide loading/error
                    chartHelper.chartViewSwitcher.visibility = View.GONE
                    chartHelper.chartCandleNew.visibility = View.VISIBLE

                    chartHelper.chartCandleNew.candle.setCandleStyle(0)

                    // Colors and styles are set again on every Success, so each data load
                    // reapplies them to the candle, indicator and axis parts.
                    val upColor = ContextCompat.getColor(chartHelper.chartCandleNew.context, DesignSystemResources.color.green_500)
                    val downColor = ContextCompat.getColor(chartHelper.chartCandleNew.context, DesignSystemResources.color.red_500)
                    val bgUpColor = ColorUtils.setAlphaComponent(upColor, 120) // ~47% opacity
                    val bgDownColor = ColorUtils.setAlphaComponent(downColor, 120)

                    chartHelper.chartCandleNew.candle.apply {
                        setIncreasingColor(upColor)
                        setDecreasingColor(downColor)
                        setTimeLineSize(4f)
                    }
                    // Style the indicator chart
                    chartHelper.chartCandleNew.indicator.apply {
                        setIncreasingColor(bgUpColor)
                        setDecreasingColor(bgDownColor)
                    }
                    chartHelper.chartCandleNew.yAxis.apply {
                        setYAxisTextPosition(0)
                        setDisplayAxisLine(true)
                    }

                    // Format X-axis values as dates
                    chartHelper.chartCandleNew.xAxis.setValueFormatter(ChartXAxisFormatter(this))

                    // Custom formatter for tooltip values
                    chartHelper.chartCandleNew.tooltip.setValueFormatter(ChartTooltipFormatter(this))

                    // With extra indicators on, the sub chart shows the type last stored in
                    // Constants.SubIndicatorTypeChart, which onExtraChartClick updates. Otherwise
                    // it is forced to "no".
                    if (showExtraIndicators) {
                        chartHelper.chartCandleNew.setSubIndicatorType(Constants.SubIndicatorTypeChart)
                    } else {
                        chartHelper.chartCandleNew.setSubIndicatorType("no")
                    }
                    // Hides the spinner that loadMore shows, so a finished page of older candles
                    // ends here as well.
                    chartHelper.loadMoreLoading.visibility = View.GONE
                }
                is DataState.Error -> {
                    // Guard against native chart replacing a 'Chart Disabled' view.
                    if (chartViewModel.chartAvailability.value?.enabled == false) {
                        return@observe
                    }
                    // Child 1 is the error layout, and its retry button calls
                    // ChartViewModel.loadData.
                    chartHelper.chartViewSwitcher.visibility = View.VISIBLE
                    chartHelper.chartCandleNew.visibility = View.GONE
                    chartHelper.retryButton.visibility = View.VISIBLE
                    chartHelper.tvChartDisabledReason.visibility = View.GONE
                    chartHelper.chartViewSwitcher.displayedChild = 1
                }
            }
        }
    }

    /**
     * Can run many times for one view. Each call resets the switcher to loading, rebuilds the
     * cached label lists and rebinds every click listener for the given symbol.
     */
    private fun configPage(symbol: String){
        if (!marketDetailsDriven){
            // Set Trade Type value
            chartViewModel.setTradeTypeValue(tradeType)
        }
        // Always start in the loading state
        binding.chartViewSwitcher.displayedChild = 0

        // Cache view references for time-frame selection UI
        timeFramesTexts = listOf(
            binding.tvTimeFrame0,
            binding.tvTimeFrame1,
            binding.tvTimeFrame2,
            binding.tvTimeFrame3,
            binding.tvTimeFrame4,
            binding.tvTimeFrame5,
            binding.tvTimeFrame6
        )

        extraChartTexts = listOf(
            binding.tvExtraChart1,
            binding.tvExtraChart2,
            binding.tvExtraChart3
        )

        // Indicator labels get text and listeners only when extra indicators are shown.
        // configEvents hides their container otherwise.
        if (showExtraIndicators){ setupExtraCharts() }

        setupTimeFrame(symbol)

        // Open the full-screen chart for this symbol
        binding.btnFullscreen.setOnClickListener {
            // The lambda captures the symbol of this call, so fullscreen opens the most recently
            // configured symbol.
            sharedViewModel.setOpenFullScreenChartEvent(symbol)
        }

        // Set up Retry button in the error layout (shown only when chart data fails)
        binding.retryButton.setOnClickListener {
            // Retry reloads through ChartViewModel without passing a symbol.
            chartViewModel.loadData()
        }
    }

    /**
     * Formats an epoch-millisecond timestamp in the device locale and returns "--" for null. Each
     * call builds a new SimpleDateFormat, so no formatter instance is shared between callers.
     */
    fun formatDate(
        timestamp: Long?,
        pattern: String = "yyyy-MM-dd HH:mm"
    ): String {
        return timestamp?.let {
            val date = Date(it)
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.format(date)
        } ?: "--"
    }

    /**
     * Labels the time-frame views and colors the one matching selectedChartTimeFrame white. For
     * example, tapping tvTimeFrame4 stores 240, turns "4H" white and every other label gray. In
     * mode A it then calls selectTimeFrame(240), in mode B getCandleData(symbol, 240), and in both
     * modes moveToLast.
     */
    private fun setupTimeFrame(symbol: String){
        val selectedTextColor = ContextCompat.getColor(requireContext(), DesignSystemResources.color.white)
        val defaultTextColor = ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_500)
        timeFramesList.forEachIndexed { index, item ->
            val (timeFrameValue, timeFrameLabel) = item
            // getOrNull skips any pair that has no matching view instead of throwing.
            timeFramesTexts.getOrNull(index)?.let { textView ->
                textView.text = timeFrameLabel
                textView.setTextColor(
                    if (timeFrameValue == selectedChartTimeFrame) selectedTextColor
                    else defaultTextColor
                )

                textView.setOnClickListener {
                    // Stored before the request, so a later configPage call highlights this frame.
                    selectedChartTimeFrame = timeFrameValue
                    deActiveAllTimeFrames()
                    textView.setTextColor(selectedTextColor)
                    if(marketDetailsDriven){
                        chartViewModel.selectTimeFrame(timeFrameValue)
                    }else{
                        chartViewModel.getCandleData(
                            symbol,
                            timeFrameValue
                        )
                    }
                    chartViewModel.moveToLast()

                }
            }
        }
    }

    /**
     * Sets each label's text to the uppercased name, for example "macd" becomes "MACD", and routes
     * its click to onExtraChartClick with the label's index. extraChartTexts is indexed directly,
     * so it must hold at least as many views as extraChartsList has names.
     */
    private fun setupExtraCharts(){
        extraChartsList.forEachIndexed { index, item ->
            val label: BoldTextViewIransans =extraChartTexts[index]
            val labelTitle: String = extraChartsList[index]
            label.text = labelTitle.uppercase(Locale.getDefault())
            label.setOnClickListener { onExtraChartClick(label, this, index, it) }

        }


    }

    /**
     * Gray_500 is the unselected color and white the selected one. setupTimeFrame then whitens the
     * tapped label.
     */
    private fun deActiveAllTimeFrames(){
        timeFramesTexts.forEach {
            it.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_500))
        }
    }

    /**
     * Clears every indicator label to gray_500, since onExtraChartClick treats a white label as
     * the selected one.
     */
    private fun deActiveAllExtraCharts(){
        extraChartTexts.forEach {
            it.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_500))
        }
    }

    /**
     * Sets up the "Vol" toggle button. Gated by marketDetailsDriven AND showExtraIndicators args.
     * Toggles KLineChartView.setShowVolIndicatorChart() to show/hide the
     * volume chart directly on the candle view.
     *
     * Uses TextView.setSelected() for the visual active/inactive state.
     */
    private fun setupVolumeToggle() {
        // In mode A configEvents has already passed false to setShowVolIndicatorChart, so the
        // button starts gray and the first tap turns the volume chart on.
        binding.tvVolume.visibility = if (marketDetailsDriven && showExtraIndicators) View.VISIBLE else View.GONE
        binding.tvVolume.text = "vol".uppercase(Locale.getDefault())

        // Sync the button's visual state with the current chart state
        updateVolumeToggle()

        // Toggle the volume chart when the Vol button is clicked
        binding.tvVolume.setOnClickListener {
            // The state is read back from the chart view each time, so the chart view alone holds
            // whether volume is shown.
            val isShowingVolChart = binding.chartCandleNew.isDisplayVolChart()
            binding.chartCandleNew.setShowVolIndicatorChart(!isShowingVolChart)
            binding.chartCandleNew.invalidate()
            updateVolumeToggle()
        }
    }

    /**
     * Updates the Vol button's selected state to match the current chart VOL display state.
     */
    private fun updateVolumeToggle() {
        // Selected state and white text both mirror isDisplayVolChart, and gray_500 marks it off.
        val volEnabled = binding.chartCandleNew.isDisplayVolChart()
        binding.tvVolume.isSelected = volEnabled

        binding.tvVolume.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (volEnabled) {
                    DesignSystemResources.color.white
                } else {
                    DesignSystemResources.color.gray_500
                }
            )
        )
    }

    override fun getInitialData() {
        // No-op
    }

    /**
     * KLineChartView calls this through the listener registered in configEvents. The spinner stays
     * visible until the next Success from chartData hides it.
     */
    override fun loadMore() {
        // Show the loading indicator while older candles load
        binding.loadMoreLoading.visibility = View.VISIBLE
        chartViewModel.loadMore()
    }

    override fun onPause() {
        // ChartViewModel is told about the pause before super.onPause runs, and onResume below
        // tells it after super.onResume. Its calls stay inside the fragment's resumed period.
        chartViewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        chartViewModel.onResume()
    }

    /**
     * Updates the last candle with a new price from WebSocket.
     */
    fun updateLastPrice(price: Double) {
        // Returns without change when the fragment is detached or has no view, because steps 2 and
        // 3 touch the chart view.
        if (!isAdded || view == null) return

        // 1. Update the ViewModel first so that its data stays in sync with the chart's live candle.
        chartViewModel.updateLastCandleWithWebSocket(price)

        // 2. Feed the new price directly to the Chart UI
        binding.chartCandleNew.onLastPriceChanged(price)

        // 3. Redraw the chart
        binding.chartCandleNew.invalidate()

    }

    companion object {

        /**
         * Bundle keys that createInstance writes and the lazy properties read back. Both sides
         * must use the same constant.
         */
        private const val SYMBOL_KEY = "symbol_key"
        private const val SHARED_VIEW_MODEL_KEY = "SHARED_VIEW_MODEL_KEY"
        private const val CHART_VIEW_MODEL_MODEL_KEY = "CHART_VIEW_MODEL_MODEL_KEY"
        private const val SPOT_VIEW_MODEL_MODEL_KEY = "SPOT_VIEW_MODEL_MODEL_KEY"
        private const val FUTURES_VIEW_MODEL_MODEL_KEY = "FUTURES_VIEW_MODEL_MODEL_KEY"
        private const val ORDER_BOOK_VIEW_MODEL_MODEL_KEY = "ORDER_BOOK_VIEW_MODEL_MODEL_KEY"

        private const val SHOW_VOLUME_CHART_KEY = "SHOW_VOLUME_CHART_KEY"
        private const val SHOW_FULLSCREEN_BUTTON_KEY = "SHOW_FULLSCREEN_BUTTON_KEY"
        private const val SHOW_EXTRA_INDICATORS_KEY = "SHOW_EXTRA_INDICATORS_KEY"

        // When true, the fragment is configured from its own symbol argument
        // and the volume indicator toggle is available.
        private const val MARKET_DETAILS_DRIVEN_KEY = "MARKET_DETAILS_DRIVEN_KEY"

        /**
         * The key is read with getParcelable, so MarketType values stored here must be Parcelable.
         */
        private const val TRADE_TYPE = "tradeType"

        /**
         * Creates a new instance of NativeChartFragment with the given symbol.
         *
         * @param symbol The trading symbol (e.g., "btc-IRT")
         * @return A new instance of NativeChartFragment
         */
        fun createInstance(
            symbol: String,
            tradeType: MarketType?,
            sharedViewModelProvider: VMProviderType,
            chartViewModelProvider: VMProviderType,
            spotViewModelProvider: VMProviderType,
            futuresViewModelProvider: VMProviderType? = null,
            orderBookViewModelProvider: VMProviderType,
            showVolumeChart: Boolean = true,
            showFullscreenButton: Boolean = true,
            showExtraIndicators: Boolean = true,
            marketDetailsDriven: Boolean = false
        ): NativeChartFragment {
            // Nullable tradeType and futures provider values are stored as given. The lazy readers
            // use !!, so a null fails only when that value is actually read.
            val args = bundleOf(
                SYMBOL_KEY to symbol,
                TRADE_TYPE to tradeType,
                SHARED_VIEW_MODEL_KEY to sharedViewModelProvider,
                CHART_VIEW_MODEL_MODEL_KEY to chartViewModelProvider,
                SPOT_VIEW_MODEL_MODEL_KEY to spotViewModelProvider,
                ORDER_BOOK_VIEW_MODEL_MODEL_KEY to orderBookViewModelProvider,
                FUTURES_VIEW_MODEL_MODEL_KEY to futuresViewModelProvider,
                SHOW_VOLUME_CHART_KEY to showVolumeChart,
                SHOW_FULLSCREEN_BUTTON_KEY to showFullscreenButton,
                SHOW_EXTRA_INDICATORS_KEY to showExtraIndicators,
                MARKET_DETAILS_DRIVEN_KEY to marketDetailsDriven
            )
            return NativeChartFragment().apply {
                arguments = args
            }
        }

        /**
         * Resolves a view model either from the activity or from the parent fragment.
         */
        inline fun <reified VM : ViewModel> BaseFragment<*>.viewModels(provider: VMProviderType): Lazy<VM> {
            // This when has no else branch, so it must cover every VMProviderType value, and a new
            // value needs a branch here.
            return when (provider) {
                VMProviderType.ACTIVITY -> activityViewModels()
                // requireParentFragment throws when the fragment has no parent fragment, so
                // PARENT_FRAGMENT is valid only for a nested fragment.
                VMProviderType.PARENT_FRAGMENT -> viewModels(ownerProducer = { requireParentFragment() })
            }
        }

        // The click body of setupExtraCharts' label lambda, for SpecialLeverageHistoryClickListener;
        // index is the label's place in extraChartsList.
        @JvmStatic fun onExtraChartClick(label: BoldTextViewIransans, fragment: NativeChartFragment, index: Int, view: View) {
            // The label's white text color is the selection flag. Tapping the selected label
            // clears all labels and stores "no". Tapping another one selects it instead: with RSI
            // white, tapping KDJ at index 1 grays RSI, whitens KDJ and stores "kdj".
            with(fragment) {
                if (label.currentTextColor == ContextCompat.getColor(requireContext(), DesignSystemResources.color.white)) {
                    deActiveAllExtraCharts()
                    // Constants.SubIndicatorTypeChart is shared state, and setupChart reapplies it
                    // on the next Success, so the choice persists across data reloads.
                    Constants.SubIndicatorTypeChart = "no"
                    binding.chartCandleNew.setSubIndicatorType(Constants.SubIndicatorTypeChart)
                    binding.chartCandleNew.invalidate()
                }
                else {
                    deActiveAllExtraCharts()
                    label.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            DesignSystemResources.color.white
                        )
                    )
                    Constants.SubIndicatorTypeChart = extraChartsList[index]
                    binding.chartCandleNew.setSubIndicatorType(Constants.SubIndicatorTypeChart)
                    binding.chartCandleNew.invalidate()
                }
            }
        }
    }
}
