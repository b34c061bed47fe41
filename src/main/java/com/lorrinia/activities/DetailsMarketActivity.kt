/*
 * Shows one market's details, either spot or futures, and sends the caller back a result when the
 * user leaves for trading or another page. The symbol and market type come from the launching
 * intent and go to MarketDetailsViewModel; every new state it emits is passed to loadMarket.
 * loadMarket records the state in currentMarketState and starts either the spot feeds
 * (SpotViewModel, OrderBookListViewModel, FavCurrencyViewModel) or the futures feed, and reloads
 * the chart in both cases. Spot LiveData observers and price-source changes check
 * currentMarketState.source first, so a feed for the other kind of market cannot overwrite the
 * shared price views.
 */
package com.lorrinia.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrinia.activities.market_details.MarketDetailsSource
import com.lorrinia.activities.market_details.MarketDetailsState
import com.lorrinia.activities.market_details.MarketDetailsUIEvent
import com.lorrinia.activities.market_details.MarketDetailsViewModel
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ConnectivityInternet
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.R
import com.lorrinia.market.bottomsheet.DetailsMarketPriceSourceBottomSheet
import com.lorrinia.market.databinding.DrawerLayoutDetailMarketBinding
import com.lorrinia.market.viewmodel.ChartViewModel
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.entities.chart.ChartPriceSource
import com.lorrinia.market_tmp.domain.entities.trade.Trade
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailsMarketActivity : Hilt_DetailsMarketActivity() {

    /**
     * Observed in setupObservers, which copies the first element of each emission into the global
     * Constants.isInternetConnection.
     */
    @Inject
    lateinit var connectivityLiveData: ConnectivityInternet

    /**
     * Assigned in onCreate before any listener or observer touches it; reading it earlier throws.
     */
    lateinit var binding: DrawerLayoutDetailMarketBinding

    val marketDetailsViewModel: MarketDetailsViewModel by viewModels()
    val chartViewModel: ChartViewModel by viewModels()
    private val spotViewModel: SpotViewModel by viewModels()
    private val orderBookListViewModel: OrderBookListViewModel by viewModels()
    private val favCurrencyViewModel: FavCurrencyViewModel by viewModels()

    /** The market the screen shows; null until the view model has resolved the first one. */
    var currentMarketState: MarketDetailsState? = null

    override val shouldUpdateCurrencyPrices: Boolean
        get() = true

    /**
     * The page path is built from the current symbol, so "BTC_USDT" gives
     * "/panel/market/BTC_USDT"; before the first state it is "/panel/market/".
     */
    override val currentPagePath get() = "/panel/market/${currentMarketState?.symbol.orEmpty()}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DrawerLayoutDetailMarketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no symbol extra the screen opens "USDT_IRT". A type extra that is not a MarketType
        // constant is dropped by runCatching, and with "isSpotMarket" also absent the type
        // defaults to SPOT.
        val symbol = intent.getStringExtra(EXTRA_MARKET_SYMBOL) ?: "USDT_IRT"
        // An explicit market type wins; older callers only say whether the market is spot.
        val marketType = intent.getStringExtra(EXTRA_MARKET_TYPE)
            ?.let { runCatching { MarketType.valueOf(it) }.getOrNull() }
            ?: if (intent.getBooleanExtra("isSpotMarket", true)) MarketType.SPOT else MarketType.ISOLATED_MARGIN

        // Listeners and observers are registered before initialize, so the result listener and
        // LiveData observers already exist when the first state arrives.
        setupListeners()
        setupObservers()
        setupAnnouncement(binding.inLayoutMarket.announcementLayout)
        marketDetailsViewModel.initialize(symbol, marketType)
        lifecycleScope.launch {
            // The collectors are cancelled below STARTED and relaunched on every start, so the
            // state flow emits again on return; renderMarketDetailsState ignores a state equal to
            // the one shown.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeMarketDetailsState()
                // observePriceSourceChanges suspends in collect, so it needs its own coroutine;
                // observeMarketDetailsState launches its own collectors and returns at once.
                launch { observePriceSourceChanges() }
                observeFuturesData(this@DetailsMarketActivity)
            }
        }
    }

    private fun setupListeners() = with(binding.inLayoutMarket) {
        ivBack.setOnClickListener { finish() }
        logo.setOnClickListener { finishWithUrl("/panel") }
        // The spinner is cleared right away rather than when data arrives; the reload comes
        // through refreshRequests, which calls loadMarket.
        swiperefresh.setOnRefreshListener {
            marketDetailsViewModel.onEvent(MarketDetailsUIEvent.RefreshRequested)
            swiperefresh.isRefreshing = false
        }
        btnPriceAlert.setOnClickListener {
            // The symbol extra is null if no market state has been loaded yet.
            startActivity(
                Intent().setClassName(this@DetailsMarketActivity, "com.lorrinia.activities.PriceAlertActivity")
                    .putExtra(EXTRA_MARKET_SYMBOL, currentMarketState?.symbol)
            )
        }
        // The literal "Buy" or "Sell" is what the trade tab receives as EXTRA_SIDE_TYPE.
        sellBuyButtons.buyButton.setOnClickListener { finishToTrade("Buy") }
        sellBuyButtons.sellButton.setOnClickListener { finishToTrade("Sell") }
        marketInfo.flFav.setOnClickListener {
            // A null favourite value counts as not favourite, so the tap submits the market as a
            // favourite.
            if (favCurrencyViewModel.isFavCurrencies.value == true) favCurrencyViewModel.deleteFavMarket()
            else favCurrencyViewModel.submitFavCurrencies()
        }
        ivPriceSourceArrow.setOnClickListener {
            // The sheet opens with the current price source, and REQUEST_KEY doubles as its
            // fragment tag.
            DetailsMarketPriceSourceBottomSheet.createInstance(marketDetailsViewModel.priceSource.value)
                .show(supportFragmentManager, DetailsMarketPriceSourceBottomSheet.REQUEST_KEY)
        }
        // A missing string or a name that is not a ChartPriceSource constant is ignored; only a
        // valid source reaches selectPriceSource.
        supportFragmentManager.setFragmentResultListener(
            DetailsMarketPriceSourceBottomSheet.REQUEST_KEY, this@DetailsMarketActivity
        ) { _, bundle ->
            bundle.getString(DetailsMarketPriceSourceBottomSheet.RESULT_PRICE_SOURCE)
                ?.let { runCatching { ChartPriceSource.valueOf(it) }.getOrNull() }
                ?.let(marketDetailsViewModel::selectPriceSource)
        }
    }

    private fun setupObservers() {
        connectivityLiveData.observe(this) { Constants.isInternetConnection = it[0] }
        // Spot observers run only while a spot market is shown, so late spot emissions after
        // switching to futures are dropped. A null state also blocks them.
        spotViewModel.marketLocal.observe(this) { market ->
            if (currentMarketState?.source == MarketDetailsSource.SPOT) renderSpotMarket(market)
        }
        spotViewModel.persianMarketCurrency.observe(this) { name ->
            if (currentMarketState?.source == MarketDetailsSource.SPOT) {
                binding.inLayoutMarket.marketInfo.persianNameCurrencies.text = name
            }
        }
        orderBookListViewModel.priceOfLastTradeValue.observe(this) { price ->
            if (currentMarketState?.source != MarketDetailsSource.SPOT) return@observe
            // A last price of zero or less shows "--"; the colour is green for a buy trade and red
            // for anything else.
            binding.inLayoutMarket.tvPriceCurrencyValue.text =
                if (price.lastPrice > 0.0) with(ExtensionFunction) { price.lastPrice.formatWithComma() } else "--"
            binding.inLayoutMarket.tvPriceCurrencyValue.setTextColor(sideColor(price.sideType == SideType.BUY))
        }
        favCurrencyViewModel.isFavCurrencies.observe(this) { isFav ->
            binding.inLayoutMarket.marketInfo.ivFavIcon.setImageResource(
                if (isFav == true) DesignSystemResources.drawable.ic_fav_active else DesignSystemResources.drawable.ic_fav
            )
        }
    }

    /**
     * The two collectors run in separate coroutines. refreshRequests feeds loadMarket directly,
     * skipping the equality check, so a refresh reloads even the market already shown.
     */
    private fun CoroutineScope.observeMarketDetailsState() {
        launch {
            marketDetailsViewModel.state.collect { uiState ->
                renderMarketDetailsState(uiState)
            }
        }
        launch {
            marketDetailsViewModel.refreshRequests.collect(::loadMarket)
        }
    }

    private fun renderMarketDetailsState(state: MarketDetailsState?) {
        // A repeated emission of the shown market (e.g. after returning to the screen) does not
        // reload it.
        if (state == null || state == currentMarketState) return
        loadMarket(state)
    }

    fun loadMarket(state: MarketDetailsState) {
        currentMarketState = state
        val symbol = state.symbol
        // The symbol is split at its first "_": "BTC_USDT" gives "BTC" and the label "USDT \ ". A
        // symbol without "_" puts the whole string in both fields.
        binding.inLayoutMarket.marketInfo.targetCurrency.text = symbol.substringBefore("_")
        binding.inLayoutMarket.marketInfo.tvBaseCurrency.text = "${symbol.substringAfter("_")} \\ "
        binding.inLayoutMarket.marketInfo.currencyIcon.loadCircleCrop(
            this, getIconLinkWebp(symbol.substringBefore("_")), R.drawable.simplegrey
        )
        val isFutures = state.source == MarketDetailsSource.FUTURES
        // The arrow is hidden on every load and becomes visible again only through
        // ensureFuturesPriceSourceButton.
        binding.inLayoutMarket.ivPriceSourceArrow.visibility = View.GONE
        // Each branch stops the other market kind's feed, so only one source writes to the shared
        // price and trade views.
        if (isFutures) {
            orderBookListViewModel.stop()
            marketDetailsViewModel.loadFuturesData(symbol)
        } else {
            marketDetailsViewModel.stopFuturesData()
            spotViewModel.setSpotSymbol(symbol)
            spotViewModel.getMarketInformationCached(symbol)
            orderBookListViewModel.initViewModel(symbol, true)
            favCurrencyViewModel.initFavCurrencyViewModel(symbol)
        }
        // The chart reloads for both kinds with a 15-minute time frame and the price source
        // selected at this moment.
        chartViewModel.loadMarket(symbol, state.marketType, CHART_TIME_FRAME, marketDetailsViewModel.priceSource.value)
    }

    /**
     * Only futures markets follow later source changes here; for spot the chart keeps the source
     * it was loaded with. Emissions before the first state are skipped.
     */
    private suspend fun observePriceSourceChanges() {
        marketDetailsViewModel.priceSource.collect { source ->
            val state = currentMarketState ?: return@collect
            if (state.source != MarketDetailsSource.FUTURES) return@collect

            chartViewModel.selectPriceSource(source)
            updateFuturesPriceSourceCaption()
            renderFuturesPrice()
        }
    }

    private fun renderSpotMarket(market: Market?) = with(binding.inLayoutMarket) {
        market ?: return@with
        // An unparseable percent becomes null before toPercentUI, which supplies both the text and
        // its colour resource.
        val percent = market.changePercent.toBigDecimalOrNull().toPercentUI()
        tvPercentTargetCurrency.text = percent.value
        tvPercentTargetCurrency.setTextColor(ContextCompat.getColor(this@DetailsMarketActivity, percent.textColor))
        tvMostCurrencyValue.text = market.highestPriceDaily
        tvLeastCurrencyValue.text = market.lowestPriceDaily
        // The volumes are formatted with the base and quote currency precisions respectively.
        tvVolumeTargetCurrencyValue.text = ExtensionFunction.setFormatFixPrecision(market.volume, market.baseCurrencyPrecision)
        tvVolumeBaseCurrencyValue.text = ExtensionFunction.setFormatFixPrecision(market.usdtVolume, market.quoteCurrencyPrecision)
    }

    fun ensureFuturesPriceSourceButton() {
        binding.inLayoutMarket.ivPriceSourceArrow.visibility = View.VISIBLE
    }

    fun updateFuturesPriceSourceCaption() {
        // The caption reads mark price only for MARK_PRICE; any other source shows last price.
        binding.inLayoutMarket.tvPriceCurrency.text = getString(
            if (marketDetailsViewModel.priceSource.value == ChartPriceSource.MARK_PRICE) DesignSystemResources.string.mark_price else R.string.last_price
        )
    }

    fun renderFuturesPrice() {
        val market = marketDetailsViewModel.futuresMarket.value
        val lastTrade = (marketDetailsViewModel.futuresLastTradeState.value as? DataState.Success)?.data
        // With MARK_PRICE the market's mark price is used. Otherwise the last trade's price is
        // used when its state is Success, falling back to the market price, and "--" is shown when
        // nothing parses.
        val price = if (marketDetailsViewModel.priceSource.value == ChartPriceSource.MARK_PRICE) {
            market?.markPrice?.toBigDecimalOrNull()
        } else {
            lastTrade?.price ?: market?.price?.toBigDecimalOrNull()
        }
        binding.inLayoutMarket.tvPriceCurrencyValue.text =
            price?.let { with(ExtensionFunction) { it.setFormatFixPrecision(market?.pricePrecision ?: 2) } } ?: "--"
        // The colour is red only when the last trade is a SELL; with no trade it stays green.
        binding.inLayoutMarket.tvPriceCurrencyValue.setTextColor(sideColor(lastTrade?.orderSide != FuturesTradeOrderSide.SELL))
    }

    /**
     * Futures trades are converted to spot Trade objects so the order book view model's
     * recent-trades list can show them. Any side other than BUY maps to SELL, and created fills
     * both time fields.
     */
    fun renderFuturesRecentTrades() {
        val market = marketDetailsViewModel.futuresMarket.value ?: return
        val trades = marketDetailsViewModel.futuresRecentTrades.value.map {
            val side = if (it.orderSide == FuturesTradeOrderSide.BUY) SideType.BUY else SideType.SELL
            Trade(it.amount.toDouble(), it.created, it.price.toDouble(), side.sideId, it.orderSide.key, it.created, market.symbol)
        }
        orderBookListViewModel.setRecentlyTrades(
            market.symbol, trades.toMutableList(), market.pricePrecision, market.baseCurrencyPrecision
        )
    }

    private fun sideColor(isBuy: Boolean) =
        ContextCompat.getColor(this, if (isBuy) DesignSystemResources.color.green_500 else DesignSystemResources.color.red_500)

    /** Hands the market back to the trade tab, which opens it on the chosen side. */
    private fun finishToTrade(sideType: String) {
        // Without a loaded market the buy and sell buttons do nothing and the screen stays open.
        val state = currentMarketState ?: return
        setResult(
            RESULT_OK,
            Intent().putExtra(EXTRA_MARKET_SYMBOL, state.symbol)
                .putExtra(EXTRA_MARKET_TYPE, state.marketType.name)
                .putExtra(EXTRA_SIDE_TYPE, sideType)
        )
        finish()
    }

    /**
     * The caller receives the URL under the "url" key; the logo sends "/panel".
     */
    private fun finishWithUrl(url: String) {
        setResult(RESULT_OK, Intent().putExtra("url", url))
        finish()
    }

    override fun onPause() {
        // Only the futures feed is paused here. onResume restarts it for a futures market, and the
        // spot feeds are left to their own view models.
        marketDetailsViewModel.pauseFuturesData()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val state = currentMarketState
        if (state?.source == MarketDetailsSource.FUTURES) marketDetailsViewModel.loadFuturesData(state.symbol)
    }

    private companion object {
        /** Minutes per candle the chart opens with. */
        const val CHART_TIME_FRAME = 15

        /** The extras of the trade tab (TradeFragment's), which opens this screen and reads its result. */
        const val EXTRA_SIDE_TYPE = "sideType"
        /**
         * The same symbol key is used for the incoming extra, the price-alert extra and the trade
         * result.
         */
        const val EXTRA_MARKET_SYMBOL = "marketSymbol"
        const val EXTRA_MARKET_TYPE = "MARKET_TYPE"
    }
}
