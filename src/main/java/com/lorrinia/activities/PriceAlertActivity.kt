/*
 * Runs a screen where the user sets a price alert on one market and browses or deletes saved
 * alerts. onCreate reads the market symbol and calls configLayout to inflate the views and attach
 * listeners. configMarketInfo then points the spot and order-book view models at that symbol, and
 * configObserver binds their LiveData, and PriceAlertViewModel's, to the header, the form and the
 * alert list. Picking a market in the side drawer comes back through
 * sharedViewModel.changeSpotSymbol, which replaces symbol and runs configMarketInfo again. On
 * submit, onSubmitClick checks a fixed target against the last trade price and then calls
 * setPriceAlert. Results for the caller go back through setResult with a "url" extra.
 */
package com.lorrinia.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import com.lorrinia.R
import com.lorrinia.activities.ui.MarketDisableReasonDialog
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ConnectivityInternet
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.ExtensionFunction.getValidatedNumber
import com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.ExtensionFunction.setLocale
import com.lorrinia.extfunctions.ExtensionFunction.tryParseDouble
import com.lorrinia.extfunctions.PageVisitHelper
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.StateModelOfTradesField
import com.lorrinia.extfunctions.announcement.ui.AnnouncementOpenWebViewEventBusModel
import com.lorrinia.extfunctions.convertIRTAndUSDT
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.fixScientificNotationPrices
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.market.DecimalDigitsInputFilter
import com.lorrinia.market.adapters.PriceAlertAdapter
import com.lorrinia.market.bottomsheet.InformMethodsBottomSheet
import com.lorrinia.market.bottomsheet.PriceAlertTypeBottomSheet
import com.lorrinia.market.changeState
import com.lorrinia.market.custom_nav_drawer_simple.CustomNavigationSimple
import com.lorrinia.market.databinding.DrawerLayoutPriceAlertBinding
import com.lorrinia.market.viewmodel.DrawerMarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.PriceAlertViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.enums.TriggerSide
import com.lorrinia.market_tmp.model.enums.TriggerType
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view models come from viewModels() and belong to this activity, so the bottom sheets that
 * are handed priceAlertViewModel act on the same instance these observers watch.
 */
@AndroidEntryPoint
class PriceAlertActivity : Hilt_PriceAlertActivity() {

    /**
     * Read only inside checkConnectivity, which copies element 0 of each emission into the shared
     * flag Constants.isInternetConnection.
     */
    @Inject
    lateinit var connectivityLiveData: ConnectivityInternet

    /**
     * Set first thing in configLayout; every other method touches views through it, so
     * configLayout has to run before them.
     */
    private lateinit var binding: DrawerLayoutPriceAlertBinding

    /**
     * Market symbol in BASE_QUOTE form; split("_").last() gives the quote currency, e.g.
     * "BTC_USDT" gives "USDT". It comes from the intent and is replaced when another market is
     * chosen in the drawer.
     */
    private lateinit var symbol: String

    /**
     * Built in configLayout; the changeSpotSymbol observer in onCreate also uses it, so
     * configLayout has to run before that observer can fire.
     */
    private lateinit var priceAlertAdapter: PriceAlertAdapter
    private val spotViewModel: SpotViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    private val drawerViewModel: DrawerMarketViewModel by viewModels()
    private val priceAlertViewModel: PriceAlertViewModel by viewModels()
    private val orderBookListViewModel: OrderBookListViewModel by viewModels()

    // Guards against re-entering the text watchers when they rewrite their own field
    var isContinuePercent = true
    /**
     * The price watcher flips isContinuePrice and the percentage watcher flips isContinuePercent,
     * so one field's rewrite never blocks the other.
     */
    var isContinuePrice = true

    /**
     * A getter, so it is read again on each access and always carries the current symbol, e.g.
     * "/panel/price-alert/BTC_USDT".
     */
    override val currentPagePath get() = "/panel/price-alert/$symbol"
    override fun appRouteNames(): List<String> = arrayListOf("/app/price-alert/$symbol")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to "USDT_IRT" when the launching intent has no "marketSymbol" extra.
        symbol = intent.getStringExtra("marketSymbol") ?: "USDT_IRT"

        configLayout()

        // An empty new symbol keeps the old market, but the currency label and the alert list
        // below are still refreshed.
        sharedViewModel.changeSpotSymbol.observe(this) { newSymbol ->
            if (newSymbol!!.isNotEmpty()) {
                symbol = newSymbol
                configMarketInfo()
            }
            // IRT gets a fixed local label; any other quote shows its code, e.g. "ETH_USDT" shows
            // "USDT".
            binding.inLayoutPriceAlert.inEditTextTargetPrice.currency.text =
                if (symbol.split("_").last() == "IRT") "تومان" else symbol.split("_").last()

            val state = priceAlertViewModel.priceAlertState.value
            // With the checkbox ticked, only alerts whose marketSymbol equals
            // spotViewModel.spotSymbol are kept.
            val alertList = if (binding.inLayoutPriceAlert.activeAlertsCheckBox.isChecked)
                state?.allPriceAlertList?.filter { it.marketSymbol == spotViewModel.spotSymbol.value }
            else
                state?.allPriceAlertList
            // vfItem children are 0 = empty message, 1 = loading, 2 = list. A null state means no
            // list has loaded yet: child 2 is shown and the adapter is left as it was.
            if (alertList != null && alertList.isEmpty()) {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 0
            } else {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 2
                if (alertList != null) {
                    priceAlertAdapter.setPriceAlertList(alertList)
                }
            }
        }

        // Loads the initial symbol's market data before the observers are attached, so their first
        // delivery sees the view models already pointed at it.
        configMarketInfo()
        configObserver()
        setupAnnouncement(binding.inLayoutPriceAlert.announcementLayout)
    }

    override val shouldUpdateCurrencyPrices: Boolean
        get() = true

    /**
     * Sticky subscription, so an event posted before registration in onStart is still delivered.
     * runCatching keeps a failure while finishing from skipping removeStickyEvent, which stops the
     * same URL from reaching later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    internal fun openUrlEvent(event: AnnouncementOpenWebViewEventBusModel) {
        runCatching {
            val intent = Intent()
            intent.putExtra("url", event.url)
            setResult(RESULT_OK, intent)
            finish()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Any exception thrown while attaching the observer is printed and ignored.
     */
    private fun checkConnectivity() {
        try {
            connectivityLiveData.observe(this) { hasNetworkConnection ->
                Constants.isInternetConnection = hasNetworkConnection[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configLayout() {
        binding = DrawerLayoutPriceAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The pull distance is given in pixels.
        binding.inLayoutPriceAlert.swiperefresh.setDistanceToTriggerSync(600)
        // Reloads the alerts and the market header. The spinner is hidden at once because the
        // list's own loading state is shown through vfItem child 1.
        binding.inLayoutPriceAlert.swiperefresh.setOnRefreshListener {
            priceAlertViewModel.getAlertListWithCheckLogin()
            configMarketInfo()
            binding.inLayoutPriceAlert.swiperefresh.isRefreshing = false
        }

        setupDrawerLayout()

        // The back arrow just finishes with no result, while the logo returns the "/panel" URL to
        // the caller.
        binding.inLayoutPriceAlert.ivBack.setOnClickListener {
            finish()
        }
        binding.inLayoutPriceAlert.logo.setOnClickListener {
            finishWithPanelResult()
        }
        binding.inLayoutPriceAlert.marketInfoLayout.marketInfo.setOnClickListener {
            openMarketDrawer()

        }
        binding.inLayoutPriceAlert.inEditTextPercentageChange.currency.text = "%"

        binding.inLayoutPriceAlert.clNotifType.setOnClickListener {
            showInformMethodsSheet()
        }

        binding.inLayoutPriceAlert.llAlarmType.setOnClickListener {
            showPriceAlertTypeSheet()
        }

        // Initial quote label; the changeSpotSymbol observer sets it again whenever the market
        // changes.
        binding.inLayoutPriceAlert.inEditTextTargetPrice.currency.text =
            if (symbol.split("_").last() == "IRT") "تومان" else symbol.split("_").last()

        binding.inLayoutPriceAlert.inEditTextPercentageChange.currency.text = "%"

        priceAlertAdapter = PriceAlertAdapter(this@PriceAlertActivity)
        binding.inLayoutPriceAlert.RVList.initRecyclerView(
            this@PriceAlertActivity,
            priceAlertAdapter
        )

        // Flags the matching row as loading and redraws the list before asking the view model to
        // delete. If no row has that id, only the redraw happens.
        priceAlertAdapter.setOnClickListener(object : PriceAlertAdapter.OnItemClickListener {
            override fun onDeleteClick(itemID: Int) {
                priceAlertAdapter.priceAlertList.firstOrNull { it.id == itemID }?.loading = true
                priceAlertAdapter.notifyDataSetChanged()
                priceAlertViewModel.deletePriceAlert(itemID)
            }
        })

        binding.inLayoutPriceAlert.noteTitle.setOnClickListener {
            priceAlertViewModel.toggleShowDescription()
        }

        binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // First pass: the flag is set false, then setText below fires afterTextChanged
                // again at once. That nested call sees false and only sets the flag back to true,
                // so each user edit gets exactly one normalising pass.
                if (isContinuePrice) {
                    isContinuePrice = false
                    // Submit is driven only by the field of the active trigger type, so text left
                    // in the hidden field cannot enable it.
                    if (priceAlertViewModel.triggerType.value == TriggerType.PRICE_AMOUNT_CHANGE) {
                        if (s.toString().isNotEmpty())
                            priceAlertViewModel.setSubmitEnable(true)
                        else
                            priceAlertViewModel.setSubmitEnable(false)
                    }
                    // Uses the market's pricePrecision, or 0 while no market information has
                    // loaded.
                    val getNumberAfterValidation = s.toString().getValidatedNumber(
                        spotViewModel.market.value?.pricePrecision ?: 0
                    )
                    binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.setText(
                        getNumberAfterValidation.doubleToStringNoDecimal()
                    )
                    // setText puts the caret at the start, so it is moved back to the end to keep
                    // typing natural.
                    binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.setSelection(
                        binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.length()
                    )
                    // Writes the normalised value into the field state with the error flag false,
                    // which clears a message left by onSubmitClick.
                    binding.inLayoutPriceAlert.inEditTextTargetPrice.changeState(
                        binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.hasFocus(),
                        StateModelOfTradesField(getNumberAfterValidation.doubleToStringNoDecimal(), "", false)
                    )

                } else isContinuePrice = true
            }
        })

        binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (isContinuePercent) {
                    isContinuePercent = false
                    // Same submit rule as the price field, applied when percentage mode is active.
                    if (priceAlertViewModel.triggerType.value == TriggerType.PRICE_PERCENT_CHANGE) {
                        if (s.toString().isNotEmpty())
                            priceAlertViewModel.setSubmitEnable(true)
                        else
                            priceAlertViewModel.setSubmitEnable(false)
                    }
                    // The filter is set before the text is written back, and TextView applies
                    // input filters to setText, so the rewritten value passes through
                    // DecimalDigitsInputFilter(2, 2).
                    binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.filters = arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(2, 2)
                    )
                    binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.setText(s.toString())
                    // Moves the caret to the end after the rewrite, as the price field does.
                    binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.setSelection(
                        binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.length()
                    )
                } else isContinuePercent = true
            }
        })

        binding.inLayoutPriceAlert.tvSubmit.setOnClickListener {
            onSubmitClick()
        }

        binding.inLayoutPriceAlert.activeAlertsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            toggleCurrent(isChecked)
        }

        // Tapping the whole row flips the checkbox, so the list filter can be changed from
        // anywhere in the row.
        binding.inLayoutPriceAlert.clActiveAlerts.setOnClickListener {
            binding.inLayoutPriceAlert.activeAlertsCheckBox.isChecked =
                !binding.inLayoutPriceAlert.activeAlertsCheckBox.isChecked
            toggleCurrent(binding.inLayoutPriceAlert.activeAlertsCheckBox.isChecked)
        }
    }

    /**
     * Points the view models at the current symbol and redraws the header. It runs at start, on
     * pull-to-refresh and on each market change, so it must stay safe to repeat.
     */
    @SuppressLint("SetTextI18n")
    private fun configMarketInfo() {
        spotViewModel.setSpotSymbol(symbol)
        spotViewModel.getMarketInformationCached(symbol)
        PageVisitHelper.onCurrentPageChanged()
        orderBookListViewModel.initViewModel(symbol, true)
        spotViewModel.getMarketList()

        // first is shown as the target currency and gives the icon; second is shown with a
        // trailing separator.
        spotViewModel.getSplitSymbol(symbol).let {
            binding.inLayoutPriceAlert.marketInfoLayout.targetCurrency.text = it.first
            binding.inLayoutPriceAlert.marketInfoLayout.tvBaseCurrency.text = "${it.second} \\ "

            binding.inLayoutPriceAlert.marketInfoLayout.currencyIcon.loadCircleCrop(
                context = this@PriceAlertActivity,
                url = getIconLinkWebp(it.first),
                placeholder = R.drawable.simplegrey
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun configObserver() {
        // The type and side observers both rebuild the alert title. Each reads the other value
        // from the view model, defaulting to PRICE_AMOUNT_CHANGE and MORE when it is null.
        priceAlertViewModel.triggerType.observe(this@PriceAlertActivity) { type ->
            setAlertTextType(
                type ?: TriggerType.PRICE_AMOUNT_CHANGE,
                priceAlertViewModel.triggerSide.value ?: TriggerSide.MORE
            )
        }
        priceAlertViewModel.triggerSide.observe(this@PriceAlertActivity) { side ->
            setAlertTextType(
                priceAlertViewModel.triggerType.value ?: TriggerType.PRICE_AMOUNT_CHANGE,
                side ?: TriggerSide.MORE
            )
        }
        // Names are deduplicated through toSet before joining with " - "; an empty set shows "--".
        priceAlertViewModel.informMethods.observe(this@PriceAlertActivity) { methods ->
            val label = methods!!.map { it.persianName }.toSet().joinToString(" - ")
            binding.inLayoutPriceAlert.informMethodeLabel.text = if (label.isEmpty()) "--" else label
        }
        // The keyboard is hidden on every list-state emission, including the loading one.
        priceAlertViewModel.priceAlertState.observe(this@PriceAlertActivity) { state ->
            hideKeyboard()
            // Loading takes priority. Otherwise emptiness is judged on the full list, and the
            // checkbox filter is applied only when choosing what the adapter gets.
            if (state.loadingPriceAlertList) {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 1
            } else if (state.allPriceAlertList.isEmpty()) {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 0
            } else {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 2
                val alertList = if (binding.inLayoutPriceAlert.activeAlertsCheckBox.isChecked)
                    state.allPriceAlertList.filter { it.marketSymbol == spotViewModel.spotSymbol.value }
                else
                    state.allPriceAlertList
                priceAlertAdapter.setPriceAlertList(alertList)
            }
        }
        priceAlertViewModel.showNote.observe(this@PriceAlertActivity) { showNote ->
            binding.inLayoutPriceAlert.noteTitle.setCompoundDrawablesWithIntrinsicBounds(
                if (showNote) R.drawable.ic_arrow_up_stroke else R.drawable.ic_arrow_down_stroke, 0, 0, 0
            )
            // The note area and the arrow icon on its title follow the same flag, which noteTitle
            // clicks toggle.
            binding.inLayoutPriceAlert.clNote.visibility = if (showNote) View.VISIBLE else View.GONE
        }
        // The enabled state and the background are set together, so a disabled button also looks
        // grey.
        priceAlertViewModel.submitEnable.observe(this@PriceAlertActivity) { enabled ->
            binding.inLayoutPriceAlert.tvSubmit.isEnabled = enabled
            binding.inLayoutPriceAlert.tvSubmit.background =
                ContextCompat.getDrawable(this, if (enabled) R.drawable.rectangle_bg_4dp_primary500 else R.drawable.rectangle_bg_4dp_gray400_8)
        }
        // vsSubmit child 1 shows progress during a submit and child 0 shows the button.
        priceAlertViewModel.submitLoading.observe(this@PriceAlertActivity) { loading ->
            if (loading) {
                binding.inLayoutPriceAlert.vsSubmit.displayedChild = 1
            } else {
                binding.inLayoutPriceAlert.vsSubmit.displayedChild = 0
            }
        }
        // Every emission, Loading included, clears both inputs first. Through the text watchers,
        // the field of the active type then sees empty text and disables submit.
        priceAlertViewModel.messenger.observe(this@PriceAlertActivity) { state ->
            binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.setText("")
            binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.setText("")
            when (state) {
                DataState.Loading -> Unit
                is DataState.Success -> showToast(this, state.data)
                is DataState.Error -> showToast(
                    this,
                    with(ErrorType) { state.errorType.obtainErrorMessage(this@PriceAlertActivity) },
                    errorType = state.errorType
                )
            }
        }

        // The header price shows "--" until a positive last price arrives. Its colour is green for
        // a BUY side and red for any other side.
        spotViewModel.market.observe(this@PriceAlertActivity) { market ->
            orderBookListViewModel.priceOfLastTradeValue.observe(this@PriceAlertActivity) { price ->
                binding.inLayoutPriceAlert.marketInfoLayout.tvPriceCurrencyValue.text =
                    if (price.lastPrice > 0.0) with(ExtensionFunction) { price.lastPrice.formatWithComma() } else "--"
                binding.inLayoutPriceAlert.marketInfoLayout.tvPriceCurrencyValue.setTextColor(
                    if (price.sideType == SideType.BUY) ContextCompat.getColor(this, R.color.green_500)
                    else ContextCompat.getColor(this, R.color.red_500)
                )
                // The last price is converted using the quote currency of symbol. Values above 1
                // round HALF_EVEN, and values of 1 or less round UP, with 2 digits when no market
                // is loaded.
                val convertedPrice = convertIRTAndUSDT(price.lastPrice, symbol.split("_").last())
                binding.inLayoutPriceAlert.marketInfoLayout.tvTargetCurrencyValue.text =
                    "\u2248" + fixScientificNotationPrices(
                        convertedPrice,
                        market?.pricePrecision ?: 2,
                        if (convertedPrice > 1.0) RoundingMode.HALF_EVEN else RoundingMode.UP
                    )
            }
        }
        // A disabled market is reported to sharedViewModel, whose marketStatus event opens the
        // reason dialog further down. A null market or changePercent passes null into toPercentUI.
        spotViewModel.marketLocal.observe(this@PriceAlertActivity) { market ->
            if (market != null && !market.isEnabled) {
                sharedViewModel.setMarKetStatus(
                    false,
                    market.disableReason,
                    market.symbol ?: "",
                    market.nameFa ?: ""
                )
            }
            val percentModel = market?.changePercent?.toBigDecimalOrNull().toPercentUI()
            binding.inLayoutPriceAlert.marketInfoLayout.tvPercentTargetCurrency.text = percentModel.value
            binding.inLayoutPriceAlert.marketInfoLayout.tvPercentTargetCurrency.setTextColor(
                ContextCompat.getColor(this, percentModel.textColor)
            )
        }
        // Nothing happens until marketInfo has an item. A CustomNavigationSimple is then built
        // over the drawer views, with callbacks that forward the chosen symbol and close the
        // right-side drawer when asked.
        spotViewModel.marketInfo.observe(this@PriceAlertActivity) { model ->
            val item = model.item ?: return@observe
            binding.inLayoutPriceAlert.marketInfoLayout.tvTargetCurrency.text = item.anotherBaseCurrency
            CustomNavigationSimple(
                drawerViewModel,
                sharedViewModel,
                binding.inDrawerSearchMarketsSimple,
                this,
                this,
                { marketSymbol, shouldClose, currentMarket ->
                    sharedViewModel.updateSpotSymbol(marketSymbol)
                    if (shouldClose) {
                        binding.drawerLayoutDetailMarket.closeDrawer(Gravity.RIGHT)
                    }
                },
                { shouldClose ->
                    hideKeyboard()
                    if (shouldClose) {
                        binding.drawerLayoutDetailMarket.closeDrawer(Gravity.RIGHT)
                    }
                }
            )
        }

        // The "disableMarket" tag check stops repeated status events from stacking copies of the
        // dialog.
        observeEvent(
            sharedViewModel.marketStatus,
            this@PriceAlertActivity
        ) { status ->
            if (!status.isEnabled && supportFragmentManager.findFragmentByTag("disableMarket") == null) {
                MarketDisableReasonDialog.createInstance(
                    status.disableReason,
                    status.symbol,
                    status.symbolFa,
                    false
                ).show(supportFragmentManager, "disableMarket")
            }
        }

        // A null name leaves the previous text in place.
        spotViewModel.persianMarketCurrency.observe(this@PriceAlertActivity) { persianName ->
            if (persianName != null) {
                binding.inLayoutPriceAlert.marketInfoLayout.persianNameCurrencies.text = persianName
            }
        }

    }

    /**
     * The drawer is normally locked closed. DrawerLayout still lets the app open a locked drawer
     * in code, which is how tapping the market info opens it.
     */
    private fun openMarketDrawer() {
        binding.drawerLayoutDetailMarket.openDrawer(Gravity.RIGHT)
    }

    /**
     * Checks only run in fixed-price mode (target field visible); percentage alerts go straight to
     * setPriceAlert.
     */
    private fun onSubmitClick() {
        var errorDetected = false
        if (binding.inLayoutPriceAlert.targetPriceTitle.isVisible) {
            val triggerSide = priceAlertViewModel.triggerSide.value
            // Minus signs are stripped before the text is parsed, so the comparison uses a
            // non-negative value.
            val fiatPrice = binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.text.toString().standardNumberFieldWithoutMinus().tryParseDouble()
            // The range checks are skipped until the first last-trade value arrives. A MORE alert
            // needs a target strictly above the last price: with a last price of 100, a target of
            // 100 is rejected and 101 is accepted.
            if (triggerSide == TriggerSide.MORE && orderBookListViewModel.priceOfLastTradeValue.value?.lastPrice?.let { it >= fiatPrice } == true) {
                binding.inLayoutPriceAlert.inEditTextTargetPrice.changeState(
                    false,
                    StateModelOfTradesField("", getString(R.string.price_alert_high_message), true)
                )
                errorDetected = true
            }
            // A LESS alert needs a target strictly below the last price: with a last price of 100,
            // a target of 100 is rejected and 99 is accepted.
            if (triggerSide == TriggerSide.LESS && orderBookListViewModel.priceOfLastTradeValue.value?.lastPrice?.let { it <= fiatPrice } == true) {
                binding.inLayoutPriceAlert.inEditTextTargetPrice.changeState(
                    false,
                    StateModelOfTradesField("", getString(R.string.price_alert_low_message), true)
                )
                errorDetected = true
            }
        }
        // Either error has already been written into the field state, so the request is not sent.
        if (errorDetected) {
            return
        }
        // Exactly one of triggerAmount and triggerPercent is set, depending on which field is
        // visible. A blank note is sent as null, and a missing spot symbol as "".
        priceAlertViewModel.setPriceAlert(
            marketSymbol = spotViewModel.spotSymbol.value ?: "",
            triggerAmount = if (binding.inLayoutPriceAlert.targetPriceTitle.isVisible) binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.text.toString()
                .tryParseDouble() else null,
            triggerPercent = if (binding.inLayoutPriceAlert.targetPriceTitle.isVisible) null else binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.text.toString()
                .tryParseDouble(),
            note = if (binding.inLayoutPriceAlert.noteValue.text.isNullOrEmpty()) null else binding.inLayoutPriceAlert.noteValue.text.toString(),
        )
    }

    /**
     * Does nothing before the first list state arrives. Unlike the state observer, it picks the
     * empty view from the filtered list, so a ticked box with no matching alerts shows child 0.
     */
    private fun toggleCurrent(isCurrentMarket: Boolean) {
        priceAlertViewModel.priceAlertState.value?.let { state ->
            val alertList = if (isCurrentMarket)
                state.allPriceAlertList.filter { it.marketSymbol == spotViewModel.spotSymbol.value }
            else
                state.allPriceAlertList
            priceAlertAdapter.setPriceAlertList(alertList)
            if (alertList.isEmpty()) {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 0
            } else {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 2
            }
        }

    }

    /**
     * Locked closed so a swipe cannot open the drawer. Once open it is unlocked so the user can
     * swipe it shut. Closing clears the search text and locks it again, and every state change
     * hides the keyboard.
     */
    private fun setupDrawerLayout() {
        if (!binding.drawerLayoutDetailMarket.isOpen) {
            binding.drawerLayoutDetailMarket.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        binding.drawerLayoutDetailMarket.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayoutDetailMarket.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.inDrawerSearchMarketsSimple.etSearchbar.setText("")
                binding.drawerLayoutDetailMarket.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {
                with(ExtensionFunction) { this@PriceAlertActivity.hideKeyboard() }
            }
        })
    }

    /**
     * Picks the icon and title for each of the four type and side pairs. Only the input for the
     * current type is shown, and submit is recomputed from that field, because the watchers react
     * only to text changes, not to a type switch.
     */
    private fun setAlertTextType(
        triggerType: TriggerType,
        triggerSide: TriggerSide
    ) {
        if (triggerType == TriggerType.PRICE_AMOUNT_CHANGE) {
            if (triggerSide == TriggerSide.MORE) {
                binding.inLayoutPriceAlert.ivAlertIcon.setImageResource(R.drawable.ic_more_price_alert)
                binding.inLayoutPriceAlert.alertTitle.text =
                    resources.getString(R.string.more_than_amount_notice_btn)
            } else {
                binding.inLayoutPriceAlert.ivAlertIcon.setImageResource(R.drawable.ic_less_price_alert)
                binding.inLayoutPriceAlert.alertTitle.text =
                    resources.getString(R.string.low_than_amount_notice_btn)
            }
        } else {
            if (triggerSide == TriggerSide.MORE) {
                binding.inLayoutPriceAlert.ivAlertIcon.setImageResource(R.drawable.ic_green_arrow)
                binding.inLayoutPriceAlert.alertTitle.text =
                    resources.getString(R.string.alarm_high)
            } else {
                binding.inLayoutPriceAlert.ivAlertIcon.setImageResource(R.drawable.ic_red_arrow)
                binding.inLayoutPriceAlert.alertTitle.text =
                    resources.getString(R.string.alarm_low)
            }
        }

        binding.inLayoutPriceAlert.percentageChangeTitle.visibility =
            if (triggerType == TriggerType.PRICE_PERCENT_CHANGE) View.VISIBLE else View.GONE
        binding.inLayoutPriceAlert.inEditTextPercentageChange.root.visibility =
            if (triggerType == TriggerType.PRICE_PERCENT_CHANGE) View.VISIBLE else View.GONE
        binding.inLayoutPriceAlert.targetPriceTitle.visibility =
            if (triggerType == TriggerType.PRICE_AMOUNT_CHANGE) View.VISIBLE else View.GONE
        binding.inLayoutPriceAlert.inEditTextTargetPrice.root.visibility =
            if (triggerType == TriggerType.PRICE_AMOUNT_CHANGE) View.VISIBLE else View.GONE

        if (triggerType == TriggerType.PRICE_AMOUNT_CHANGE) {
            if (binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.text.toString()
                    .standardNumberFieldWithoutMinus().isNotEmpty()
            ) priceAlertViewModel.setSubmitEnable(true)
            else
                priceAlertViewModel.setSubmitEnable(false)
        }
        if (triggerType == TriggerType.PRICE_PERCENT_CHANGE) {
            if (binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.text.toString()
                    .standardNumberFieldWithoutMinus().isNotEmpty()
            ) priceAlertViewModel.setSubmitEnable(true)
            else
                priceAlertViewModel.setSubmitEnable(false)
        }
    }


    /**
     * Any OK result from a child screen is passed on to this activity's caller with the same data,
     * and this screen closes; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * The English locale is applied before super.onResume, and any failure is printed and ignored.
     * onScreenOpen is paired with onScreenClose in onPause.
     */
    override fun onResume() {
        drawerViewModel.onScreenOpen()
        try {
            setLocale("en")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    override fun onPause() {
        drawerViewModel.onScreenClose()
        super.onPause()
    }

    /**
     * The sheet gets this activity's priceAlertViewModel, so methods picked there reach the
     * informMethods observer and update informMethodeLabel.
     */
    private fun showInformMethodsSheet() {
        hideKeyboard()
        val informMethodsSheet =
            InformMethodsBottomSheet(this@PriceAlertActivity, priceAlertViewModel)
        informMethodsSheet.setCancelable(true)
        informMethodsSheet.show()
    }

    /**
     * Changes made in this sheet reach the triggerType and triggerSide observers, which swap the
     * visible input.
     */
    private fun showPriceAlertTypeSheet() {
        hideKeyboard()
        val priceAlertTypeBottomSheet =
            PriceAlertTypeBottomSheet(this@PriceAlertActivity, priceAlertViewModel)
        priceAlertTypeBottomSheet.show()
    }

    /**
     * Registration spans onStart to onStop, so openUrlEvent only runs while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Sends the caller "/panel" as the URL and closes, the same result shape that openUrlEvent
     * uses.
     */
    private fun finishWithPanelResult() {
        val intent = Intent()
        intent.putExtra("url", "/panel")
        setResult(RESULT_OK, intent)
        finish()
    }

}
