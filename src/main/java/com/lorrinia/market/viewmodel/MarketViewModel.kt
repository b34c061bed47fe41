/*
 * Drives a trading order form: it holds Compose state for the one-price, amount, total, activation
 * and OCO goal fields, keeps them consistent (total = one price × amount), and computes
 * after-commission values. It also builds the confirm-dialog rows and submits orders through
 * MarketRepository. getMarketList must run first, because it fills marketListGlobal,
 * marketSymbolGlobal and the current Market that precision lookups and many `!!` reads depend on.
 * The init block observes repository state. A cancel signal reloads the market and clears the
 * inputs, recent trades rebuild returnError, and order-book updates replace the buy and sell lists
 * that the market-order estimates walk.
 */
package com.lorrinia.market.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.common.avoidCleanField
import com.lorrinia.extfunctions.calendar.ChangeDate
import com.lorrinia.market.ExtensionFunction
import com.lorrinia.market.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market.domain.entities.BuyBook
import com.lorrinia.market.domain.entities.Market
import com.lorrinia.market.domain.entities.SellBook
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.domain.entities.commission.CommissionLevel
import com.lorrinia.market.domain.entities.marketinfo.MarketInfoModel
import com.lorrinia.market.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market.domain.entities.normal_order.Order
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.model.OrderTypeCurrentActive
import com.lorrinia.market.model.StateConfirmDialog
import com.lorrinia.market.model.StateErrorDialog
import com.lorrinia.market.model.StateModelOfBalanceByName
import com.lorrinia.market.model.StateModelOfTradeFeed
import com.lorrinia.market.model.StateModelOfTradesField
import com.lorrinia.market.repository.MarketRepository
import com.lorrinia.market.repository.OrderBookRepository
import com.lorrinia.market.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects three repositories. MarketRepository serves market data, balances, commission and
 * order submission. OrdersRepository supplies the cancel signal and is reset in onCleared.
 * OrderBookRepository supplies recent trades and the full order book.
 */
@HiltViewModel
class MarketViewModel @Inject constructor(
    private val repository: MarketRepository,
    private val ordersRepository: OrdersRepository,
    private val orderBookRepository: OrderBookRepository
) : ViewModel() {

    /** Order form fields */
    var priceOfTotalTargetCurrencyValue = mutableStateOf(StateModelOfTradesField())
    /**
     * Amount in the target currency, kept as text. When one price is present, changing it
     * recomputes the total. When one price and the total are both present, the amount is derived
     * as total / one price.
     */
    var amountTargetCurrencyValue = mutableStateOf(StateModelOfTradesField())
    /**
     * One price in the base currency. Stop-limit submission sends it as price, and OCO submission
     * sends it as stopLimitPrice.
     */
    var priceOfOneTargetCurrencyValue = mutableStateOf(StateModelOfTradesField())

    /** Stop-Limit & Oco*/
    var activeStopDamageLimitValue = mutableStateOf(StateModelOfTradesField())

    /** Just Oco*/
    var goalValueOco = mutableStateOf(StateModelOfTradesField())

    var confirmDialogValue = mutableStateOf(StateConfirmDialog())
    var stateErrorMaxMinValue = mutableStateOf(StateErrorDialog())

    /**
     * Set by calculateTax on the buy side as amount × (1 − market commission), for example 2 × (1
     * − 0.01) = 1.98. It is reset to 0.0 unless both amount and total are filled.
     */
    var amountTargetCurrencyAfterTax = mutableStateOf(0.0)

    /**
     * Set by calculateTax on the sell side as total × (1 − market commission), with the same reset
     * to 0.0 when amount or total is empty.
     */
    var priceTargetCurrencyAfterTax = mutableStateOf(0.0)


    /**
     * cleanAllInputs sets this to true; no method of this class sets it back to false.
     */
    var allFieldClearFocus = mutableStateOf(false)

    /**
     * Stays -1 until getMarketList finds the symbol in the market list; filterJustThisMarket
     * compares order market ids against it.
     */
    private var marketIdGlobal: Int = -1
    /**
     * Expected in the form TARGET_BASE, because every lookup compares it with target symbol,
     * underscore and base symbol. splitSymbol splits on the same underscore.
     */
    var marketSymbolGlobal: String = "--_--"
    /**
     * Filled only by getMarketList. While it is empty, fixScientificNotation falls back to 8
     * fraction digits and the precision lookups return null or 0.
     */
    var marketListGlobal: MutableList<Market> = mutableListOf()
    /**
     * getMarketList sets this to -1 while loading. getPrecisionByDynamicSymbol then sets it to the
     * base-currency scale of the matched market as a side effect.
     */
    var currentPrecision = mutableStateOf(-1)


    /** Balance */
    internal var _userBalanceLiveData = mutableStateOf(StateModelOfBalanceByName())
    var userBalanceLiveData: State<StateModelOfBalanceByName> = _userBalanceLiveData

    /**
     * Balance of the currency being spent: the base balance on the buy tab and the target balance
     * on the sell tab. It is -1.0 while a balance load is pending, and choosePercentForTotalPrice
     * takes its percentages of this value.
     */
    internal var _calculateBalance = mutableStateOf(0.0)
    val calculateBalance: State<Double> = _calculateBalance

    /**
     * Current Market. Many helpers read it with `!!`, so they need a getMarketList call that found
     * the symbol.
     */
    private val _marketLiveData = mutableStateOf<Market?>(null)
    val marketState: State<Market?> = _marketLiveData

    /**
     * Holds the info item and the isLoading flag; getMarketInformationCached and the refresh
     * collector in init write to it.
     */
    private val _marketInfoLiveData = mutableStateOf(MarketInfoModel())
    val marketInfoState: State<MarketInfoModel> = _marketInfoLiveData

    /**
     * trader_commission from this state is shown as a percentage in the confirm dialog. The
     * after-tax figures use the Market's own commission instead.
     */
    internal val _commissionLevel = mutableStateOf(CommissionLevel())
    val commissionLevel: State<CommissionLevel> = _commissionLevel

    /**
     * sub name fa
     */
    val nameFa = mutableStateOf("--")

    /**
     * is buy [Buy , Sell]
     */
    val isBuyTab = mutableStateOf(true)

    /**
     * order type active
     */
    val currentOrderTypeActive = mutableStateOf(OrderTypeCurrentActive(OrderType.LIMIT))

    /**
     * Set to true when a dependent field was recomputed successfully; cleanAllInputs resets it to
     * false.
     */
    val noError = mutableStateOf(false)
    /**
     * cleanAllInputs resets this to -1.
     */
    val indexFocusPercent = mutableStateOf(-1)


    /**
     * A MutableSharedFlow built with default arguments has no replay, so collectors only receive
     * values emitted after they subscribe.
     */
    private val _tradeFeedLiveData = MutableSharedFlow<StateModelOfTradeFeed>()
    val tradeFeedLiveData = _tradeFeedLiveData.asSharedFlow()

    /**
     * total buy list of the order book
     */
    var totalBuyList = mutableListOf<BuyBook>()

    /**
     * total sell list of the order book
     */
    var totalSellList = mutableListOf<SellBook>()

    /**
     * Info item for the USDT_IRT market; its price is the exchange rate used by convertIRTandUSDT.
     */
    val marketIRTUSDTLive = mutableStateOf(MarketInfoModel())

    /**
     * Handle for the 50 ms debounce in setPriceOfOneTargetCurrencyValue. A fresh Job() is active,
     * so the first call just cancels this placeholder.
     */
    var jobPriceOfOneTargetCurrency: Job = Job()
    /**
     * Debounce handle used by setPriceOfTotalTargetCurrencyValue. It is separate from the
     * one-price job, so edits to the two fields do not cancel each other.
     */
    var jobAmountOfOneTargetCurrency: Job = Job()


    /**
     * Starts with price 0.0. The recent-trades collector in init replaces it whenever a non-empty
     * trades list arrives, so the check methods always go through the latest instance.
     */
    var returnError: MarketReturnError = MarketReturnError(this, 0.0)

    /**
     * snapshotFlow emits the current value when collection starts and again on each change. At
     * creation, the cancel-operation collector therefore already calls getMarketList with the
     * current marketSymbolGlobal and clears the inputs.
     */
    init {

        /**
         * reload the market data whenever the cancel operation state changes
         */
        snapshotFlow { ordersRepository.isSuccessCancelOperation.value }.onEach {
            // Reloading re-fetches the market, balance and precision after an order is cancelled;
            // the inputs are then cleared.
            getMarketList(marketSymbolGlobal)
            cleanAllInputs()
        }.launchIn(viewModelScope)


        // A null snapshot is ignored along with an empty trades list; the first trade's price is
        // used as the reference price.
        snapshotFlow { orderBookRepository.recentlyListLiveData.value }.onEach {
            if (it != null && it.trades.isNotEmpty())
                // ReturnError is rebuilt with the newest trade price. An empty trades list keeps
                // the previous one.
                returnError = MarketReturnError(this@MarketViewModel, it.trades[0].price)
        }.launchIn(viewModelScope)

        // Both sides are copied into new lists. The market-order calculations below walk
        // totalSellList and totalBuyList in the order they arrive.
        snapshotFlow { orderBookRepository.totalOrderBookLiveData.value }.onEach {
            if (it != null) {
                totalBuyList = it.buyList.toMutableList()
                totalSellList = it.sellList.toMutableList()
            }
        }.launchIn(viewModelScope)

        // Only the item is replaced, so isLoading keeps whatever getMarketInformationCached last
        // set.
        snapshotFlow { repository.refreshMarketInfoCached.value }.onEach {
            if (it != null)
                _marketInfoLiveData.value = _marketInfoLiveData.value.copy(item = it)
        }.launchIn(viewModelScope)

    }


    //region Functions
    fun checkActiveStopLimit() = viewModelScope.launch {
        // Each check wrapper launches into viewModelScope. The returnError instance used is the
        // one current when the coroutine body runs.
        returnError.checkActiveStopDamageLimit()
    }

    fun checkAmount() = viewModelScope.launch {
        returnError.checkNullAmount()
    }


    fun checkGoalOco() = viewModelScope.launch {
        returnError.checkOco()
    }

    fun checkPriceOne() = viewModelScope.launch {
        returnError.checkNullPriceOn()
    }


    /**
     * Returns "0" unless the amount is positive. Otherwise it walks the opposite book with
     * isAverage = true and gets the plain mean of touched level prices, not weighted by size. With
     * sell levels (100, 1) and (110, 2), an amount of 2 touches both levels, giving (100 + 110) /
     * 2 = 105. Buy results use base-currency precision and sell results use target-currency
     * precision. marketState must be loaded.
     */
    fun calcAveragePrice(): String {
        return if (getAmountForCalc() > 0) {
            ExtensionFunction.run {
                if (isBuyTab.value) calcForTotalMarketBuy(getAmountForCalc(), true)
                    .toString()
                    .getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionBaseCurrency)
                else calcForTotalMarketSell(getAmountForCalc(), true)
                    .toString()
                    .getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionTargetCurrency)
            }
        } else "0"
    }

    /**
     * Copies the OrderTypeCurrentActive state with only the active tab changed, so observers see a
     * new value.
     */
    fun changeCurrentOrderTypeActive(currentActive: OrderType) {
        currentOrderTypeActive.value = currentOrderTypeActive.value.copy(
            currentOrderTypeTab = currentActive
        )
    }

    /**
     * Takes percent of calculateBalance, for example 25 of 1000 = 250.0. With checkPrice set, the
     * result goes to the amount at target precision. Otherwise it goes to the total, with base
     * plus target precision digits. While the balance is still -1.0, the product is negative and
     * fixScientificNotation writes "0".
     */
    fun choosePercentForTotalPrice(percent: Int, checkPrice: Boolean = true, change: Boolean = false) =
        viewModelScope.launch {
            calculateBalance.value.apply {
                val calculate = percent.toDouble() / 100
                val amount = this.times(calculate)
                if (checkPrice)
                    setAmountTargetCurrencyValue(
                        value = fixScientificNotation(amount, true),
                        isImmediately = change,
                        isPercentClick = true
                    )
                else
                    setPriceOfTotalTargetCurrencyValue(
                        value = fixScientificNotation(amount, justOne = 3),
                        isPercentClick = true,
                        isImmediately = change
                    )
            }
        }


    /**
     * The rate is the USDT_IRT price. A USDT base multiplies and any other base divides: at rate
     * 50000, 2 becomes 100000, and 100000 becomes 2. A missing item or price yields 0.0.
     */
    fun convertIRTandUSDT(value: Double, baseCurrencySymbol: String): Double {
        return marketIRTUSDTLive.value.item?.price?.toDouble()?.run {
            if (baseCurrencySymbol == "USDT")
                this * value
            else
                value / this
        } ?: 0.0
    }


    /** convert a server time to a Shamsi date and a Tehran time */
    fun convertToPersianDateTime(time: String): Pair<String, String> {
        // The pattern follows the input: a literal 'T' separator when the string contains T,
        // otherwise a space. Locale.UK fixes the digit and field parsing.
        val sfd = SimpleDateFormat("yyyy-MM-dd${if (time.contains("T")) "'T'" else " "}HH:mm:ss", Locale.UK)
        // The source zone comes from the text after '+', for example "…12:30:00+03:30" gives
        // GMT+03:30. An input without '+' makes split(...)[1] throw IndexOutOfBoundsException.
        sfd.timeZone = TimeZone.getTimeZone("GMT+" + time.split("+")[1])
        val date = sfd.parse(time)
        // The same formatter is switched to Asia/Tehran before formatting, so the parsed instant
        // is rendered in that zone with the original separator.
        sfd.timeZone = TimeZone.getTimeZone("Asia/Tehran")
        val conVDate = sfd.format(date)
        // The time part is taken after whichever separator the reformatted string contains,
        // matching the pattern chosen above.
        return Pair(
            first = ChangeDate.changeToShamsi(ChangeDate.toDate(time)),
            second = if (conVDate.contains("T")) conVDate.split("T")[1] else conVDate.split(" ")[1]
        )
    }

    /**
     * Launched, not run inline. Callers that must write a field after the clearing chain
     * invokeOnCompletion, so their value is not blanked. It ends by launching calculateTax; with
     * the fields empty, that zeroes both after-tax values once a Market is loaded.
     */
    fun cleanAllInputs() = viewModelScope.launch {
        // Each of the five fields loses its text and error state together, so no stale error
        // survives an empty field.
        amountTargetCurrencyValue.value = amountTargetCurrencyValue.value.copy(price = "", errorMessage = "", isError = false)
        priceOfTotalTargetCurrencyValue.value = priceOfTotalTargetCurrencyValue.value.copy(price = "", errorMessage = "", isError = false)
        priceOfOneTargetCurrencyValue.value = priceOfOneTargetCurrencyValue.value.copy(price = "", errorMessage = "", isError = false)
        activeStopDamageLimitValue.value = activeStopDamageLimitValue.value.copy(price = "", errorMessage = "", isError = false)
        goalValueOco.value = goalValueOco.value.copy(price = "", errorMessage = "", isError = false)
        indexFocusPercent.value = -1
        allFieldClearFocus.value = true
        noError.value = false
        calculateTax(isBuyTab.value)
    }

    /**
     * Keeps orders whose market_id equals marketIdGlobal; before a market is loaded, that id is
     * -1.
     */
    fun filterJustThisMarket(list: List<Order>): MutableList<Order> {
        return list.filter { it.market_id == marketIdGlobal }.toMutableList()
    }

    /**
     * justOne: 0 = normal, 1 = one price, 2 = amount, 3 = total price
     */
    fun fixScientificNotation(
        value: Double?,
        isChangeAmount: Boolean = false,
        justOne: Int = 0
    ): String {
        // null and any value ≤ 0 give "0", so negative inputs never show a sign. Positive values
        // are formatted with truncation to the precision chosen below.
        return if (value == null)
            "0"
        else if (value.toString() == ".")
            "0."
        else if (value <= 0.0)
            "0"
        else {
            // maximumFractionDigits set below overrides the four fraction digits in the pattern.
            val dec = DecimalFormat("##.####").apply {
                if (marketListGlobal.isNotEmpty()) {
                    // justOne 1 uses base precision and 2 uses target precision. 3 uses their sum,
                    // for example 2 + 6 = 8 digits for totals. Otherwise, the buy tab or
                    // isChangeAmount uses target precision, and the sell tab uses base precision.
                    // If the list is not empty but lacks the current symbol, the `!!` throws.
                    maximumFractionDigits = (if (justOne == 1) getPrecision().first
                    else if (justOne == 2) getPrecision().second
                    else if (justOne == 3) getPrecision().second!!.plus(getPrecision().first!!)
                    else if (isBuyTab.value || isChangeAmount)
                        getPrecision().second
                    else
                        getPrecision().first)!!
                } else maximumFractionDigits = 8
                // DOWN truncates toward zero: 1.99999 with 2 digits becomes "1.99", never "2".
                roundingMode = RoundingMode.DOWN
            }
            dec.format(value)
        }
    }

    /**
     * Always prints exactly precision fraction digits, using US grouping and banker's rounding.
     * For example, 1234.5 at 2 gives "1,234.50". Each call returns a new MutableState.
     */
    fun fixScientificNotationPrices(value: Double?, precision: Int): MutableState<String> {
        val dec = NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = precision
            minimumFractionDigits = precision
            roundingMode = RoundingMode.HALF_EVEN
        }
        return mutableStateOf(dec.format(value))
    }

    /**
     * The text goes through removeSign at target precision first, so the double is already
     * truncated, for example "1.23456789" at 4 gives 1.2345. Empty or unparsable text gives 0.0.
     */
    fun getAmountForCalc(): Double {
        val amount = amountTargetCurrencyValue.value.price.removeSign(
            isChangeAmount = true,
            justOne = 2
        )
        return if (amount.isEmpty()) 0.0 else amount.toDouble()
    }

    /**
     * Returns "" when the passed state holds null; otherwise a null base currency or persian name
     * makes the `!!` throw.
     */
    fun getBaseName(marketState: State<Market?>): String {
        return if (marketState.value == null)
            ""
        else marketState.value?.baseCurrency?.persianName!!
    }

    /**
     * First item whose symbol equals the argument, or null.
     */
    fun getIRTUSDTMarket(list: List<MarketInformationItem>, symbol: String) =
        list.find { symbol == it.symbol }

    /**
     * Returns an empty list unless one of the three returnError checks passes; `||` skips the
     * later checks once one is true. The fee uses trader_commission × 100, floored to three
     * digits, so 0.01 becomes "1.000%". It requires a loaded Market for the `!!` reads.
     */
    fun getListBodyConfirmDialog(orderTypeId: OrderType): MutableList<BodyConfirmTradeModel> {
        val bodyList = mutableListOf<BodyConfirmTradeModel>()
        if (returnError.checkBeforeRequest() || returnError.checkBeforeRequestForBuyLimit() || returnError.checkBeforeRequestForImmediately()) {
            val fee: String = "${if (marketState.value == null) 0.0 else setFormatDoubleFixPrecision((commissionLevel.value.trader_commission ?: 0.0) * 100, 3)}%"
            val receivesAmount = ExtensionFunction.run {
                if (isBuyTab.value)
                    // The received value uses the Market's commission, not trader_commission. Buy
                    // side: amount × (1 − commission), so 2 with 0.01 gives 1.98. Sell side: total
                    // × (1 − commission). Both are validated at target-currency precision.
                    fixScientificNotation(getAmountForCalc().times(1 - _marketLiveData.value!!.commission))
                        .getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionTargetCurrency)
                        .toDouble().formatWithComma()
                else fixScientificNotation(getTotalPriceForCalc().times(1 - _marketLiveData.value!!.commission))
                    .getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionTargetCurrency)
                    .toDouble().formatWithComma()
            }
            // On buy, the received currency is the target and on sell it is the base. IRT is shown
            // by its persian name, and other currencies by their symbol.
            val feeReceivesAmountCurrency = if (isBuyTab.value) getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).second
            else getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first

            // Paid fee is the complement of the received value: amount × commission on buy (2 ×
            // 0.01 = 0.02), or total × commission on sell.
            val payAmount = ExtensionFunction.run {
                if (isBuyTab.value)
                    fixScientificNotation(getAmountForCalc().times(_marketLiveData.value!!.commission))
                        .getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionTargetCurrency)
                        .toDouble().formatWithComma()
                else fixScientificNotation(getTotalPriceForCalc().times(_marketLiveData.value!!.commission))
                    .getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionTargetCurrency)
                    .toDouble().formatWithComma()
            }
            val payAmountCurrency = if (isBuyTab.value) getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).second
            else getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first!!

            // Each type starts with its own price rows and then the shared amount, total, fee,
            // paid-fee and received rows. Types without a branch leave the list empty.
            when (orderTypeId) {
                OrderType.MARKET -> {
                    bodyList.add(
                        placementAmount()
                    )
                    bodyList.add(
                        placementTotalPrice()
                    )
                    bodyList.add(
                        placementFee(fee)
                    )
                    bodyList.add(
                        placementPaymentFee(payAmount, payAmountCurrency)
                    )
                    bodyList.add(
                        placementReceivesAmount(
                            receivesAmount, feeReceivesAmountCurrency
                        )
                    )
                }
                OrderType.LIMIT -> {
                    bodyList.add(
                        placementOnePrice()
                    )
                    bodyList.add(
                        placementAmount()
                    )
                    bodyList.add(
                        placementTotalPrice()
                    )
                    bodyList.add(
                        placementFee(fee)
                    )
                    bodyList.add(
                        placementPaymentFee(payAmount, payAmountCurrency)
                    )
                    bodyList.add(
                        placementReceivesAmount(
                            receivesAmount, feeReceivesAmountCurrency
                        )
                    )
                }
                OrderType.STOP_LIMIT -> {
                    bodyList.add(
                        placementActivePrice()
                    )
                    bodyList.add(
                        placementPriceOrder()
                    )
                    bodyList.add(
                        placementAmount()
                    )
                    bodyList.add(
                        placementTotalPrice()
                    )
                    bodyList.add(
                        placementFee(fee)
                    )
                    bodyList.add(
                        placementPaymentFee(payAmount, payAmountCurrency)
                    )
                    bodyList.add(
                        placementReceivesAmount(
                            receivesAmount, feeReceivesAmountCurrency
                        )
                    )
                }
                OrderType.OCO -> {
                    bodyList.add(
                        placementGoalPrice()
                    )
                    bodyList.add(
                        placementActiveStopLimit()
                    )
                    bodyList.add(
                        placementPriceStopLimit()
                    )
                    bodyList.add(
                        placementAmount()
                    )
                    bodyList.add(
                        placementTotalPrice()
                    )
                    bodyList.add(
                        placementFee(fee)
                    )
                    bodyList.add(
                        placementPaymentFee(payAmount, payAmountCurrency)
                    )
                    bodyList.add(
                        placementReceivesAmount(
                            receivesAmount, feeReceivesAmountCurrency
                        )
                    )
                }
                else -> {}
            }
        }
        return bodyList
    }


    /**
     * Besides returning the first match, it copies the match's name_fa into nameFa, which
     * persianName later splits.
     */
    fun getMarketItemInfo(list: List<MarketInformationItem>, symbol: String): MarketInformationItem? {
        val item = list.firstOrNull { symbol == it.symbol }
        if (item != null) {
            nameFa.value = item.name_fa
        }
        return item
    }

    /**
     * Looks up the rules of the current symbol. The min final price is truncated by
     * fixScientificNotation and parsed back, and the min target amount stays text at target
     * precision. An unknown symbol gives (0.0, "0").
     */
    fun getMinTrade(): Pair<Double, String> {
        val item = marketListGlobal.firstOrNull { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == marketSymbolGlobal }?.roles
        return Pair(fixScientificNotation(item?.minFinalPrice).toDouble(), fixScientificNotation(item?.minTargetAmount, isChangeAmount = true))
    }

    /**
     * Returns (base, target) English names, or nulls when the symbol matches no market.
     */
    fun getNameBySymbol(marketSymbol: String, markets: List<Market>): Pair<String?, String?> {
        val currentMarket = getModelBySymbol(marketSymbol, markets)
        return Pair(currentMarket?.baseCurrency?.englishName, currentMarket?.targetCurrency?.englishName)
    }

    /**
     * Splits nameFa on spaces, puts the last word first and joins the rest. For example, "a b c"
     * gives ("c", "a b"), and the default "--" gives ("--", "").
     */
    val persianName: Pair<String, String> get() {
        var persianName = ""
        val nameList = nameFa.value.split(" ")
        val endName = nameList[nameList.size - 1]
        for (i in 0..nameList.size - 2)
            persianName += " " + nameList[i]
        return Pair(endName, persianName.trim())
    }

    /**
     * Returns (base scale, target scale) of the market whose TARGET_BASE string matches
     * marketSymbolGlobal; both are null when none matches.
     */
    fun getPrecision(): Pair<Int?, Int?> {
        val market = marketListGlobal.firstOrNull { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == marketSymbolGlobal }?.roles
        return Pair(market?.scaleOfPrecisionBaseCurrency, market?.scaleOfPrecisionTargetCurrency)
    }

    /**
     * "BTC_USDT" gives ("BTC", "USDT"). A symbol without an underscore makes index 1 throw.
     */
    val splitSymbol: Pair<String, String> get() {
        return Pair(marketSymbolGlobal.split("_")[0], marketSymbolGlobal.split("_")[1])
    }

    /**
     * Returns "" when the passed state is null. Otherwise it reads the target persian name from
     * _marketLiveData, and the `!!` throws if that name is missing.
     */
    fun getTargetName(marketState: State<Market?>): String {
        return if (marketState.value == null)
            ""
        else _marketLiveData.value?.targetCurrency?.persianName!!
    }

    /**
     * Clears the inputs, switches the tab, then points calculateBalance at the base balance for
     * buy or the target balance for sell.
     */
    fun setBuyTabClick(isBuy: Boolean) {
        cleanAllInputs()
        isBuyTab.value = isBuy
        _calculateBalance.value = if (isBuyTab.value) _userBalanceLiveData.value.baseCurrencyBalance
        else _userBalanceLiveData.value.targetCurrencyBalance
    }

    /**
     * Picks the fraction digits as follows. When isBuyTab is true, base precision is used. When it
     * is false, isReverse selects target precision, otherwise base precision. A missing market
     * throws inside the try and falls back to 0 digits. Values are truncated with US grouping, for
     * example 1234.5678 at 2 gives "1,234.56".
     */
    fun setFormatDouble(value: Double?, isReverse: Boolean = true, isBuyTab: Boolean = true) =
        NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = try {
                if (isBuyTab)
                    getPrecision().first!!
                else
                    if (isReverse) getPrecision().second!!
                    else getPrecision().first!!
            } catch (ex: Exception) {
                0
            }
            roundingMode = RoundingMode.DOWN
        }.format(value)

    /**
     * Always prints exactly the base-currency scale of the current symbol, 0 when unknown. The
     * lookup also updates currentPrecision.
     */
    fun setFormatDoubleBaseSymbol(value: Double?): String {
        val precision = getPrecisionByDynamicSymbol(marketSymbolGlobal)
        return NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = precision.first
            minimumFractionDigits = precision.first
        }.format(value?.run { this.toBigDecimal().toDouble() })
    }

    /**
     * isAmount selects the target-currency scale and otherwise the base scale. The digit count is
     * a maximum, and rounding is half-even.
     */
    fun setFormatDoubleDynamicSymbol(value: Double?, symbol: String, isAmount: Boolean) =
        NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = getPrecisionByDynamicSymbol(symbol).run { if (isAmount) second else first }
            roundingMode = RoundingMode.HALF_EVEN
        }.format(value)


    /**
     * FLOOR rounds toward negative infinity, so -1.234 at 2 digits gives "-1.24", while positives
     * truncate like DOWN.
     */
    fun setFormatDoubleFixPrecision(value: Double?, precision: Int, minPrecision: Int = precision): String =
        NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = precision
            minimumFractionDigits = minPrecision
            roundingMode = RoundingMode.FLOOR
        }.format(value?.run { this.toBigDecimal().toDouble() })

    /**
     * The first positional property of the field state is forced to false alongside the new text.
     * The activation check then runs on the updated value.
     */
    fun setActiveStopDamageLimitValue(value: String) = viewModelScope.launch {
        activeStopDamageLimitValue.value =
            activeStopDamageLimitValue.value.copy(
                false,
                price = value
            )
        returnError.checkActiveStopDamageLimit()
    }

    /**
     * The branch is chosen from the amount held before this call. An empty amount with
     * isImmediately set clears every field and then sets the amount. Without isImmediately, the
     * amount is written and the total is recomputed from the one price, or the amount from the
     * total. With isImmediately and an existing amount, everything is cleared and the new amount
     * is written after the clearing finishes.
     */
    fun setAmountTargetCurrencyValue(
        value: String,
        isImmediately: Boolean,
        clickOrderBookToChange: Boolean = false,
        isPercentClick: Boolean = false,
    ) = viewModelScope.launch {
        if (!isAmountNotEmpty() && isImmediately) {
            // Boolean.run just runs the block, so the amount is set whatever
            // clickOrderBookToChange holds; it is set once the clearing coroutine completes (it runs
            // after this one), otherwise it blanks the amount again.
            cleanAllInputs().invokeOnCompletion {
                clickOrderBookToChange.run {
                    amountTargetCurrencyValue.value = amountTargetCurrencyValue.value.copy(price = value)
                }
            }
        } else {
            clickOrderBookToChange.run {
                amountTargetCurrencyValue.value = amountTargetCurrencyValue.value.copy(price = value)
            }
            if (!isImmediately) {
                // One price present: total = one price × amount, for example 100 × 2.5 = "250";
                // tax follows and the amount is checked.
                if (isOnePriceNotEmpty()) {
                    /* Change price total */
                    calculatePriceOfTotalFromOthers().run {
                        calculateTax(isBuyTab.value)
                        if (isAmountNotEmpty()) {
                            // A successful recompute marks noError. The amount check is skipped
                            // for percent clicks so percentage fills do not raise a validation
                            // message; a failed recompute always checks.
                            if (this) {
                                noError.value = true
                                if (isPercentClick.not()) checkAmount()
                            } else {
                                checkAmount()
                            }
                        }
                    }
                } else if (isTotalPriceNotEmpty()) {
                    /* Change amount by price total */
                    calculateAmountTargetCurrencyValueFromOthers().run {
                        calculateTax(isBuyTab.value)
                        if (isAmountNotEmpty()) {
                            if (this) {
                                noError.value = true
                                if (isPercentClick.not()) checkAmount()
                            } else {
                                checkAmount()
                            }
                        }
                    }
                }
            } else {
                cleanAllInputs().invokeOnCompletion {
                    amountTargetCurrencyValue.value =
                        amountTargetCurrencyValue.value.copy(price = value)
                }

            }
        }
    }


    /**
     * Stores the goal, refreshes the after-tax values and runs the OCO check, in that order.
     */
    fun setGoalValueOco(value: String) = viewModelScope.launch {
        goalValueOco.value =
            goalValueOco.value.copy(
                price = value
            )
        calculateTax(isBuyTab.value)
        returnError.checkOco()

    }

    /**
     * An empty previous one price clears all fields and writes the new price afterwards, with no
     * recalculation. Otherwise the update is debounced: each call cancels the pending job, and
     * only a call left alone for 50 ms writes its value.
     */
    fun setPriceOfOneTargetCurrencyValue(
        value: String,
        clickOrderBookToChange: Boolean = false,
        isPercentClick: Boolean = false,
    ) = viewModelScope.launch {
        if (!isOnePriceNotEmpty()) {
            // Stored once the clearing coroutine completes (it runs after this one); otherwise it blanks the price again.
            cleanAllInputs().invokeOnCompletion {
                priceOfOneTargetCurrencyValue.value = priceOfOneTargetCurrencyValue.value.copy(price = value)
            }
        } else {
            if (jobPriceOfOneTargetCurrency.isActive) {
                jobPriceOfOneTargetCurrency.cancel()
            }
            jobPriceOfOneTargetCurrency = viewModelScope.launch {
                // If two edits arrive 30 ms apart, the first job is cancelled during this delay,
                // so only the second value is stored and recalculated.
                delay(50)
                priceOfOneTargetCurrencyValue.value = priceOfOneTargetCurrencyValue.value.copy(price = value)
                // With an amount present, the total is recomputed as one price × amount, then tax
                // is refreshed and the price is checked.
                if (isAmountNotEmpty()) {
                    calculatePriceOfTotalFromOthers().run {
                        calculateTax(isBuyTab.value)

                        if (this) {
                            noError.value = true
                            if (isPercentClick.not()) checkPriceOne()
                        }
                        else {
                            checkPriceOne()
                        }
                    }
                    if (isPercentClick.not()) checkPriceOne()
                } else if (isTotalPriceNotEmpty()) {
                    /* Change amount by price total*/
                    calculateAmountTargetCurrencyValueFromOthers().run {
                        calculateTax(isBuyTab.value)
                        if (isAmountNotEmpty()) {
                            if (this) {
                                noError.value = true
                                if (isPercentClick.not()) checkPriceOne()
                            } else {
                                checkPriceOne()
                            }
                        }
                    }
                    // An order-book click forces a price check and a tax refresh even when nothing
                    // was recomputed.
                    if (clickOrderBookToChange) {
                        checkPriceOne()
                        calculateTax(isBuyTab.value)
                    }

                }
            }
        }
    }

    /**
     * An empty previous total with isImmediately set writes the total directly, empties the one
     * price and amount, and skips the debounce. Every other case goes through its own 50 ms
     * debounced job.
     */
    fun setPriceOfTotalTargetCurrencyValue(
        value: String,
        isImmediately: Boolean = false,
        isPercentClick: Boolean = false,
    ) = viewModelScope.launch {

        if (!isTotalPriceNotEmpty() && isImmediately) {
            priceOfOneTargetCurrencyValue.value = priceOfOneTargetCurrencyValue.value.copy(price = "")
            amountTargetCurrencyValue.value = amountTargetCurrencyValue.value.copy(price = "")
            priceOfTotalTargetCurrencyValue.value = priceOfTotalTargetCurrencyValue.value.copy(price = value)
        } else {
            if (jobAmountOfOneTargetCurrency.isActive) {
                jobAmountOfOneTargetCurrency.cancel()
            }
            jobAmountOfOneTargetCurrency = viewModelScope.launch {
                delay(50)
                priceOfTotalTargetCurrencyValue.value = priceOfTotalTargetCurrencyValue.value.copy(price = value)
                if (isImmediately.not()) {
                    // With a one price present, the amount follows the new total as total / one
                    // price; success marks noError and failure runs the amount check.
                    if (isOnePriceNotEmpty()) {
                        // Change the amount based on the one price
                        calculateAmountTargetCurrencyValueFromOthers().run {
                            calculateTax(isBuyTab.value)

                            if (this) {
                                noError.value = true
                            } else {
                                checkAmount()
                            }
                        }
                    } else if (isAmountNotEmpty()) {
                        // Change the total price based on the one price and the amount
                        calculatePriceOfTotalFromOthers().run {
                            calculateTax(isBuyTab.value)
                            if (isAmountNotEmpty()) {
                                if (this)
                                    noError.value = true
                                else {
                                    checkAmount()
                                }
                            }
                        }
                    }
                } else cleanAllInputs()
            }
        }
    }

    /**
     * Does nothing unless one price, amount, total and activation price are all non-empty. The
     * field text is sent as held. Results go to SubmitStopLimitOrderCollector, and marketState
     * must be loaded for the id.
     */
    fun submitStopLimitOrder(): Job = viewModelScope.launch {
        if (priceOfOneTargetCurrencyValue.value.price.isEmpty() || amountTargetCurrencyValue.value.price.isEmpty() || priceOfTotalTargetCurrencyValue.value.price.isEmpty() || activeStopDamageLimitValue.value.price.isEmpty()) {

        } else {
            repository.submitNewLimitOrderSell(
                amount = amountTargetCurrencyValue.value.price,
                marketId = marketState.value!!.id,
                price = priceOfOneTargetCurrencyValue.value.price,
                stopPrice = activeStopDamageLimitValue.value.price
            ).collect(SubmitStopLimitOrderCollector(this@MarketViewModel))

        }
    }

    /**
     * Requires one price, amount, activation and goal. The activation is sent as stopPrice, the
     * one price as stopLimitPrice and the goal as limitPrice.
     */
    fun submitNewOcoOrderSell(): Job = viewModelScope.launch {
        if (priceOfOneTargetCurrencyValue.value.price.isEmpty() || amountTargetCurrencyValue.value.price.isEmpty() || activeStopDamageLimitValue.value.price.isEmpty() || goalValueOco.value.price.isEmpty()) {

        } else {
            repository.submitNewOcoOrderSell(
                amount = amountTargetCurrencyValue.value.price,
                marketId = marketState.value!!.id,
                stopPrice = activeStopDamageLimitValue.value.price,
                stopLimitPrice = priceOfOneTargetCurrencyValue.value.price,
                limitPrice = goalValueOco.value.price
            ).collect(SubmitNewOcoOrderSellCollector(this@MarketViewModel))
        }
    }

    /**
     * collectLatest cancels handling of an earlier emission still in progress when a newer one
     * arrives.
     */
    fun submitLimitOrder(sideId: SideType): Job = viewModelScope.launch {
        if (priceOfOneTargetCurrencyValue.value.price.isEmpty() || amountTargetCurrencyValue.value.price.isEmpty()) {

        } else {
            repository.submitLimitOrder(
                marketId = marketState.value!!.id,
                price = priceOfOneTargetCurrencyValue.value.price,
                amount = amountTargetCurrencyValue.value.price,
                sideId = sideId
            ).collectLatest { handleSubmitLimitOrderState(it) }
        }
    }

    /**
     * Both total and amount must be filled, but only the amount is sent with the market id and
     * side.
     */
    fun submitMarketOrder(sideId: SideType): Job = viewModelScope.launch {
        if (priceOfTotalTargetCurrencyValue.value.price.isEmpty() || amountTargetCurrencyValue.value.price.isEmpty()) {
        } else {
            repository.submitMarketOrder(
                amount = amountTargetCurrencyValue.value.price,
                marketId = marketState.value!!.id,
                sideId = sideId
            ).collect(SubmitMarketOrderCollector(this@MarketViewModel))
        }
    }

    /**
     * One price normalized at base-currency precision through removeSign; empty gives 0.0.
     */
    private fun getOnePriceForCalc(): Double {
        val price = priceOfOneTargetCurrencyValue.value.price.removeSign(justOne = 1)
        return if (price.isEmpty()) 0.0 else price.toDouble()
    }

    /**
     * Returns (base, target) display names: IRT becomes its persian name and other currencies stay
     * as symbols. An unknown symbol gives (null, null).
     */
    private fun getPersianNameBySymbol(marketSymbol: String, markets: List<Market>): Pair<String?, String?> {
        val currentMarket = getModelBySymbol(marketSymbol, markets)
        val baseCurrency = if (currentMarket?.baseCurrency?.symbol == "IRT") currentMarket.baseCurrency!!.persianName else currentMarket?.baseCurrency?.symbol
        val targetCurrency = if (currentMarket?.targetCurrency?.symbol == "IRT") currentMarket.targetCurrency!!.persianName else currentMarket?.targetCurrency?.symbol
        return Pair(baseCurrency, targetCurrency)
    }

    /**
     * Resets both balances to -1.0 with loading set and mirrors that into calculateBalance. If the
     * symbol has no market id, it returns with the loading state left as is. Otherwise each
     * balance emission goes to handleUserBalanceState, and a newer emission cancels the previous
     * handling.
     */
    private fun getUserBalance(
        constanceSymbol: String,
        marketListDTO: List<Market>,
    ) = viewModelScope.launch {
        _userBalanceLiveData.value = _userBalanceLiveData.value.copy(
            baseCurrencyBalance = -1.0,
            targetCurrencyBalance = -1.0,
            loading = true,
            failure = null,
        )
        _calculateBalance.value = if (isBuyTab.value) _userBalanceLiveData.value.baseCurrencyBalance
        else _userBalanceLiveData.value.targetCurrencyBalance


        val marketId = marketId(constanceSymbol, marketListDTO) ?: return@launch

        repository.getUserBalanceAmount(marketId = marketId).collectLatest { balance ->
            handleUserBalanceState(this@MarketViewModel, constanceSymbol, marketListDTO, balance)
        }

    }


    //endregion

    //region Functions
    fun getMarketInformationCached(marketSymbol: String) = viewModelScope.launch {
        // Inputs are cleared and the symbol stored before the request. isLoading is set until a
        // response arrives. A null body returns early without changing the loading state, and
        // exceptions are printed and swallowed.
        cleanAllInputs()
        try {
            marketSymbolGlobal = marketSymbol
            _marketInfoLiveData.value = _marketInfoLiveData.value.copy(item = null, isLoading = true)
            val response = repository.getMarketInformationCached()
            if (response.isSuccessful) {
                response.body().also { marketItems ->
                    marketItems ?: return@launch

                    getMarketItemInfo(marketItems, marketSymbolGlobal).apply {
                        _marketInfoLiveData.value = _marketInfoLiveData.value.copy(
                            isLoading = false,
                            item = this
                        )
                    }
                    try {
                        // A missing USDT_IRT item makes the `!!` throw; the catch keeps the
                        // previous rate item.
                        marketIRTUSDTLive.value = marketIRTUSDTLive.value.copy(item = getIRTUSDTMarket(marketItems, "USDT_IRT")!!)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                _marketInfoLiveData.value = _marketInfoLiveData.value.copy(
                    isLoading = false,
                    item = null
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Id of the market whose TARGET_BASE string matches, or null.
     */
    private fun marketId(marketSymbol: String, marketDTO: List<Market>): Int? {
        return getModelBySymbol(marketSymbol, marketDTO)?.id
    }

    fun getMarketList(marketSymbol: String) = viewModelScope.launch {
        // Precision and balances are reset before the request, so the UI shows loading until a
        // matching market arrives.
        currentPrecision.value = -1
        _userBalanceLiveData.value = _userBalanceLiveData.value.copy(
            baseCurrencyBalance = -1.0,
            targetCurrencyBalance = -1.0,
            loading = true,
            failure = null,
        )
        try {
            // The symbol is stored before the request, so lookups made during the request already
            // use the new symbol.
            marketSymbolGlobal = marketSymbol
            val response = repository.getMarketList()
            if (response.isSuccessful) {
                response.body().also { marketDTO ->
                    if (marketDTO != null) {
                        marketDTO.getMarket(marketSymbolGlobal)?.let {
                            _marketLiveData.value = it
                        }
                        val mId = marketDTO.markets?.let { marketId(marketSymbolGlobal, it) }
                        // An unmatched symbol leaves marketIdGlobal, marketListGlobal and the
                        // balance loading state unchanged.
                        if (mId != null) {
                            marketIdGlobal = mId
                        }
                        if (mId != null) {
                            // The markets list is cast to MutableList and stored, making the
                            // precision and name lookups work for later calls.
                            marketListGlobal = marketDTO.markets as MutableList<Market>
                            getUserBalance(marketSymbolGlobal, marketDTO.markets!!)
                            // The returned pair is discarded; the call is made for its side effect
                            // of setting currentPrecision.
                            getPrecisionByDynamicSymbol(marketSymbolGlobal)

                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Builds "target_base" from symbols, so a null currency contributes the text "null" and that
     * market matches no real symbol.
     */
    private fun getModelBySymbol(marketSymbol: String, markets: List<Market>) = markets.find { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == marketSymbol }

    /**
     * Searches the list twice: once for the base scale, which also sets currentPrecision, and once
     * for the target scale. A symbol not in the list gives (0, 0) and leaves currentPrecision
     * untouched.
     */
    private fun getPrecisionByDynamicSymbol(symbol: String): Pair<Int, Int> {
        return Pair(
            first = marketListGlobal.find { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == symbol }?.roles?.run {
                currentPrecision.value = scaleOfPrecisionBaseCurrency
                scaleOfPrecisionBaseCurrency
            } ?: 0,
            second = marketListGlobal.find { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == symbol }?.roles?.scaleOfPrecisionTargetCurrency ?: 0
        )

    }

    /**
     * Each commission emission goes to handleTraderProfileState; exceptions thrown while
     * collecting are printed and swallowed.
     */
    fun getTraderProfile() = viewModelScope.launch {
        try {
            repository.getCommissionLevel().collectLatest { handleTraderProfileState(this@MarketViewModel, it) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //endregion

    //region PrivateFunctions

    internal fun calcForAmountMarketBuy(totalPrice: Double): Double {
        // Spends totalPrice across sell levels in list order, taking whole levels while money
        // remains and a fraction of the first unaffordable one. With levels (100, 1) and (110, 2),
        // 155 buys 1 + 55 / 110 = 1.5. A total larger than the book returns the whole book's
        // amount. The return inside forEach exits the function.
        var resultAmount = 0.0
        var countPrice = totalPrice
        run lit@{
            totalSellList.forEach loop@{
                if (countPrice >= it.amount * it.price) {
                    countPrice -= (it.amount * it.price)
                    resultAmount += it.amount
                } else if (countPrice < (it.amount * it.price)) {
                    resultAmount += countPrice / it.price
                    return resultAmount
                }
            }
        }
        return resultAmount
    }

    internal fun calcForAmountMarketSell(totalPrice: Double): Double {
        // Mirrors calcForAmountMarketBuy on the buy list: whole levels while the total covers
        // amount × price, then remaining / price from the next one.
        var resultAmount = 0.0
        var countPrice = totalPrice
        run lit@{
            totalBuyList.forEach loop@{
                if (countPrice >= it.amount * it.price) {
                    countPrice -= (it.amount * it.price)
                    resultAmount += it.amount
                } else if (countPrice < (it.amount * it.price)) {
                    resultAmount += countPrice / it.price
                    return resultAmount
                }
            }
        }
        return resultAmount
    }

    private fun calcForTotalMarketBuy(amountOrder: Double, isAverage: Boolean): Double {
        // Fills amountOrder against sell levels. Total mode adds amount × price per level, for
        // example 2 over (100, 1) and (110, 2) gives 100 + 110 = 210. Average mode returns the
        // unweighted mean of the prices of levels visited. An amount of exactly 1 empties level
        // one and still visits level two, so the average is (100 + 110) / 2 = 105.
        var sumOfPrices = 0.0
        var levelCount = 0
        var totalPrice = 0.0
        var countOrder = amountOrder
        run lit@{
            totalSellList.forEach loop@{
                sumOfPrices += it.price
                levelCount += 1
                if (countOrder >= it.amount) {
                    countOrder -= it.amount
                    totalPrice += it.amount * it.price
                } else if (countOrder < it.amount) {
                    totalPrice += (countOrder * it.price)
                    return if (isAverage) sumOfPrices / levelCount
                    else totalPrice
                }
            }
        }
        // On an empty sell book levelCount stays 0, so the average path divides 0.0 by 0 and
        // returns NaN.
        return if (isAverage) sumOfPrices / levelCount
        else totalPrice
    }

    private fun calcForTotalMarketSell(amountOrder: Double, isAverage: Boolean): Double {

        // Same walk as calcForTotalMarketBuy but over the buy list, used for sell-side estimates.
        var sumOfPrices = 0.0
        var levelCount = 0
        var totalPrice = 0.0
        var countOrder = amountOrder
        run lit@{
            totalBuyList.forEach loop@{
                sumOfPrices += it.price
                levelCount += 1
                if (countOrder >= it.amount) {
                    countOrder -= it.amount
                    totalPrice += it.amount * it.price
                } else if (countOrder < it.amount) {
                    totalPrice += (countOrder * it.price)
                    return if (isAverage) sumOfPrices / levelCount
                    else totalPrice
                }
            }
        }
        return if (isAverage) sumOfPrices / levelCount
        else totalPrice
    }

    /**
     * Uses the raw text checks. The amount is total / one price at target precision, truncated,
     * for example 250 / 100 gives "2.5". It returns false without touching the amount when either
     * field is empty.
     */
    internal fun calculateAmountTargetCurrencyValueFromOthers(): Boolean {
        if (priceOfTotalTargetCurrencyValue.value.price.isNotEmpty() && priceOfOneTargetCurrencyValue.value.price.isNotEmpty()) {
            val div = getTotalPriceForCalc().div(getOnePriceForCalc())
            amountTargetCurrencyValue.value = amountTargetCurrencyValue.value.copy(
                price = fixScientificNotation(value = div, isChangeAmount = true)
            )
            return true
        } else return false
    }

    /**
     * Total = one price × amount, formatted with base plus target precision digits, for example
     * 100 × 2.5 gives "250". It returns false when either input is empty after normalization.
     */
    internal fun calculatePriceOfTotalFromOthers(): Boolean {
        if (isOnePriceNotEmpty() && isAmountNotEmpty()) {
            val totalPrice = getOnePriceForCalc().times(getAmountForCalc())
            priceOfTotalTargetCurrencyValue.value = priceOfTotalTargetCurrencyValue.value.copy(
                price = fixScientificNotation(value = totalPrice, justOne = 3)
            )
            return true
        } else return false
    }

    /**
     * Does nothing before a Market is loaded. On buy it stores the amount after commission, and on
     * sell the total after commission, but only while a total exists. If amount or total is then
     * empty, both after-tax values are zeroed.
     */
    internal fun calculateTax(isBuy: Boolean) = viewModelScope.launch {
        _marketLiveData.value ?: return@launch
        if (isBuy) {
            if (isTotalPriceNotEmpty())
                amountTargetCurrencyAfterTax.value = getAmountForCalc().times(1 - _marketLiveData.value!!.commission)
        } else {
            if (isTotalPriceNotEmpty())
                priceTargetCurrencyAfterTax.value = getTotalPriceForCalc().times(1 - _marketLiveData.value!!.commission)
        }
        if (isTotalPriceNotEmpty() && isAmountNotEmpty()) {

        } else {
            amountTargetCurrencyAfterTax.value = 0.0
            priceTargetCurrencyAfterTax.value = 0.0
        }
    }

    /**
     * Total normalized with base plus target precision digits, matching how
     * calculatePriceOfTotalFromOthers writes it; empty gives 0.0.
     */
    private fun getTotalPriceForCalc(): Double {
        val totalPrice = priceOfTotalTargetCurrencyValue.value.price.removeSign(
            justOne = 3
        )
        return if (totalPrice.isEmpty()) 0.0 else totalPrice.toDouble()
    }


    /**
     * Emptiness is judged after removeSign, so "." counts as empty. "0" normalizes to "0" and
     * counts as filled.
     */
    internal fun isAmountNotEmpty() = amountTargetCurrencyValue.value.price.removeSign().isNotEmpty()

    internal fun isOnePriceNotEmpty() = priceOfOneTargetCurrencyValue.value.price.removeSign().isNotEmpty()


    internal fun isTotalPriceNotEmpty() = priceOfTotalTargetCurrencyValue.value.price.removeSign().isNotEmpty()

    /**
     * Constant 2.
     */
    fun totalPricePrecision(): Int {
        return 2
    }

    private fun placementActivePrice() = BodyConfirmTradeModel(
        title = "قیمت فعالسازی",
        value = ExtensionFunction.run {
            activeStopDamageLimitValue.value.price.toDouble().toString().getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionBaseCurrency)
                .toDouble().formatWithComma()
        },
        currency = getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first!!
    )

    private fun placementActiveStopLimit() = BodyConfirmTradeModel(
        title = "قیمت فعالسازی حد ضرر",
        value = ExtensionFunction.run {
            activeStopDamageLimitValue.value.price.toDouble().toString().getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionBaseCurrency)
                .toDouble().formatWithComma()
        },
        currency = getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first!!
    )

    /**
     * Amount row: validated at target-currency precision and labelled with the target display
     * name, whose `!!` requires a matched market.
     */
    private fun placementAmount() = BodyConfirmTradeModel(
        title = "مقدار سفارش",
        value = ExtensionFunction.run {
            amountTargetCurrencyValue.value.price.getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionTargetCurrency)
                .toDouble().formatWithComma()
        },
        currency = getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).second!!
    )

    /**
     * Fee row: carries the preformatted percentage with an empty currency.
     */
    private fun placementFee(fee: String) = BodyConfirmTradeModel(
        title = "درصد کارمزد",
        value = fee,
        ""
    )

    /**
     * Goal row: validated at target-currency precision but labelled with the base display name.
     */
    private fun placementGoalPrice() = BodyConfirmTradeModel(
        title = "قیمت هدف",
        value = ExtensionFunction.run {
            goalValueOco.value.price.getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionTargetCurrency)
                .toDouble().formatWithComma()
        },
        currency = getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first!!
    )

    /**
     * One-price row: the text is parsed to a double first, so non-numeric text throws. It is shown
     * at base-currency precision.
     */
    private fun placementOnePrice() = BodyConfirmTradeModel(
        title = "قیمت واحد",
        value = ExtensionFunction.run {
            priceOfOneTargetCurrencyValue.value.price.toDouble().toString().getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionBaseCurrency)
                .toDouble().formatWithComma()
        },
        currency = getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first!!
    )

    /**
     * Takes the paid-fee value as computed by the dialog builder; a null currency makes the `!!`
     * throw.
     */
    private fun placementPaymentFee(payAmount: String, payAmountCurrency: String?) = BodyConfirmTradeModel(
        title = "مقدار کارمزد پرداختی",
        value = payAmount,
        currency = payAmountCurrency!!
    )

    /**
     * Uses the same one-price field and formatting as placementOnePrice, under a different title
     * for stop-limit orders.
     */
    private fun placementPriceOrder() = BodyConfirmTradeModel(
        title = "قیمت سفارش",
        value = ExtensionFunction.run {
            priceOfOneTargetCurrencyValue.value.price.toDouble().toString().getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionBaseCurrency)
                .toDouble().formatWithComma()
        },
        currency = getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first!!
    )

    /**
     * OCO stop-limit price row: also reads the one-price field at base-currency precision.
     */
    private fun placementPriceStopLimit() = BodyConfirmTradeModel(
        title = "قیمت سفارش حد ضرر",
        value = ExtensionFunction.run {
            priceOfOneTargetCurrencyValue.value.price.toDouble().toString().getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionBaseCurrency)
                .toDouble().formatWithComma()
        },
        currency = getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first!!
    )

    /**
     * Received-amount row built from the dialog builder's value; a null currency makes the `!!`
     * throw.
     */
    private fun placementReceivesAmount(receivesAmount: String, feeReceivesAmountCurrency: String?) = BodyConfirmTradeModel(
        title = "مقدار دریافتی",
        value = receivesAmount,
        currency = feeReceivesAmountCurrency!!
    )

    /**
     * Total row: validated at base-currency precision with the base display name.
     */
    private fun placementTotalPrice() = BodyConfirmTradeModel(
        title = "مبلغ کل سفارش",
        value = ExtensionFunction.run {
            priceOfTotalTargetCurrencyValue.value.price.getValidatedNumber(marketState.value!!.roles.scaleOfPrecisionBaseCurrency)
                .toDouble().formatWithComma()
        },
        currency = getPersianNameBySymbol(marketSymbolGlobal, marketListGlobal).first!!
    )

    /**
     * Empty or "." after avoidCleanField gives "". Text that does not parse as a double prints the
     * stack trace and formats 0.0, so it yields "0", not "". Parsable text is re-formatted by
     * fixScientificNotation with the requested precision mode.
     */
    private fun String.removeSign(justOne: Int = 0, isChangeAmount: Boolean = false): String {
        val cleaned = this.avoidCleanField()
        val value = try {
            cleaned.toDouble()
        } catch (ax: Exception) {
            ax.printStackTrace()
            0.0
        }

        return if (cleaned.isEmpty())
            ""
        else if (cleaned == ".") ""
        else fixScientificNotation(value, isChangeAmount, justOne)
    }

    /**
     * Resets OrdersRepository data when the ViewModel is cleared.
     */
    override fun onCleared() {
        ordersRepository.resetDataWhenDestroy()
    }
//endregion

}
