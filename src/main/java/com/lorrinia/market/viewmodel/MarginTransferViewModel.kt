/*
 * Runs a screen that moves funds between the spot wallet and an isolated margin market, in either
 * direction, for the quote or the base currency of a pair. The loader methods fetch spot balances,
 * the amounts held in other margin markets and the transferable credit of the current margin
 * market. They cache the raw base and quote numbers in private fields and post DataState values to
 * LiveData, choosing the quote or base figure from the current transfer currency type.
 * calculateTransferValue combines the wallet checkboxes and the direction flow to validate the
 * entered amount. It posts a MarginTransferInfo that splits the amount between margin and spot
 * withdrawals, along with an input error state. setSpotToMarginTransfer reads its amounts from the
 * last posted MarginTransferInfo, so calculateTransferValue must have posted one first, or those
 * amounts are null.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.standardNumberFieldWithMinus
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.R
import com.lorrinia.market.margintransfer.AvailableMarginCreditInCurrentMarginMarket
import com.lorrinia.market.margintransfer.MarginCreditByTransferDirection
import com.lorrinia.market.margintransfer.MarginTransferInfo
import com.lorrinia.market.margintransfer.MarginTransferValidation
import com.lorrinia.market.margintransfer.MarketTransferDirection
import com.lorrinia.market.margintransfer.SpotCreditData
import com.lorrinia.market.margintransfer.TransferCurrencyType
import com.lorrinia.market.margintransfer.WithDrawSource
import com.lorrinia.market.margintransfer.WithdrawResult
import com.lorrinia.market.model.MarginMarketDetailsModel
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.MarginToSpotTransferRequest
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginResponseDTO
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.model.OtherMarginMarketsAvailableAmounts
import com.lorrinia.market_tmp.domain.usecases.GetAvailableCurrentMarginMarketCreditUseCase
import com.lorrinia.market_tmp.domain.usecases.GetOtherMarginMarketsAvailableAmountsUseCase
import com.lorrinia.market_tmp.domain.usecases.SetMarginToSpotTransferUseCase
import com.lorrinia.market_tmp.domain.usecases.SetSpotToMarginTransferUseCase
import com.lorrinia.market_tmp.domain.utility.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt supplies all dependencies; the two repositories are public, while the use cases are
 * reachable only through this view model.
 */
@HiltViewModel
class MarginTransferViewModel @Inject constructor(
    val marketRepository: MarketRepository,
    val currencyRepository: CurrencyRepository,
    private val getOtherMarginMarketsAvailableAmountsUseCase: GetOtherMarginMarketsAvailableAmountsUseCase,
    private val setSpotToMarginTransferUseCase: SetSpotToMarginTransferUseCase,
    private val setMarginToSpotTransferUseCase: SetMarginToSpotTransferUseCase,
    private val getAvailableCurrentMarginMarketCreditUseCase: GetAvailableCurrentMarginMarketCreditUseCase
) : ViewModel() {

    /**
     * Holds the other-margin amount already reduced to one currency type; once it is in the
     * Success state, getOtherMarginTransfer re-posts from the cache instead of fetching again.
     */
    private val _getOtherMarginMarketsAvailableAmountsLiveData =
        MutableLiveData<DataState<MarginCreditByTransferDirection>>()
    val getOtherMarginMarketsAvailableAmountsLiveData: LiveData<DataState<MarginCreditByTransferDirection>> =
        _getOtherMarginMarketsAvailableAmountsLiveData

    /**
     * Raw quote and base strings from the last successful fetch; triggerOtherMarginAvailableAmount
     * and isMarginBalanceNotZero derive their results from it, and it stays null until that fetch
     * succeeds.
     */
    private var otherMarginMarketsAvailableAmounts: OtherMarginMarketsAvailableAmounts? = null

    /**
     * Starts as QUOTE; setMarketTransferSide uses postValue, so code that reads value right after
     * a change can still see the old type until the main thread applies it.
     */
    private val _transferCurrencyTypeLiveData = MutableLiveData(TransferCurrencyType.QUOTE)
    val transferCurrencyTypeLiveData: LiveData<TransferCurrencyType> =
        _transferCurrencyTypeLiveData

    /**
     * Text pushed into the amount field by the fill, select and clear methods; an empty string
     * clears the field.
     */
    private val _filledAmountLiveData = MutableLiveData<String>()
    private val _marginTransferInfoLiveData = MutableLiveData<MarginTransferInfo>()


    /**
     * hasError false hides the message; validateMarginToSpot copies the current value, so that
     * copy stays null if nothing has been posted yet.
     */
    private val _inputValidationErrorLiveData = MutableLiveData<MarginTransferValidation>()

    val filledAmountLiveData: LiveData<String> = _filledAmountLiveData
    val marginTransferInfoLiveData: LiveData<MarginTransferInfo> = _marginTransferInfoLiveData
    val inputValidationErrorLiveData: LiveData<MarginTransferValidation> =
        _inputValidationErrorLiveData

    /**
     * Spot balance for the current currency type only; the figures for both currencies live in
     * spotCreditData.
     */
    private val _userSpotCredit = MutableLiveData<DataState<BigDecimal>>()
    val userSpotCredit: LiveData<DataState<BigDecimal>> = _userSpotCredit

    /**
     * Base and quote spot balances from the last successful fetch; both are zero until then, and
     * getSpotUserCredit re-posts from here when the cache is hit.
     */
    var spotCreditData: SpotCreditData = SpotCreditData(BigDecimal.ZERO, BigDecimal.ZERO)

    /**
     * Set as a side effect of each validation handler and read when MarginTransferInfo is built,
     * so it always reflects the most recent validation run.
     */
    private var withdrawSource: WithDrawSource = WithDrawSource.ALL

    private val _getCurrencyDetailsLiveData = MutableLiveData<MarginMarketDetailsModel>()
    val getCurrencyDetailsLiveData: LiveData<MarginMarketDetailsModel> =
        _getCurrencyDetailsLiveData
    /**
     * A StateFlow rather than LiveData, so the combine in calculateTransferValue re-validates
     * whenever the direction flips.
     */
    private val _selectedMarketTransferDirection =
        MutableStateFlow(MarketTransferDirection.SPOT_TO_MARGIN)

    val selectedMarketTransferDirection: StateFlow<MarketTransferDirection> =
        _selectedMarketTransferDirection.asStateFlow()

    /**
     * Transferable credit of the current margin market for the current currency type;
     * selectAllCredit and fillMarginAvailableAmount read it only in the Success state.
     */
    private val _availableCreditAmountInCurrentMarginLiveData =
        MutableLiveData<DataState<BigDecimal>>()
    val availableCreditAmountInCurrentMarginLiveData: LiveData<DataState<BigDecimal>> =
        _availableCreditAmountInCurrentMarginLiveData

    /**
     * Both figures come from the first entry of the last successful response; a missing or
     * unparsable value becomes zero.
     */
    private var availableMarginCreditInCurrentMarginMarket =
        AvailableMarginCreditInCurrentMarginMarket(
            baseValue = BigDecimal.ZERO, quoteValue = BigDecimal.ZERO
        )

    /**
     * Checkbox states that feed the combine; both start unchecked, so a spot-to-margin validation
     * posts select_wallet_source until one of them is set.
     */
    private val _isMarginWalletChecked = MutableStateFlow(false)
    private val _isSpotWalletChecked = MutableStateFlow(false)

    /**
     * Keeps at most one validation collector alive; each calculateTransferValue call cancels the
     * previous one.
     */
    private var transferValueJob: Job? = null

    /**
     * Spot-to-margin fills the field with formatted spot credit plus other-margin credit, so a
     * formatted spot credit of 2.5 and an other-margin credit of 3 give 5.5; margin-to-spot fills
     * it with the current market's transferable credit.
     */
    fun selectAllCredit(precision: Int) {
        if (_selectedMarketTransferDirection.value == MarketTransferDirection.SPOT_TO_MARGIN) {
            // A missing or non-Success spot state, or a formatted string that does not parse,
            // falls back to zero.
            val spotCredit =
                getSpotCredit()?.setFormatWithPrecision(precision)?.standardNumberFieldWithoutMinus()
                    ?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // If other-margin amounts are not loaded, they count as zero.
            val totalCredit = (getOtherMarginCredit() ?: BigDecimal.ZERO).add(spotCredit)
            _filledAmountLiveData.postValue(totalCredit.toString())
        } else {
            // Nothing is posted unless the available-credit state is Success.
            (_availableCreditAmountInCurrentMarginLiveData.value as? DataState.Success)?.data?.let {
                _filledAmountLiveData.postValue(it.toString())
            }
        }
    }

    /**
     * Reads only a Success state, so Loading, Error or nothing loaded all give null; the value is
     * the one chosen for the currency type at the last trigger.
     */
    private fun getOtherMarginCredit(): BigDecimal? {
        return (_getOtherMarginMarketsAvailableAmountsLiveData.value as? DataState.Success)?.data?.otherMarginsAmountInSpotToMarginDirection
    }

    /**
     * Null unless the spot balance is in the Success state.
     */
    private fun getSpotCredit(): BigDecimal? {
        return (_userSpotCredit.value as? DataState.Success)?.data
    }

    fun setMarginWalletChecked(mode: Boolean) {
        _isMarginWalletChecked.value = mode
    }

    fun setSpotWalletChecked(mode: Boolean) {
        _isSpotWalletChecked.value = mode
    }


    /**
     * Gives the quote currency's details when the type is QUOTE and the base currency's otherwise;
     * null until fetchCurrencyDetails has posted.
     */
    fun getCurrencyDetailsBySymbol(): Currency? {
        return if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) _getCurrencyDetailsLiveData.value?.quoteCurrencyDetails
        else
            _getCurrencyDetailsLiveData.value?.baseCurrencyDetails
    }

    /**
     * The two lookups run one after the other; if either throws, nothing is posted and the
     * exception goes to Sentry.
     */
    fun fetchCurrencyDetails(baseSymbol: String, quoteSymbol: String) {
        viewModelScope.launch {
            try {
                val baseCurrency = currencyRepository.getCurrencyBySymbol(baseSymbol)
                val quoteCurrency = currencyRepository.getCurrencyBySymbol(quoteSymbol)
                _getCurrencyDetailsLiveData.postValue(
                    MarginMarketDetailsModel(
                        baseCurrencyDetails = baseCurrency, quoteCurrencyDetails = quoteCurrency
                    )
                )
            } catch (e: Exception) {
                Sentry.captureException(e)
            }
        }
    }

    /**
     * The offline check posts a Network error at once, without starting a coroutine.
     */
    fun getOtherMarginTransfer(
        pairSymbol: String,
        transferCurrencyType: TransferCurrencyType
    ) {
        if (!Constants.isInternetConnection()) {
            _getOtherMarginMarketsAvailableAmountsLiveData.postValue(
                DataState.Error(ErrorType.Network())
            )
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Already loaded: re-post for the current currency type instead of fetching again
            if (_getOtherMarginMarketsAvailableAmountsLiveData.value is DataState.Success) {
                triggerOtherMarginAvailableAmount(transferCurrencyType)
                return@launch
            }
            // launchIn ties collection to viewModelScope, so it keeps running after the IO
            // coroutine that started it returns; a Success stores the raw amounts before posting
            // the figure for the requested type.
            getOtherMarginMarketsAvailableAmountsUseCase.invoke(
                pairSymbol
            ).onEach { result ->
                when (result) {
                    DataState.Loading -> {
                        _getOtherMarginMarketsAvailableAmountsLiveData.postValue(DataState.Loading)
                    }

                    is DataState.Error -> {
                        _getOtherMarginMarketsAvailableAmountsLiveData.postValue(result)
                    }

                    is DataState.Success -> {
                        otherMarginMarketsAvailableAmounts = result.data
                        triggerOtherMarginAvailableAmount(transferCurrencyType = transferCurrencyType)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Toggles between the two directions; any active calculateTransferValue collector re-runs its
     * validation.
     */
    fun switchMarketTypeTransfer() {
        _selectedMarketTransferDirection.value =
            if (_selectedMarketTransferDirection.value == MarketTransferDirection.SPOT_TO_MARGIN) MarketTransferDirection.MARGIN_TO_SPOT else MarketTransferDirection.SPOT_TO_MARGIN
    }

    /**
     * False when nothing is loaded; otherwise true unless the amount parses to exactly zero, so
     * "0.00" gives false while a null or unparsable string gives null, which is not 0.0 and so
     * counts as nonzero.
     */
    fun isMarginBalanceNotZero(transferCurrencyType: TransferCurrencyType): Boolean {
        val otherMarginMarketsAvailableAmounts = otherMarginMarketsAvailableAmounts ?: return false
        return when (transferCurrencyType) {
            TransferCurrencyType.QUOTE -> {
                otherMarginMarketsAvailableAmounts.quoteAmountInOtherMargins?.toDoubleOrNull() != 0.0
            }

            else -> {
                otherMarginMarketsAvailableAmounts.baseAmountInOtherMargins?.toDoubleOrNull() != 0.0
            }
        }
    }

    /**
     * Like selectAllCredit, this posts nothing unless the current-margin credit is in the Success
     * state.
     */
    fun fillMarginAvailableAmount() {
        (_availableCreditAmountInCurrentMarginLiveData.value as? DataState.Success)?.data?.let {
            _filledAmountLiveData.postValue(it.toString())
        }
    }

    /**
     * Fills the field with spot credit alone, formatted to precision, using the formatter variant
     * that keeps a minus sign; other-margin credit is not added.
     */
    fun fillAmountInputBySpotCredit(precision: Int) {
        _filledAmountLiveData.postValue(
            getSpotCredit().setFormatWithPrecision(precision).standardNumberFieldWithMinus()
        )
    }

    /**
     * Uses the same cache rule as the other loaders: a Success state is re-posted for the current
     * type; otherwise collectLatest runs in the launching coroutine until the use case's flow
     * ends.
     */
    private fun getAvailableCurrentMarginMarketCredit(pairSymbol: String) {
        if (!Constants.isInternetConnection()) {
            _availableCreditAmountInCurrentMarginLiveData.postValue(
                DataState.Error(
                    ErrorType.Network()
                )
            )
            return
        }
        viewModelScope.launch {
            if (_availableCreditAmountInCurrentMarginLiveData.value is DataState.Success) {
                triggerAvailableCreditInCurrentMarginMarket()
                return@launch
            }
            getAvailableCurrentMarginMarketCreditUseCase.invoke(
                pairSymbol
            ).collectLatest { result ->
                when (result) {
                    DataState.Loading -> {
                        _availableCreditAmountInCurrentMarginLiveData.postValue(DataState.Loading)
                    }

                    is DataState.Error -> {
                        _availableCreditAmountInCurrentMarginLiveData.postValue(
                            DataState.Error(
                                errorType = result.errorType
                            )
                        )
                    }

                    is DataState.Success -> {
                        // Only the first entry of the response is used, and both values are
                        // replaced together, so a base-only update still resets the quote figure.
                        availableMarginCreditInCurrentMarginMarket =
                            availableMarginCreditInCurrentMarginMarket.copy(
                                quoteValue = result.data.firstOrNull()?.quoteCurrencyCredit?.maxTransferableAmount?.toBigDecimalOrNull()
                                    ?: BigDecimal.ZERO,
                                baseValue = result.data.firstOrNull()?.baseCurrencyCredit?.maxTransferableAmount?.toBigDecimalOrNull()
                                    ?: BigDecimal.ZERO
                            )
                        triggerAvailableCreditInCurrentMarginMarket()
                    }
                }
            }
        }
    }

    /**
     * Selects the quote or base figure by the currency type at call time, which lets one fetch
     * serve both types.
     */
    private fun triggerAvailableCreditInCurrentMarginMarket() {
        _availableCreditAmountInCurrentMarginLiveData.postValue(
            DataState.Success(
                data = if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) {
                    availableMarginCreditInCurrentMarginMarket.quoteValue
                } else {
                    availableMarginCreditInCurrentMarginMarket.baseValue
                }
            )
        )
    }

    /**
     * A null or empty symbol returns without posting any state, so observers keep their previous
     * value.
     */
    fun getSpotUserCredit(symbol: String?) {
        if (symbol.isNullOrEmpty()) return
        if (!Constants.isInternetConnection()) {
            _userSpotCredit.postValue(DataState.Error(errorType = ErrorType.Network()))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Already loaded: re-post for the current currency type instead of fetching again
            if (_userSpotCredit.value is DataState.Success) {
                _userSpotCredit.postValue(
                    DataState.Success(
                        if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) spotCreditData.quoteValue
                        else spotCreditData.baseValue
                    )
                )
                return@launch
            }
            try {
                marketRepository.getUserBalanceAmount(marketSymbol = symbol).collectLatest { result ->
                    when (result) {
                        DataState.Loading -> _userSpotCredit.postValue(DataState.Loading)
                        is DataState.Error -> {
                            _userSpotCredit.postValue(
                                DataState.Error(
                                    errorType = result.errorType
                                )
                            )
                        }

                        is DataState.Success -> {
                            // The symbol is split on the underscore into the body keys, so
                            // "ABC_XYZ" reads "ABC" for the base and "XYZ" for the quote; a
                            // missing key or body gives zero.
                            spotCreditData = spotCreditData.copy(
                                baseValue = result.data?.body()?.get(symbol.split("_").getOrNull(0))
                                    ?.asBigDecimal ?: BigDecimal.ZERO,
                                quoteValue = result.data?.body()?.get(symbol.split("_").getOrNull(1))
                                    ?.asBigDecimal ?: BigDecimal.ZERO
                            )
                            _userSpotCredit.postValue(
                                DataState.Success(
                                    if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) spotCreditData.quoteValue
                                    else spotCreditData.baseValue
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Sentry.captureException(e)
            }
        }
    }

    /**
     * Takes the whole amount from other margin markets, and passes only when that credit is at
     * least the amount.
     */
    private fun handleOnlyMarginChecked(transferValue: BigDecimal): WithdrawResult {
        withdrawSource = WithDrawSource.OTHER_MARGIN_MARKETS
        return if (isMarginCreditMoreThanOrEqualTransferValue(transferValue)) {
            clearInputError()
            WithdrawResult(transferValue)
        } else {
            postInputValidationError(R.string.credit_not_enough)
            WithdrawResult()
        }
    }

    /**
     * Passes when the spot credit equals or exceeds the amount, despite the helper's name; missing
     * spot credit counts as zero.
     */
    private fun handleOnlySpotChecked(transferValue: BigDecimal): WithdrawResult {
        withdrawSource = WithDrawSource.SPOT
        return if (isSpotCreditMoreThanTransferValue(
                getSpotCredit() ?: BigDecimal.ZERO, transferValue
            )
        ) {
            clearInputError()
            WithdrawResult(spotWithdraw = transferValue)
        } else {
            postInputValidationError(R.string.credit_not_enough)
            WithdrawResult()
        }
    }

    /**
     * Tries other margins alone first; otherwise takes all other-margin credit and the rest from
     * spot. With other margins at 3 and spot at 5, an amount of 7 splits into 3 and 4, and 9 fails
     * because it exceeds 8.
     */
    private fun handleBothWalletsChecked(transferValue: BigDecimal): WithdrawResult {
        withdrawSource = WithDrawSource.ALL
        if (isMarginCreditMoreThanOrEqualTransferValue(transferValue)) {
            // When margin credit alone covers the amount, the source narrows from ALL to other
            // margins only.
            withdrawSource = WithDrawSource.OTHER_MARGIN_MARKETS
            clearInputError()
            return WithdrawResult(transferValue)
        }
        val spotCredit = getSpotCredit() ?: BigDecimal.ZERO
        return if (isTransferValueLessThanSumOfSpotAndMarginCredit(spotCredit, transferValue)) {
            val otherMarginCredit = getOtherMarginCredit() ?: BigDecimal.ZERO
            val spotWithdraw = transferValue - otherMarginCredit
            clearInputError()
            withdrawSource = WithDrawSource.ALL
            WithdrawResult(otherMarginCredit, spotWithdraw)
        } else {
            postInputValidationError(R.string.credit_not_enough)
            WithdrawResult()
        }
    }

    /**
     * Margin-to-spot checks only the current market's transferable credit and returns the amount
     * unchanged, or null after posting an error.
     */
    private fun validateMarginToSpot(transferValue: BigDecimal): BigDecimal? {
        withdrawSource = WithDrawSource.CURRENT_MARGIN_MARKET
        if (isMarginAvailableCreditNotEnough(transferValue)) {
            postInputValidationError(R.string.credit_not_enough)
            return null
        }
        // setValue needs the main thread, which viewModelScope.launch gives by default; the copy
        // keeps the old errorMessage and only sets hasError to false.
        _inputValidationErrorLiveData.value = _inputValidationErrorLiveData.value?.copy(
            hasError = false
        )
        return transferValue
    }

    /**
     * True only when the available amount is strictly less than the transfer, so an amount equal
     * to the available credit passes.
     */
    private fun isMarginAvailableCreditNotEnough(transferValue: BigDecimal): Boolean {
        val amount =
            if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) availableMarginCreditInCurrentMarginMarket.quoteValue
            else availableMarginCreditInCurrentMarginMarket.baseValue
        return amount?.compareTo(transferValue) == -1
    }

    /**
     * Both boxes are checked first, so a single box decides only when the other is unchecked.
     */
    private fun validateSpotToMargin(
        isMarginChecked: Boolean, isSpotChecked: Boolean, transferValue: BigDecimal
    ): WithdrawResult {
        return when {
            isMarginChecked && isSpotChecked -> handleBothWalletsChecked(transferValue)
            isMarginChecked -> handleOnlyMarginChecked(transferValue)
            isSpotChecked -> handleOnlySpotChecked(transferValue)
            else -> {
                postInputValidationError(R.string.select_wallet_source)
                WithdrawResult()
            }
        }
    }

    /**
     * Unloaded other-margin credit counts as not enough, rather than as zero.
     */
    private fun isMarginCreditMoreThanOrEqualTransferValue(transferValue: BigDecimal): Boolean {
        val otherMarginCredit = getOtherMarginCredit()
        return otherMarginCredit != null && otherMarginCredit.compareTo(transferValue) != -1
    }

    private fun isSpotCreditMoreThanTransferValue(
        spotCredit: BigDecimal, transferValue: BigDecimal
    ): Boolean {
        return spotCredit.compareTo(transferValue) != -1
    }

    /**
     * True when the amount is at most spot plus other-margin credit, so an amount exactly equal to
     * the sum passes.
     */
    private fun isTransferValueLessThanSumOfSpotAndMarginCredit(
        spotCredit: BigDecimal, transferValue: BigDecimal
    ): Boolean {
        val otherMarginCredit = getOtherMarginCredit() ?: BigDecimal.ZERO
        val totalCredit = spotCredit + otherMarginCredit
        return transferValue.compareTo(totalCredit) != 1
    }

    /**
     * Posts the required-amount error, replacing any earlier validation state.
     */
    fun validateRequiredField() {
        _inputValidationErrorLiveData.postValue(
            MarginTransferValidation(
                hasError = true, errorMessage = R.string.requiredAmountInput
            )
        )
    }


    /**
     * Every error goes through postValue, so it lands after any value already queued.
     */
    private fun postInputValidationError(errorResId: Int) {
        _inputValidationErrorLiveData.postValue(
            MarginTransferValidation(hasError = true, errorMessage = errorResId)
        )
    }


    /**
     * Runs only when the amount is nonzero. The check ignores scale, so 0.00 also counts as
     * zero. The amount is then validated against
     * whichever wallets are checked and the current direction.
     */
    fun calculateTransferValue(transferValue: BigDecimal, pairSymbol: Pair<String, String>) {
        // The old collector is cancelled before the zero check, so it cannot later overwrite the
        // zero-amount error.
        transferValueJob?.cancel()
        if (transferValueIsZero(transferValue)) {
            postInputValidationError(R.string.transfer_amount_cant_zero)
            return
        }
        // Captured by the combine block; in the margin-to-spot direction only the margin amount is
        // assigned, so the spot amount keeps its earlier value within this collector.
        var marginWithdrawAmount: BigDecimal? = BigDecimal.ZERO
        var spotWithdrawAmount: BigDecimal? = BigDecimal.ZERO
        // stateIn in this coroutine's scope, followed by collect, keeps the combine alive until
        // the job is cancelled; the emitted values are never used, and only the block's side
        // effects count.
        transferValueJob = viewModelScope.launch {
            // The combine block re-runs whenever a wallet checkbox or the direction changes, so
            // MarginTransferInfo and the input error stay in step with the UI. Each call replaces
            // the collector started by the previous call.
            combine(
                _isMarginWalletChecked,
                _isSpotWalletChecked,
                _selectedMarketTransferDirection
            ) { isMarginChecked, isSpotChecked, selectedTransferDirection ->
                when (selectedTransferDirection) {
                    MarketTransferDirection.SPOT_TO_MARGIN -> {
                        val withdrawalResult = validateSpotToMargin(
                            isMarginChecked, isSpotChecked, transferValue
                        )
                        marginWithdrawAmount = withdrawalResult.marginWithdraw
                        spotWithdrawAmount = withdrawalResult.spotWithdraw
                    }

                    MarketTransferDirection.MARGIN_TO_SPOT -> {
                        // A failed check gives null here, which is posted as the margin withdraw
                        // amount.
                        marginWithdrawAmount = validateMarginToSpot(transferValue)
                    }
                }
                // The currency symbol is the pair's second part for QUOTE and its first part
                // otherwise, matching the request builders below.
                _marginTransferInfoLiveData.postValue(
                    MarginTransferInfo(
                        marginWithdrawAmount = marginWithdrawAmount,
                        spotWithdrawAmount = spotWithdrawAmount,
                        currencySymbol = if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) {
                            pairSymbol.second
                        } else {
                            pairSymbol.first
                        }, withDrawSource = withdrawSource
                    )
                )
            }.stateIn(
                scope = this, started = SharingStarted.Lazily, initialValue = false
            ).collect()
        }

    }




    /**
     * signum ignores scale, so 0.0 is treated as zero here.
     */
    private fun transferValueIsZero(transferValue: BigDecimal): Boolean {
        return transferValue.signum() == 0
    }

    /**
     * Posts the other-margin credit as text for whatever currency type was last triggered.
     */
    fun fillAmountInputByMarginCredit() {
        _filledAmountLiveData.postValue(getOtherMarginCredit().toString())
    }

    /**
     * Clears the field without touching the validation state.
     */
    fun clearAmountInput() {
        _filledAmountLiveData.postValue("")
    }

    /**
     * Builds a Success state from the cached raw amounts; if they are not loaded or do not parse,
     * its amount is null.
     */
    private fun triggerOtherMarginAvailableAmount(transferCurrencyType: TransferCurrencyType) {
        _getOtherMarginMarketsAvailableAmountsLiveData.postValue(
            DataState.Success(
                MarginCreditByTransferDirection(otherMarginsAmountInSpotToMarginDirection = if (transferCurrencyType == TransferCurrencyType.QUOTE) otherMarginMarketsAvailableAmounts?.quoteAmountInOtherMargins?.toBigDecimalOrNull()
                else otherMarginMarketsAvailableAmounts?.baseAmountInOtherMargins?.toBigDecimalOrNull())
            )
        )
    }

    /**
     * Only records the type; loaders called again afterwards re-post their cached figures for it.
     */
    fun setMarketTransferSide(transferCurrencyType: TransferCurrencyType) {
        _transferCurrencyTypeLiveData.postValue(transferCurrencyType)
    }

    /**
     * Null for the base type; for quote it is false only when both the other-margin credit and the
     * spot quote value equal BigDecimal.ZERO.
     */
    fun hasQuoteCurrencyInSpotAndOtherMargin(): Boolean? {
        return if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) {
            !(getOtherMarginCredit() == BigDecimal.ZERO && spotCreditData.quoteValue == BigDecimal.ZERO)
        } else {
            null
        }
    }

    /**
     * Replaces the error state with one that has no message, unlike the copy in
     * validateMarginToSpot.
     */
    fun clearInputError() {
        _inputValidationErrorLiveData.postValue(
            MarginTransferValidation(
                hasError = false
            )
        )
    }

    /**
     * Joins the pair with an underscore, so ("ABC", "XYZ") becomes "ABC_XYZ", the form that
     * getSpotUserCredit also splits on.
     */
    fun getAvailableCurrencyAmountInCurrentMargin(
        pairSymbol: Pair<String, String>
    ) {
        getAvailableCurrentMarginMarketCredit(pairSymbol.first + "_" + pairSymbol.second)
    }

    /**
     * The margin amount and the spot part both come from the last MarginTransferInfo; the use
     * case's flow is returned for the caller to collect.
     */
    fun setSpotToMarginTransfer(pairSymbol: Pair<String, String>): Flow<DataState<TransferToMarginResponseDTO>> {
        return setSpotToMarginTransferUseCase(
            request = TransferToMarginRequestModel(
                amount = _marginTransferInfoLiveData.value?.marginWithdrawAmount,
                currencySymbol = if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) pairSymbol.second else pairSymbol.first,
                pairSymbol = "${pairSymbol.first}_${pairSymbol.second}",
                transferAmountFromSpot = _marginTransferInfoLiveData.value?.spotWithdrawAmount
            )
        )
    }

    /**
     * The amount is passed through unvalidated; the currency is chosen by type like the other
     * builders, and the remaining positional arguments are fixed string literals.
     */
    fun setMarginToSpotTransferRequest(
        pairSymbol: Pair<String, String>, amount: String
    ): Flow<DataState<Unit>> {
        return setMarginToSpotTransferUseCase(
            marginToSpotTransferRequest = MarginToSpotTransferRequest(
                "IsolatedMargin", amount, if (_transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) pairSymbol.second else pairSymbol.first, "Main", "${pairSymbol.first}_${pairSymbol.second}", "Out"
            )
        )
    }
}
