/*
 * Runs the screen where a user creates, lists and deletes price alerts for one market symbol, with
 * a side drawer for picking another market. onCreate reads the symbol and inflates the drawer
 * layout. configMarketInfo then starts the loads in SpotViewModel and OrderBookListViewModel, and
 * configObserver binds their LiveData to views. Form choices such as trigger type, side, inform
 * methods and note live in PriceAlertViewModel. The activity renders them, and on submit it reads
 * the visible input field and hands the price or percent to setPriceAlert.
 */
package com.lorrinia.market.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.designsystem.theme.gray_800
import com.lorrinia.designsystem.theme.white
import com.lorrinia.extfunctions.ConnectivityInternet
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.ExtensionFunction.getValidatedNumber
import com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.ExtensionFunction.setLocale
import com.lorrinia.extfunctions.ExtensionFunction.tryParseDouble
import com.lorrinia.extfunctions.convertIRTAndUSDT
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.extfunctions.markets.domain.Market
import com.lorrinia.market.DecimalDigitsInputFilter
import com.lorrinia.market.R
import com.lorrinia.market.changeState
import com.lorrinia.market.adapters.PriceAlertAdapter
import com.lorrinia.market.bottomsheet.InformMethodsBottomSheet
import com.lorrinia.market.bottomsheet.PriceAlertTypeBottomSheet
import com.lorrinia.market.custom_nav_drawer_simple.CustomNavigationSimple
import com.lorrinia.market.databinding.ActivityPriceAlertBinding
import com.lorrinia.market.databinding.DrawerLayoutPriceAlertBinding
import com.lorrinia.market.enums_class.MarketInformationTabs
import com.lorrinia.market.viewmodel.DrawerMarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.PriceAlertState
import com.lorrinia.market.viewmodel.PriceAlertViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.common_logic.fixScientificNotationPrices
import com.lorrinia.market_tmp.domain.entities.SideType
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInfoModel
import com.lorrinia.market_tmp.model.PriceAlert
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice
import com.lorrinia.market_tmp.model.StateModelOfTradesField
import com.lorrinia.market_tmp.model.enums.InformMethods
import com.lorrinia.market_tmp.model.enums.TriggerSide
import com.lorrinia.market_tmp.model.enums.TriggerType
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

@AndroidEntryPoint
class PriceAlertActivity : Hilt_PriceAlertActivity() {
    /**
     * Root binding whose drawer wraps the alert screen; most views are reached through
     * inLayoutPriceAlert. It is assigned in configLayout, so nothing may touch it before onCreate
     * calls that method.
     */
    private lateinit var binding: DrawerLayoutPriceAlertBinding
    /**
     * All five view models are scoped to this activity, so the bottom sheets and drawer navigator
     * that receive them share these same instances.
     */
    private val spotViewModel: SpotViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    private val drawerViewModel: DrawerMarketViewModel by viewModels()
    private val priceAlertViewModel: PriceAlertViewModel by viewModels()
    private val orderBookListViewModel: OrderBookListViewModel by viewModels()

    @Inject
    lateinit var connectivityLiveData: ConnectivityInternet

    private lateinit var priceAlertAdapter: PriceAlertAdapter
    // Guard the text watchers against reacting to their own setText calls
    var isContinuePercent: Boolean = true
    var isContinuePrice: Boolean = true
    /**
     * Market symbol such as USDT_IRT. onCreate sets it from the marketSymbol extra before
     * configLayout reads it, and onCreateSymbolChanged replaces it when the shared view model
     * publishes a non-empty symbol.
     */
    private lateinit var symbol: String

    private fun checkConnectivity() {
        try {
            connectivityLiveData.observe(this@PriceAlertActivity) {
                onConnectivityChanged(it)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }
    private fun onConnectivityChanged(it: List<Boolean>){
        Constants.internetConnection = it[0]
    }
    /**
     * Inflates the views and wires every listener. It reads symbol for the currency label, so
     * symbol must already be set or the lateinit access throws.
     */
    private fun configLayout() {
        binding = DrawerLayoutPriceAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // SwipeRefreshLayout takes this distance in pixels, so the pull must travel 600 px before
        // onSwipeRefresh fires.
        binding.inLayoutPriceAlert.swiperefresh.setDistanceToTriggerSync(600)
        binding.inLayoutPriceAlert.swiperefresh.setOnRefreshListener {
            onSwipeRefresh()
        }
        setupDrawerLayout()
        binding.inLayoutPriceAlert.apply {
            ivBack.setOnClickListener {
                onBackClick(it)
            }
            logo.setOnClickListener {
                onBackToPanelClick(it)
            }

            marketInfoLayout.marketInfo.setOnClickListener {
                onOpenDrawerClick(it)
            }

            binding.inLayoutPriceAlert.inEditTextPercentageChange.currency.setText("%")

            clNotifType.setOnClickListener {
                onInformMethodsClick(it)
            }

            llAlarmType.setOnClickListener {
                onAlertTypeClick(it)
            }

            // The price field label comes from the part after the last underscore. USDT_IRT gives
            // IRT, which is replaced by a fixed Persian label, while BTC_USDT shows USDT as it is.
            binding.inLayoutPriceAlert.inEditTextTargetPrice.currency.setText(if (symbol.split("_").last()=="IRT") "تومان" else symbol.split("_").last())
            binding.inLayoutPriceAlert.inEditTextPercentageChange.currency.setText("%")

        }
        priceAlertAdapter = PriceAlertAdapter(this)
        binding.inLayoutPriceAlert.RVList.initRecyclerView(this@PriceAlertActivity, priceAlertAdapter)
        priceAlertAdapter.setOnClickListener(object : PriceAlertAdapter.OnItemClickListener {
            override fun onDeleteClick(itemID: Int) {
                // The row is flagged loading and the whole list is redrawn before the delete
                // request starts, so that row shows its loading state during the call.
                priceAlertAdapter.priceAlertList.firstOrNull { it.id == itemID }?.loading = true
                priceAlertAdapter.notifyDataSetChanged()
                priceAlertViewModel.deletePriceAlert(id = itemID)
            }
        })
        binding.inLayoutPriceAlert.noteTitle.setOnClickListener { onToggleDescriptionClick(it) }
        binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Writing the formatted text back with setText runs this watcher again synchronously.
            // That nested call finds the flag false and only resets it to true, so each user edit
            // is reformatted once and no loop forms.
            override fun afterTextChanged(s: Editable?) {
                if (isContinuePrice) {
                    isContinuePrice = false

                    // Only the field that matches the current trigger type drives the submit
                    // button; typing into the hidden field leaves it unchanged.
                    if (priceAlertViewModel.triggerType.value == TriggerType.PRICE_AMOUNT_CHANGE) {
                        // price
                        if (s.toString().isNotEmpty()) {
                            priceAlertViewModel.setSubmitEnable(true)
                        } else {
                            priceAlertViewModel.setSubmitEnable(false)
                        }
                    }

                    // The raw text is validated against the market price precision, falling back
                    // to 0 decimals before the market has loaded. The cursor is then moved to the
                    // end, because setText moves it.
                    val d = getValidatedNumber(
                        s.toString(),
                        spotViewModel.market.value?.pricePrecision ?: 0
                    )
                    binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.apply {
                        setText(d.doubleToStringNoDecimal())
                        setSelection(length())
                    }
                    // changeState receives the reformatted value with an empty message and the
                    // error flag false, the counterpart of the error states that onSubmitClick
                    // sets on this field.
                    changeState(binding.inLayoutPriceAlert.inEditTextTargetPrice, binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.hasFocus(), StateModelOfTradesField(d.doubleToStringNoDecimal(), "", false))
                } else {
                    isContinuePrice = true
                }
            }
        })
        binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isContinuePercent) {
                    isContinuePercent = false

                    if (priceAlertViewModel.triggerType.value == TriggerType.PRICE_PERCENT_CHANGE) {
                        // percent
                        if (s.toString().isNotEmpty()) {
                            priceAlertViewModel.setSubmitEnable(true)
                        } else {
                            priceAlertViewModel.setSubmitEnable(false)
                        }
                    }

                    // Each edit reinstalls a DecimalDigitsInputFilter with 2 integer and 2 decimal
                    // digits and writes the same text back. setText runs the text through that
                    // filter before the cursor moves to the end. The same isContinuePercent guard
                    // stops the nested watcher call from repeating this.
                    binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.apply {
                        filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(integerDigitsExactly = 2, decimalDigitsExact = 2))
                        setText(s.toString())
                        setSelection(length())
                    }
                } else {
                    isContinuePercent = true
                }
            }
        })
        binding.inLayoutPriceAlert.tvSubmit.setOnClickListener { onSubmitClick(it) }
        binding.inLayoutPriceAlert.activeAlertsCheckBox.setOnCheckedChangeListener { button, isChecked -> onActiveAlertsToggled(button, isChecked) }
        binding.inLayoutPriceAlert.clActiveAlerts.setOnClickListener { onActiveAlertsRowClick(binding.inLayoutPriceAlert, it) }
    }
    /**
     * Reloads the alert list and market data, then clears the refresh spinner at once instead of
     * waiting. List progress shows through the vfItem loading child.
     */
    private fun onSwipeRefresh() {
        priceAlertViewModel.getAlertListWithCheckLogin()
        configMarketInfo()
        binding.inLayoutPriceAlert.swiperefresh.isRefreshing = false
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Returns RESULT_OK with a url extra of /panel to the caller and finishes, leaving the
     * navigation to whoever started this activity.
     */
    private fun onBackToPanelClick(view: View) {
        val intent = Intent()
        intent.putExtra("url", "/panel")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * setupDrawerLayout keeps the drawer locked closed, so this header click opens it; a
     * programmatic openDrawer is not blocked by the lock mode.
     */
    private fun onOpenDrawerClick(view: View) {
        binding.drawerLayoutDetailMarket.openDrawer(Gravity.RIGHT)
    }

    /**
     * The keyboard is hidden before the sheet appears. The sheet receives this activity's
     * PriceAlertViewModel, the same instance whose informMethods LiveData is observed here.
     */
    private fun onInformMethodsClick(view: View) {
        hideKeyboard(this)
        val informMethodsBottomSheet = InformMethodsBottomSheet(this, priceAlertViewModel)
        informMethodsBottomSheet.isCancelable = true
        informMethodsBottomSheet.show()
    }

    private fun onAlertTypeClick(view: View) {
        hideKeyboard(this)
        val sheet = PriceAlertTypeBottomSheet(activity = this, viewModel = priceAlertViewModel)
        sheet.show()
    }

    private fun onToggleDescriptionClick(view: View) {
        priceAlertViewModel.toggleShowDescription()
    }

    /**
     * A visible target-price title marks price mode, which setAlertTextType shows only for
     * PRICE_AMOUNT_CHANGE. In that mode the target is checked against the last trade price. With
     * side MORE, a last price of 100 and a target of 95, the test 95 <= 100 fails, an error
     * appears on the field and nothing is sent; 105 passes. When there is no last price, the check
     * is skipped.
     */
    private fun onSubmitClick(view: View) {
        if (binding.inLayoutPriceAlert.targetPriceTitle.visibility == View.VISIBLE) {
            val triggerSide = priceAlertViewModel.triggerSide.value
            val edNumber = binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.text.toString().standardNumberFieldWithoutMinus().tryParseDouble()
            val lastTradePrice = (orderBookListViewModel.priceOfLastTradeValue.value as? StateModelOfLastTradePrice)?.lastPrice
            if (triggerSide == TriggerSide.MORE && lastTradePrice != null && edNumber <= lastTradePrice) {
                changeState(binding.inLayoutPriceAlert.inEditTextTargetPrice, isFocusIn = false, StateModelOfTradesField("", getString(R.string.target_less), true))
                return
            }
            if (triggerSide == TriggerSide.LESS && lastTradePrice != null && edNumber >= lastTradePrice) {
                changeState(binding.inLayoutPriceAlert.inEditTextTargetPrice, isFocusIn = false, StateModelOfTradesField("", getString(R.string.target_more), true))
                return
            }
        }
        // Exactly one of price and percent is non-null, chosen by the same visibility test. An
        // empty note becomes null, and a missing spot symbol becomes an empty string.
        val mSymbol = spotViewModel.spotSymbol.value ?: ""
        val price = if(binding.inLayoutPriceAlert.targetPriceTitle.visibility == View.VISIBLE) binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.text.toString().tryParseDouble() else null
        val percent = if(binding.inLayoutPriceAlert.targetPriceTitle.visibility == View.VISIBLE) null else binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.text.toString().tryParseDouble()
        val description = if(binding.inLayoutPriceAlert.noteValue.text.isEmpty()) null else binding.inLayoutPriceAlert.noteValue.text.toString()
        priceAlertViewModel.setPriceAlert(
            symbol = mSymbol,
            price = price,
            percent = percent,
            description = description
        )
    }

    private fun onActiveAlertsToggled(button: CompoundButton, isChecked: Boolean) {
        toggleCurrent(isChecked)
    }

    /**
     * Setting isChecked fires the checkbox listener, so toggleCurrent runs from there and again
     * from the next line, both times with the new value.
     */
    private fun onActiveAlertsRowClick(inLayoutPriceAlert: ActivityPriceAlertBinding, view: View) {
        inLayoutPriceAlert.activeAlertsCheckBox.isChecked = !inLayoutPriceAlert.activeAlertsCheckBox.isChecked
        toggleCurrent(inLayoutPriceAlert.activeAlertsCheckBox.isChecked)
    }

    @SuppressLint("SetTextI18n")
    private fun configMarketInfo() {
        spotViewModel.setSpotSymbol(symbol)
        spotViewModel.getMarketInformationCached(symbol)
        orderBookListViewModel.pageVisitEvent("/panel/price-alert/$symbol")
        orderBookListViewModel.initViewModel(symbol, true)
        spotViewModel.getMarketList()
        binding.inLayoutPriceAlert.marketInfoLayout.apply {
            val instrumentIds = spotViewModel.getSplitSymbol(symbol)
            instrumentIds.also {
                targetCurrency.text = it.first
                tvBaseCurrency.text = it.second + " \\ "
                currencyIcon.loadCircleCrop(
                    this@PriceAlertActivity,
                    getIconLinkWebp(it.first),
                    com.lorrinia.designsystem.R.drawable.placeholder_image
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun configObserver() {
        priceAlertViewModel.triggerType.observe(this) { onTriggerTypeChanged(it) }
        priceAlertViewModel.triggerSide.observe(this) { onTriggerSideChanged(it) }
        priceAlertViewModel.informMethods.observe(this) { onInformMethodsChanged(it) }
        priceAlertViewModel.priceAlertState.observe(this) { onPriceAlertStateChanged(it) }
        priceAlertViewModel.showNote.observe(this) { onShowNoteChanged(it) }
        priceAlertViewModel.submitEnable.observe(this) { onSubmitEnableChanged(it) }
        priceAlertViewModel.submitLoading.observe(this) { onSubmitLoadingChanged(it) }
        priceAlertViewModel.messenger.observe(this) { onMessageReceived(it) }
        spotViewModel.market.observe(this) { onMarketChanged(it) }
        spotViewModel.marketLocal.observe(this) { onMarketChangePercentChanged(it) }
        spotViewModel.marketInfo.observe(this) { onMarketInfoChanged(it) }
        spotViewModel.persianMarketCurrency.observe(this) { onPersianNameChanged(it) }
    }

    /**
     * vfItem child 1 is shown while the list loads, child 0 when the full list is empty and child
     * 2 otherwise. When the active-alerts box is checked, only alerts for the current spot symbol
     * go to the adapter. The keyboard is hidden on every state change.
     */
    private fun onPriceAlertStateChanged(state: PriceAlertState) {
        hideKeyboard(this)
        if (state.loadingPriceAlertList) {
            binding.inLayoutPriceAlert.vfItem.displayedChild = 1
        } else if (state.allPriceAlertList.isEmpty()) {
            binding.inLayoutPriceAlert.vfItem.displayedChild = 0
        } else {
            binding.inLayoutPriceAlert.vfItem.displayedChild = 2
            val context = binding.inLayoutPriceAlert.activeAlertsCheckBox.isChecked
            val alerts =
                if (context) state.allPriceAlertList.filter { it.marketSymbol == spotViewModel.spotSymbol.value } else state.allPriceAlertList

            priceAlertAdapter.setPriceAlertList(alerts)
        }
    }

    /**
     * When enabled, the button uses the primary background with dark text; when disabled, a gray
     * background with white text.
     */
    private fun onSubmitEnableChanged(enabled: Boolean) {
        binding.inLayoutPriceAlert.tvSubmit.apply {
            isEnabled = enabled
            setTextColor(if (enabled) gray_800.toArgb() else white.toArgb())
            background = ContextCompat.getDrawable(
                this@PriceAlertActivity,
                if (enabled) com.lorrinia.designsystem.R.drawable.rectangle_bg_4dp_primary500 else com.lorrinia.designsystem.R.drawable.rectangle_bg_4dp_gray800
            )
        }
    }

    private fun onShowNoteChanged(showNote: Boolean) {
        binding.inLayoutPriceAlert.noteTitle.setCompoundDrawablesWithIntrinsicBounds(if (showNote) com.lorrinia.designsystem.R.drawable.ic_arrow_up_stroke else com.lorrinia.designsystem.R.drawable.ic_arrow_down_stroke, 0, 0, 0)
        binding.inLayoutPriceAlert.clNote.visibility = if (showNote) View.VISIBLE else View.GONE
    }

    /**
     * vsSubmit shows child 1 while submitLoading is true and child 0 otherwise.
     */
    private fun onSubmitLoadingChanged(loading: Boolean) {
        if (loading) {
            binding.inLayoutPriceAlert.vsSubmit.displayedChild = 1
        } else {
            binding.inLayoutPriceAlert.vsSubmit.displayedChild = 0
        }
    }

    /**
     * Every message clears both inputs first. The watcher for the current trigger type then sees
     * empty text and disables submit, and after that the toast shows the message.
     */
    private fun onMessageReceived(message: String) {
        binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.setText("")
        binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.setText("")
        showToast(this@PriceAlertActivity, message)
    }

    /**
     * Each market emission adds another observer on the last trade price. That observer captures
     * this market, so its price precision is used when formatting.
     */
    private fun onMarketChanged(market: Market?) {
        orderBookListViewModel.priceOfLastTradeValue.observe(this@PriceAlertActivity) { onLastTradePriceChanged(market, it) }
    }

    /**
     * A last price of 0 or below shows --. The price is green when the last trade side was BUY and
     * red for any other side.
     */
    private fun onLastTradePriceChanged(market: Market?, price: StateModelOfLastTradePrice) {
        binding.inLayoutPriceAlert.marketInfoLayout.tvPriceCurrencyValue.text =
            if ((price.lastPrice) > 0.0) (price.lastPrice).formatWithComma() else "--"
        binding.inLayoutPriceAlert.marketInfoLayout.tvPriceCurrencyValue.setTextColor(
            if ((price.sideType) == SideType.BUY) ContextCompat.getColor(
                this@PriceAlertActivity,
                com.lorrinia.designsystem.R.color.green_500
            )
            else ContextCompat.getColor(
                this@PriceAlertActivity,
                com.lorrinia.designsystem.R.color.red_500
            )
        )
        // The last price is converted using the quote code and prefixed with ≈. Precision falls
        // back to 2 when there is no market. Converted values above 1.0 round HALF_EVEN, while
        // values at or below 1.0 use RoundingMode.UP, which rounds away from zero.
        binding.inLayoutPriceAlert.marketInfoLayout.tvTargetCurrencyValue.text = "≈" + convertIRTAndUSDT(price.lastPrice, symbol.split("_").last()).run {
            fixScientificNotationPrices(
                price = this,
                precision = market?.pricePrecision ?: 2,
                roundingMode = if (this > 1.0) RoundingMode.HALF_EVEN else RoundingMode.UP
            )
        }
    }

    /**
     * Returns without touching the view when the market or its change percent is null; otherwise
     * Percent supplies both the text and the color resource.
     */
    private fun onMarketChangePercentChanged(market: com.lorrinia.extfunctions.entities.Market?) {
        val percent = Percent(BigDecimal(market?.changePercent ?: return))
        binding.inLayoutPriceAlert.marketInfoLayout.tvPercentTargetCurrency.text =
            percent.showNice()
        binding.inLayoutPriceAlert.marketInfoLayout.tvPercentTargetCurrency.setTextColor(
            ContextCompat.getColor(
                this@PriceAlertActivity,
                percent.color
            )
        )
    }

    /**
     * Does nothing when there is no item. Each emission builds a new CustomNavigationSimple over
     * the drawer views, which wires market selection and search focus back to this activity.
     */
    private fun onMarketInfoChanged(model: MarketInfoModel) {
        val item = model.item ?: return
        binding.inLayoutPriceAlert.marketInfoLayout.tvTargetCurrency.text = item.anotherBaseCurrency
        CustomNavigationSimple(
            drawerViewModel,
            sharedViewModel,
            binding.inDrawerSearchMarketsSimple,
            this,
            this,
            { newSymbol, currentMarket -> onMarketTabSelected(newSymbol, currentMarket) },
            { focused -> onDrawerSearchFocusChanged(focused) }
        )
    }

    /**
     * Passes the chosen symbol to the shared view model and closes the drawer; the tab argument is
     * not used here.
     */
    private fun onMarketTabSelected(newSymbol: String, currentMarket: MarketInformationTabs) {
        sharedViewModel.updateSpotSymbol(newSymbol)
        binding.drawerLayoutDetailMarket.closeDrawer(Gravity.RIGHT)
    }

    /**
     * The keyboard is hidden on every focus change, and the drawer closes only when focused is
     * true.
     */
    private fun onDrawerSearchFocusChanged(focused: Boolean) {
        hideKeyboard(this@PriceAlertActivity)
        if (focused) binding.drawerLayoutDetailMarket.closeDrawer(Gravity.RIGHT)
    }

    private fun onPersianNameChanged(currency: String?) {
        currency ?: return
        binding.inLayoutPriceAlert.marketInfoLayout.persianNameCurrencies.text = currency
    }

    /**
     * Each trigger observer reads the other LiveData's current value, defaulting to
     * PRICE_AMOUNT_CHANGE and MORE, so both paths render the same combination.
     */
    private fun onTriggerTypeChanged(triggerType: TriggerType?) {
        setAlertTextType(
            triggerType = triggerType ?: TriggerType.PRICE_AMOUNT_CHANGE,
            triggerSide = priceAlertViewModel.triggerSide.value ?: TriggerSide.MORE
        )
    }

    private fun onTriggerSideChanged(triggerSide: TriggerSide?) {
        setAlertTextType(
            triggerType = priceAlertViewModel.triggerType.value ?: TriggerType.PRICE_AMOUNT_CHANGE,
            triggerSide = triggerSide ?: TriggerSide.MORE
        )
    }

    /**
     * Names are deduplicated in first-seen order: methods named a, b, a give "a - b". An empty
     * list shows --.
     */
    private fun onInformMethodsChanged(informMethods: List<InformMethods>) {
        val informMethodsString = informMethods.map { it.persianName }.toSet().joinToString(
            separator = " - ",
        )
        binding.inLayoutPriceAlert.informMethodeLabel.text = informMethodsString.run {
            this.ifEmpty { "--" }
        }
    }

    /**
     * An empty symbol keeps the current one and skips the reload, yet the currency label and the
     * list are still refreshed. If no alert state exists yet, alerts is null, so the else branch
     * shows child 2 and the adapter keeps its current list.
     */
    private fun onCreateSymbolChanged(it1: String) {
        if (it1.isNotEmpty()) {
            symbol = it1
            configMarketInfo()
        }
        binding.inLayoutPriceAlert.inEditTextTargetPrice.currency.setText(if(symbol.split("_").last()=="IRT") "تومان" else symbol.split("_").last())
        val context = binding.inLayoutPriceAlert.activeAlertsCheckBox.isChecked
        val alerts = if (context) priceAlertViewModel.priceAlertState.value?.allPriceAlertList?.filter { it.marketSymbol == spotViewModel.spotSymbol.value } else priceAlertViewModel.priceAlertState.value?.allPriceAlertList
        if (alerts?.isEmpty() == true) {
            binding.inLayoutPriceAlert.vfItem.displayedChild = 0
        } else {
            binding.inLayoutPriceAlert.vfItem.displayedChild = 2
            alerts?.let { priceAlertAdapter.setPriceAlertList(it) }
        }
    }

    /**
     * Picks one of four icon-and-title pairs from type and side, and shows only the input group
     * for the current type. It then recomputes submit from that field's text, so switching type
     * reflects whatever was already typed there.
     */
    private fun setAlertTextType(triggerType: TriggerType, triggerSide: TriggerSide) {
        if (triggerType == TriggerType.PRICE_AMOUNT_CHANGE) {
            if (triggerSide == TriggerSide.MORE) {
                binding.inLayoutPriceAlert.ivAlertIcon.setImageResource(com.lorrinia.designsystem.R.drawable.trending_up)
                binding.inLayoutPriceAlert.alertTitle.text = resources.getString(com.lorrinia.designsystem.R.string.price_more)
            } else {
                binding.inLayoutPriceAlert.ivAlertIcon.setImageResource(com.lorrinia.designsystem.R.drawable.trending_down)
                binding.inLayoutPriceAlert.alertTitle.text = resources.getString(com.lorrinia.designsystem.R.string.price_less)
            }
        } else {
            if (triggerSide == TriggerSide.MORE) {
                binding.inLayoutPriceAlert.ivAlertIcon.setImageResource(com.lorrinia.designsystem.R.drawable.percent_up)
                binding.inLayoutPriceAlert.alertTitle.text = resources.getString(com.lorrinia.designsystem.R.string.percent_more)
            } else {
                binding.inLayoutPriceAlert.ivAlertIcon.setImageResource(com.lorrinia.designsystem.R.drawable.percent_down)
                binding.inLayoutPriceAlert.alertTitle.text = resources.getString(com.lorrinia.designsystem.R.string.percent_less)
            }
        }
        if (triggerType == TriggerType.PRICE_PERCENT_CHANGE) {
            binding.inLayoutPriceAlert.percentageChangeTitle.visibility = View.VISIBLE
            binding.inLayoutPriceAlert.inEditTextPercentageChange.root.visibility = View.VISIBLE
        } else {
            binding.inLayoutPriceAlert.percentageChangeTitle.visibility = View.GONE
            binding.inLayoutPriceAlert.inEditTextPercentageChange.root.visibility = View.GONE
        }
        if (triggerType == TriggerType.PRICE_AMOUNT_CHANGE) {
            binding.inLayoutPriceAlert.targetPriceTitle.visibility = View.VISIBLE
            binding.inLayoutPriceAlert.inEditTextTargetPrice.root.visibility = View.VISIBLE
        } else {
            binding.inLayoutPriceAlert.targetPriceTitle.visibility = View.GONE
            binding.inLayoutPriceAlert.inEditTextTargetPrice.root.visibility = View.GONE
        }
        if (triggerType == TriggerType.PRICE_AMOUNT_CHANGE) {
            if (binding.inLayoutPriceAlert.inEditTextTargetPrice.edNumber.text.toString().standardNumberFieldWithoutMinus().isNotEmpty()) {
                priceAlertViewModel.setSubmitEnable(true)
            } else {
                priceAlertViewModel.setSubmitEnable(false)
            }
        }
        if (triggerType == TriggerType.PRICE_PERCENT_CHANGE) {
            if (binding.inLayoutPriceAlert.inEditTextPercentageChange.edNumber.text.toString() .standardNumberFieldWithoutMinus().isNotEmpty()) {
                priceAlertViewModel.setSubmitEnable(true)
            } else {
                priceAlertViewModel.setSubmitEnable(false)
            }
        }
    }

    /**
     * While shut, the drawer is locked closed so edge swipes cannot open it. Opening unlocks it
     * for swipe-to-close, and closing clears the search text and locks it again. Any drag or
     * settle also hides the keyboard.
     */
    private fun setupDrawerLayout() {
        if (!binding.drawerLayoutDetailMarket.isOpen) binding.drawerLayoutDetailMarket.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        binding.drawerLayoutDetailMarket.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayoutDetailMarket.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.inDrawerSearchMarketsSimple.etSearchbar.setText("")
                binding.drawerLayoutDetailMarket.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {
                hideKeyboard(this@PriceAlertActivity)
            }

        })
    }

    /**
     * Does nothing until an alert state exists. When checked, only alerts whose marketSymbol
     * equals the current spot symbol are kept. Child 0 is shown when the resulting list is empty
     * and child 2 otherwise.
     */
    private fun toggleCurrent(isChecked: Boolean) {
        priceAlertViewModel.priceAlertState.value?.let {
            val alerts = if (isChecked) it.allPriceAlertList.filter { alert -> alert.marketSymbol == spotViewModel.spotSymbol.value } else it.allPriceAlertList
            priceAlertAdapter.setPriceAlertList(alerts)
            if (alerts.isEmpty()) {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 0
            } else {
                binding.inLayoutPriceAlert.vfItem.displayedChild = 2
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        super.onActivityResult(requestCode, result, data)
        if (requestCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * symbol defaults to USDT_IRT when the extra is missing and must be set before configLayout
     * runs. The changeSpotSymbol observer is registered before configMarketInfo and
     * configObserver.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        symbol = intent.getStringExtra("marketSymbol") ?: "USDT_IRT"
        configLayout()
        sharedViewModel.changeSpotSymbol.observe(this@PriceAlertActivity) {
            onCreateSymbolChanged(it)
        }
        configMarketInfo()
        configObserver()
    }

    public override fun onPause() {
        // onScreenClose here and onScreenOpen in onResume bracket every period in which the
        // activity is paused.
        drawerViewModel.onScreenClose()
        super.onPause()
    }

    public override fun onResume() {
        drawerViewModel.onScreenOpen()
        // The locale is forced to English on every resume, before super.onResume; any exception is
        // printed instead of thrown.
        try {
            setLocale(this, "en")
        }catch (ex: Exception){
            ex.printStackTrace()
        }
        super.onResume()
    }
}
