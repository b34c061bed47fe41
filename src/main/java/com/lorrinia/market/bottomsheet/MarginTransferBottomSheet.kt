/*
 * Runs a bottom sheet that moves funds between the spot wallet and the margin wallet of the
 * current margin pair, in either the pair's base or quote currency. onViewCreated reads the pair
 * symbols from the activity-scoped MarginViewModel and starts the fetches on the sheet-scoped
 * MarginTransferViewModel. It then wires listeners that push user choices into that view model,
 * and observers that draw its LiveData and flows back into the views. The chosen currency side,
 * held in transferCurrencyTypeLiveData, sets the precision, the unit labels and which balances are
 * refetched. The amount text watcher rounds input and feeds calculateTransferValue, and submitting
 * collects a request flow chosen by the selected transfer direction.
 */
package com.lorrinia.market.bottomsheet

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GeneralError
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.market.R
import com.lorrinia.market.databinding.FragmentMarginTransferBottomSheetBinding
import com.lorrinia.market.viewmodel.MarginTransferViewModel
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.margintransfer.MarginCreditByTransferDirection
import com.lorrinia.market.margintransfer.MarginTransferInfo
import com.lorrinia.market.margintransfer.MarginTransferValidation
import com.lorrinia.market.margintransfer.TransferCurrencyType
import com.lorrinia.market.margintransfer.MarketTransferDirection
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.Gravity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.designsystem.R as DesignSystemResources

/**
 * The layout binding is inflated through the base class with
 * FragmentMarginTransferBottomSheetBinding::inflate. Every method here reads binding, so they must
 * only run while the sheet's view exists.
 */
@AndroidEntryPoint
class MarginTransferBottomSheet:
    Hilt_MarginTransferBottomSheet<FragmentMarginTransferBottomSheetBinding>(FragmentMarginTransferBottomSheetBinding::inflate) {

    /**
     * Scoped to this sheet by viewModels(), so transfer state such as the amount, direction and
     * currency side starts fresh each time the sheet is created.
     */
    internal val marginTransferViewModel: MarginTransferViewModel by viewModels()
    /**
     * Shared with the hosting activity. It supplies the pair symbols, marginSymbol and
     * userBalanceLiveData, which this sheet only reads.
     */
    internal val marginViewModel: MarginViewModel by activityViewModels()

    /**
     * Last value produced by the text watcher from ExtensionFunction.getValidatedNumber. The
     * watcher compares the field against it to decide whether the text must be rewritten.
     */
    var amount: String? = null
    /**
     * Stays null until onTransferCurrencyTypeChanged runs setPrecision; getPrecision falls back to
     * 2 while it is null.
     */
    private var _precision: Int? = null

    /**
     * Gates the required-field error: it becomes true once a non-empty amount is typed or submit
     * is pressed on an empty field. It is reset to false whenever the transfer direction is
     * switched.
     */
    private var shouldValidateOnChange: Boolean = false

    /**
     * Setup order matters here. fetchCurrencyDetails is called before bindViews registers the
     * observer that builds the radio labels from those details. The observer for available margin
     * credit is registered before getAvailableCreditInCurrentMargin requests it.
     */
    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Destructured as (base, quote); the quote symbol is the default unit until the currency
        // side changes.
        val (baseSymbol, quoteSymbol) = marginViewModel.getMarginPairSymbol()
        marginTransferViewModel.fetchCurrencyDetails(baseSymbol, quoteSymbol)
        // Passes marginSymbol.value as it stands; the retry paths instead force it non-null with
        // !!.
        marginTransferViewModel.getSpotUserCredit(marginViewModel.marginSymbol.value)
        bindViews(quoteSymbol, baseSymbol)
        setOnCurrencyCheckChangeListener()
        setOnSwitchTransferClickListener()
        setOnFromWalletClickListener()
        setOnToWalletClickListener()
        setOnMarginBalanceClickListener()
        setOnSpotBalanceClickListener()
        setOnCloseClickListener()
        setOnOtherMarginTooltipClickListener(baseSymbol, quoteSymbol)
        setOnDepositClickListener(quoteSymbol)
        setOnSubmitButtonClickListener(baseSymbol, quoteSymbol)
        observeSelectMarketTypeTransfer()
        setOnSelectAllCreditClickListener()
        setOnMarginCreditClickListener()
        observeSpotUserCredit()
        observeTransferCurrencyTypeLiveData(baseSymbol, quoteSymbol)
        observeOtherMarginTransfer(quoteSymbol)
        observeFinalAmountValue()
        observeMarginTransferInfo(quoteSymbol)
        observeInputValidation()
        observeAvailableCreditInCurrentMargin(quoteSymbol)
        getAvailableCreditInCurrentMargin()
        setOnMarginCheckBoxCheckListener()
        setOnSpotWalletCheckListener()
        // The amount watcher is attached last, after every observer that can write into the field.
        amountInputTextWatcher(quoteSymbol)
    }

    /**
     * The watcher turns every edit, including text set by filledAmountLiveData, into a validated
     * amount and a calculateTransferValue call.
     */
    private fun amountInputTextWatcher(quoteSymbol: String){
        binding.transferAmountEditText.input.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field hides the transfer info and skips calculateTransferValue. The
                // required-field error is raised only if the user has already typed or tried to
                // submit, so opening the sheet or switching direction does not flag an empty
                // field.
                if (s.toString().isEmpty()) {
                    binding.transferInfo.visibility = View.INVISIBLE
                    binding.infoIconImageView.visibility = View.INVISIBLE
                    if (shouldValidateOnChange) {
                        marginTransferViewModel.validateRequiredField()
                    }
                    return
                }
                // Toman amounts are whole numbers; other amounts keep at least 8 decimals
                val precision = if(quoteSymbol == MarketBase.Toman.symbol && marginTransferViewModel.transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE){
                    0
                }else{
                    // For non-Toman input the precision is never below 8. A side precision of 2
                    // gives 8, and a precision of 10 stays 10.
                    Math.max(8, getPrecision())
                }
                // The raw text and the chosen precision go to
                // ExtensionFunction.getValidatedNumber. Its result is both stored in amount and
                // shown in the field.
                val amountWithPrecision = ExtensionFunction.getValidatedNumber(
                    s.toString(), precision)
                // setText inside afterTextChanged fires this watcher again. On that second pass
                // the field already equals amount.doubleToStringNoDecimal(), so the text is not
                // rewritten and the recursion stops.
                if (s.toString() != amount?.doubleToStringNoDecimal()) {
                    amount = amountWithPrecision
                    binding.transferAmountEditText.input.apply {
                        setText(amountWithPrecision.doubleToStringNoDecimal())
                        // Moves the cursor to the end after the text is replaced, so typing
                        // continues after the last digit.
                        setSelection(this.text.length)
                    }
                }
                // From here on, clearing the field will show the required-field error.
                shouldValidateOnChange = true
                // Text that does not parse as a number is sent as zero.
                marginTransferViewModel.calculateTransferValue(
                    amountWithPrecision.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    marginViewModel.getMarginPairSymbol())
            }

        })
    }

    /**
     * Sets the initial quote-side labels, the deposit button and the radio icons. The radio labels
     * are rebuilt each time currency details arrive.
     */
    private fun bindViews(quoteSymbol: String, baseSymbol: String){
        binding.transferAmountEditText.apply {
            currency = quoteSymbol
            setHint(R.string.transfer_amount_hint)
        }
        binding.marginCurrencyTextView.text = quoteSymbol
        binding.spotCurrencyTextView.text = quoteSymbol
        // getString receives a resource chosen by the Toman check. For any other quote symbol, the
        // else branch also recolours the button with the primary tint and gray text before
        // returning the swap label.
        binding.navigateToDepositButton.text = getString(
            if(quoteSymbol == MarketBase.Toman.symbol){
                DesignSystemResources.string.toman_deposit
            }else{
                binding.navigateToDepositButton.apply {
                    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, DesignSystemResources.color.colorPrimary))
                    setTextColor(ContextCompat.getColor(context, DesignSystemResources.color.gray_800))
                }
                DesignSystemResources.string.tether_swap
            }
        )
        binding.quoteCheckBox.setRadioButtonIconFromUrl(ExtensionFunction.getIconLinkWebp(quoteSymbol))
        binding.baseCheckBox.setRadioButtonIconFromUrl(ExtensionFunction.getIconLinkWebp(baseSymbol))
        // The emitted value is ignored because setCheckBoxSpannableText reads
        // getCurrencyDetailsLiveData.value itself. The labels only carry the currency names once
        // details have loaded.
        marginTransferViewModel.getCurrencyDetailsLiveData.observe(viewLifecycleOwner) { _ ->
            setCheckBoxSpannableText(baseSymbol, binding.baseCheckBox, TransferCurrencyType.BASE)
            setCheckBoxSpannableText(quoteSymbol, binding.quoteCheckBox, TransferCurrencyType.QUOTE)
        }
    }

    /**
     * Declared on MaterialButton so the button can be handed to the state handler. The amount is
     * the field's current text after standardNumberFieldWithoutMinus.
     */
    private suspend fun MaterialButton.collectSetMarginToSpotTransferRequest(
        baseSymbol: String,
        quoteSymbol: String
    ) {
        // Under collectLatest, a newer state cancels an unfinished handler for the previous one.
        // Each state still reaches onSetMarginToSpotTransferState through
        // handleSetMarginToSpotState.
        marginTransferViewModel.setMarginToSpotTransferRequest(
            pairSymbol = marginViewModel.getMarginPairSymbol(),
            amount = binding.transferAmountEditText.input.text.toString()
                .standardNumberFieldWithoutMinus()
        ).collectLatest { state ->
            handleSetMarginToSpotState(this, baseSymbol, quoteSymbol, state)
        }
    }

    /**
     * Unlike the margin-to-spot request, this one sends no amount from the field. Only the pair
     * symbol is passed to setSpotToMarginTransfer.
     */
    private suspend fun MaterialButton.collectSetSpotToMarginRequest(
        baseSymbol: String,
        quoteSymbol: String
    ) {
        marginTransferViewModel.setSpotToMarginTransfer(
            pairSymbol = marginViewModel.getMarginPairSymbol())
            .collectLatest { state ->
                handleSetSpotToMarginState(this, baseSymbol, quoteSymbol, state)
            }
    }

    private fun handleSetMarginToSpotState(
        button: MaterialButton,
        baseSymbol: String,
        quoteSymbol: String,
        state: DataState<*>
    ) {
        // Unchecked cast: the handler assumes the flow emits DataState<Unit>, and the generic type
        // is not verified at runtime.
        @Suppress("UNCHECKED_CAST")
        onSetMarginToSpotTransferState(state as DataState<Unit>, button, baseSymbol, quoteSymbol)
    }

    private fun handleSetSpotToMarginState(
        button: MaterialButton,
        baseSymbol: String,
        quoteSymbol: String,
        state: DataState<*>
    ) {
        // Same unchecked cast, here to DataState of TransferToMarginResponseDTO, the
        // spot-to-margin response type.
        @Suppress("UNCHECKED_CAST")
        onSetSpotToMarginTransferState(state as DataState<com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginResponseDTO>, button, baseSymbol, quoteSymbol)
    }

    /**
     * Builds the tappable balance labels. A value that parses to zero becomes a plain "0" with no
     * underline, so "0.00" shows as "0". Anything else is underlined as given, including text that
     * does not parse, such as "1,234". Null gives an empty string.
     */
    private fun createUnderlineSpannableString(number: String?): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        if (number?.toDoubleOrNull() == 0.0) {
            spannableString.append("0")
        } else {
            val underlineSpan = UnderlineSpan()
            val start: Int = spannableString.length
            spannableString.append(number.orEmpty())
            spannableString.setSpan(
                underlineSpan,
                start,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * The result is not returned here; it arrives through
     * availableCreditAmountInCurrentMarginLiveData, which observeAvailableCreditInCurrentMargin
     * must already be watching.
     */
    private fun getAvailableCreditInCurrentMargin() {
        lifecycleScope.launch {
            marginTransferViewModel.getAvailableCurrencyAmountInCurrentMargin(marginViewModel.getMarginPairSymbol())
        }
    }

    /**
     * Switcher child 0 shows loading and child 1 shows the amount. A Toman amount on the quote
     * side is formatted with zero decimals, and every other case uses formatWithComma's default
     * precision.
     */
    private fun observeAvailableCreditInCurrentMargin(quoteSymbol: String) {
        marginTransferViewModel.availableCreditAmountInCurrentMarginLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                DataState.Loading -> {
                    binding.AvailableCreditCurrentMarginSwitcher.displayedChild = 0
                }

                is DataState.Success -> {
                    binding.AvailableCreditCurrentMarginSwitcher.displayedChild = 1
                    binding.currentMarginCredit.text = createUnderlineSpannableString(
                        if (quoteSymbol == MarketBase.Toman.symbol && marginTransferViewModel.transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE) {
                            state.data?.formatWithComma(precision = 0)
                        } else {
                            state.data?.formatWithComma()
                        }
                    )
                }

                is DataState.Error -> {
                    // The error dialog is anchored to the sheet's own window decor view. Its retry
                    // callback refetches all three balance sources, not just this one.
                    GeneralError(
                        with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                        { observeAvailableCreditRetry() },
                        dialog?.window?.decorView,
                        state.errorType
                    ).show(requireActivity())
                }
            }
        }
    }

    /**
     * Refetches other-margin, spot and current-margin amounts together. A missing currency side
     * falls back to QUOTE. marginSymbol.value!! throws if the activity has no margin symbol.
     */
    private fun observeAvailableCreditRetry() {
        marginTransferViewModel.getOtherMarginTransfer(
            marginViewModel.marginSymbol.value!!,
            transferCurrencyType = marginTransferViewModel.transferCurrencyTypeLiveData.value ?: TransferCurrencyType.QUOTE)
        marginTransferViewModel.getSpotUserCredit(marginViewModel.marginSymbol.value)
        marginTransferViewModel.getAvailableCurrencyAmountInCurrentMargin(marginViewModel.getMarginPairSymbol())
    }

    /**
     * Text written here goes through the amount watcher, so amounts filled from balances are
     * rounded and recalculated exactly like typed ones.
     */
    private fun observeFinalAmountValue() {
        marginTransferViewModel.filledAmountLiveData.observe(viewLifecycleOwner) {
            binding.transferAmountEditText.input.setText(it)
        }
    }

    private fun observeInputValidation() {
        marginTransferViewModel.inputValidationErrorLiveData.observe(viewLifecycleOwner) { validation ->
            onInputValidationChanged(validation)
        }
    }

    /**
     * With an error, the info row is hidden and the message is shown when a resource id is
     * present. Without an error, the error is cleared and the info row is shown only if the field
     * holds text.
     */
    private fun onInputValidationChanged(validation: MarginTransferValidation) {
        if (validation.hasError) {
            binding.transferInfo.visibility = View.INVISIBLE
            binding.infoIconImageView.visibility = View.INVISIBLE

            validation.errorMessage?.let { messageResId ->
                val errorMessage = getString(messageResId)
                binding.transferAmountEditText.error = errorMessage
            }
        } else {
            val text = binding.transferAmountEditText.input.text
            if (!text.isNullOrEmpty()) {
                binding.transferInfo.visibility = View.VISIBLE
                binding.infoIconImageView.visibility = View.VISIBLE
                binding.transferAmountEditText.error = null
            } else {
                binding.transferInfo.visibility = View.INVISIBLE
                binding.infoIconImageView.visibility = View.INVISIBLE
                binding.transferAmountEditText.error = null
            }
        }
    }

    /**
     * Builds a chip label: walletSide, then walletName wrapped as right-to-left with a trailing
     * space. The colour span starts one character after walletSide and is walletName.length long.
     * For example, side "From" and name "Spot" give a colour span over 5..9. Bold covers
     * everything appended after walletSide.
     */
    internal fun setChipSpannableText(
        walletName: String?,
        walletSide: String,
        chip: Chip
    ) {
        val spannableString = SpannableStringBuilder()

        spannableString.append(walletSide)

        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        // gray_100 colours only the wallet-name part of the chip text.
        val color = ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_100)
        val startColorSpan = walletSide.length + 1
        val endColorSpan = startColorSpan + (walletName?.length ?: 0)
        spannableString.append(
            BidiFormatter.getInstance().unicodeWrap(walletName + " ", TextDirectionHeuristicsCompat.RTL)
        ).setSpan(
            ForegroundColorSpan(color),
            startColorSpan,
            endColorSpan,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            boldSpan,
            start,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        chip.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun onMarginCheckStateChanged(isChecked: Boolean) {
        marginTransferViewModel.setMarginWalletChecked(isChecked)

    }

    /**
     * Each emission starts its own coroutine in the fragment's lifecycleScope, because
     * onMarginTransferInfoChanged is a suspend function.
     */
    private fun observeMarginTransferInfo(quoteSymbol: String) {
        marginTransferViewModel.marginTransferInfoLiveData.observe(viewLifecycleOwner) { marginTransferInfo ->
            lifecycleScope.launch {
                onMarginTransferInfoChanged(quoteSymbol, marginTransferInfo)
            }
        }
    }

    private fun observeOtherMarginTransfer(quoteSymbol: String) {
        marginTransferViewModel.getOtherMarginMarketsAvailableAmountsLiveData.observe(viewLifecycleOwner) { state ->
            onOtherMarginTransferState(quoteSymbol, state)
        }
    }

    /**
     * Same refetch of all three balance sources as the other retry paths, with QUOTE as the
     * fallback side.
     */
    private fun observeOtherMarginTransferRetry() {
        marginTransferViewModel.getOtherMarginTransfer(
            marginViewModel.marginSymbol.value!!,
            transferCurrencyType = marginTransferViewModel.transferCurrencyTypeLiveData.value ?: TransferCurrencyType.QUOTE)
        marginTransferViewModel.getAvailableCurrencyAmountInCurrentMargin(marginViewModel.getMarginPairSymbol())
        marginTransferViewModel.getSpotUserCredit(marginViewModel.marginSymbol.value)
    }

    /**
     * This collects in the fragment's lifecycleScope, not the view's, so it runs until the
     * fragment is destroyed. collectLatest cancels an unfinished onMarketTransferDirectionChanged
     * when a newer direction is emitted.
     */
    @SuppressLint("ResourceType")
    private fun observeSelectMarketTypeTransfer() {
        lifecycleScope.launch {
            marginTransferViewModel.selectedMarketTransferDirection.collectLatest {
                onMarketTransferDirectionChanged(it)
            }
        }
    }

    private fun observeSpotUserCredit() {
        marginTransferViewModel.userSpotCredit.observe(viewLifecycleOwner) { state ->
            onSpotUserCreditState(state)
        }
    }

    /**
     * Switcher child 0 shows loading and child 1 shows the balance. Success formats the spot
     * credit with the current side's precision, rounding down.
     */
    private fun onSpotUserCreditState(state: DataState<BigDecimal?>) {
        when (state) {
            DataState.Loading -> {
                binding.spotCreditViewSwitcher.displayedChild = 0
            }

            is DataState.Success -> {
                binding.spotCreditViewSwitcher.displayedChild = 1
                val value = ExtensionFunction.setFormatFixPrecision(state.data?.toDouble(), getPrecision(), RoundingMode.DOWN)
                binding.spotWalletBalanceTextView.text = createUnderlineSpannableString(value)
                // Only a value that parses and equals zero unchecks and disables the spot
                // checkbox. A non-zero value, or text that does not parse (comparison against
                // null), leaves it checked and enabled.
                val valueBigDecimal = value.toBigDecimalOrNull()
                if (valueBigDecimal?.compareTo(BigDecimal.ZERO) == 0) {
                    binding.spotWalletCheckBox.setChecked(false)
                    binding.spotWalletCheckBox.setCheckBoxEnabled(false)
                } else {
                    binding.spotWalletCheckBox.setChecked(true)
                    binding.spotWalletCheckBox.setCheckBoxEnabled(true)
                }
            }

            is DataState.Error -> {
                GeneralError(
                    with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                    { observeSpotUserCreditRetry() },
                    dialog?.window?.decorView,
                    state.errorType
                ).show(requireActivity())
            }
        }
    }

    private fun observeSpotUserCreditRetry() {
        marginTransferViewModel.getOtherMarginTransfer(
            marginViewModel.marginSymbol.value!!,
            transferCurrencyType = marginTransferViewModel.transferCurrencyTypeLiveData.value ?: TransferCurrencyType.QUOTE)
        marginTransferViewModel.getSpotUserCredit(marginViewModel.marginSymbol.value)
        marginTransferViewModel.getAvailableCurrencyAmountInCurrentMargin(marginViewModel.getMarginPairSymbol())
    }

    /**
     * Fires on registration whenever the LiveData already has a value, as well as on each later
     * side change.
     */
    private fun observeTransferCurrencyTypeLiveData(baseSymbol: String, quoteSymbol: String) {
        marginTransferViewModel.transferCurrencyTypeLiveData.observe(viewLifecycleOwner) { currencyType ->
            onTransferCurrencyTypeChanged(baseSymbol, quoteSymbol, currencyType)
        }
    }

    private fun setOnMarginCreditClickListener() {
        binding.currentMarginCredit.setOnClickListener {
            onMarginCreditClicked()
        }
    }

    private fun setOnSwitchTransferClickListener() {
        binding.switchWalletButton.setOnClickListener {
            onSwitchTransferClicked()
        }
    }

    private fun setOnFromWalletClickListener() {
        binding.fromWalletChip.setOnClickListener {
            onFromWalletClicked()
        }
    }

    private fun setOnToWalletClickListener() {
        binding.toWalletChip.setOnClickListener {
            onToWalletClicked()
        }
    }

    private fun setOnSelectAllCreditClickListener() {
        binding.selectAllCreditButton.setOnClickListener {
            onSelectAllCreditClicked()
        }
    }

    private fun setOnMarginBalanceClickListener() {
        binding.marginBalanceValueTextView.setOnClickListener {
            onMarginBalanceClicked()
        }
    }

    private fun setOnSpotBalanceClickListener() {
        binding.spotWalletBalanceTextView.setOnClickListener {
            onSpotBalanceClicked()
        }
    }

    /**
     * Check changes are forwarded to the view model without reading any balance here; the margin
     * checkbox is enabled or disabled by onOtherMarginTransferState.
     */
    private fun setOnMarginCheckBoxCheckListener() {
        binding.marginCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onMarginCheckStateChanged(isChecked)
        }
    }

    private fun setOnSpotWalletCheckListener() {
        binding.spotWalletCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onSpotCheckStateChanged(isChecked)
        }
    }

    private fun onTransferDirectionChanged(transferCurrencyType: TransferCurrencyType) {
    }

    private suspend fun onMarginTransferInfoChanged(
        quoteSymbol: String,
        marginTransferInfo: MarginTransferInfo) {
    }

    /**
     * Precision is updated first, so spot credit loaded by the fetches below is formatted with the
     * new side's precision. The side is then forced non-null with !!, so a null value throws
     * before the when's else branch is reached.
     */
    private fun onTransferCurrencyTypeChanged(baseSymbol: String, quoteSymbol: String, transferCurrencyType: TransferCurrencyType?) {
        setPrecision(marginViewModel.userBalanceLiveData.value,
            transferCurrencyType == TransferCurrencyType.QUOTE)
        marginTransferViewModel.getOtherMarginTransfer(
            marginViewModel.marginSymbol.value!!,
            transferCurrencyType = transferCurrencyType!!)
        marginTransferViewModel.getAvailableCurrencyAmountInCurrentMargin(marginViewModel.getMarginPairSymbol())
        marginTransferViewModel.getSpotUserCredit(marginViewModel.marginSymbol.value)
        when (transferCurrencyType) {
            TransferCurrencyType.BASE -> {
                // Only this side change sets currentMarginCreditUnit; bindViews never sets it for
                // the initial quote side.
                binding.marginCurrencyTextView.text = baseSymbol
                binding.currentMarginCreditUnit.text = baseSymbol
                binding.spotCurrencyTextView.text = baseSymbol
                binding.transferAmountEditText.currency = baseSymbol
            }
            TransferCurrencyType.QUOTE -> {
                binding.transferAmountEditText.currency = quoteSymbol
                binding.currentMarginCreditUnit.text = quoteSymbol
                binding.marginCurrencyTextView.text = quoteSymbol
                binding.spotCurrencyTextView.text = quoteSymbol
            }
            else -> {}
        }
    }

    /**
     * Every state, including Loading and Error, first clears the amount input, so a new
     * other-margin fetch always empties the field.
     */
    private fun onOtherMarginTransferState(
        quoteSymbol: String,
        state: DataState<MarginCreditByTransferDirection>
    ) {
        marginTransferViewModel.clearAmountInput()
        when (state) {
            DataState.Loading -> {
                binding.otherMarginCreditViewSwitcher.displayedChild = SHOW_OTHER_MARGIN_LOADING
            }

            is DataState.Error -> {
                GeneralError(
                    with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                    { observeOtherMarginTransferRetry() },
                    dialog?.window?.decorView,
                    state.errorType
                ).show(requireActivity())
            }

            is DataState.Success -> {
                binding.otherMarginCreditViewSwitcher.displayedChild = SHOW_OTHER_MARGIN_DATA
                // The submit button is shown when the check returns true or null. The deposit
                // button is shown only when it returns false.
                if (marginTransferViewModel.hasQuoteCurrencyInSpotAndOtherMargin() == true || marginTransferViewModel.hasQuoteCurrencyInSpotAndOtherMargin() == null) {
                    binding.buttonSwitch.displayedChild = SHOW_SUBMIT_BUTTON
                } else {
                    binding.buttonSwitch.displayedChild = SHOW_DEPOSIT_BUTTON
                }
                val availableAmount = state.data?.otherMarginsAmountInSpotToMarginDirection
                // The precision is 0 for a Toman amount on the quote side; otherwise null is
                // passed.
                val formattedAmount = availableAmount?.formatWithComma(precision = if(quoteSymbol == MarketBase.Toman.symbol && marginTransferViewModel.transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE){
                    0
                }else{
                    null
                })
                binding.marginBalanceValueTextView.text = createUnderlineSpannableString(formattedAmount)
                // The margin checkbox is checked and enabled only when the current side's margin
                // balance is non-zero. The side defaults to QUOTE when unset.
                if (marginTransferViewModel.isMarginBalanceNotZero(marginTransferViewModel.transferCurrencyTypeLiveData.value ?: TransferCurrencyType.QUOTE)){
                    binding.marginCheckBox.setChecked(true)
                    binding.marginCheckBox.setCheckBoxEnabled(true)
                } else {
                    binding.marginCheckBox.setChecked(false)
                    binding.marginCheckBox.setCheckBoxEnabled(false)
                }
            }
        }
    }

    /**
     * The amount is filled through the view model, which reaches the field through
     * filledAmountLiveData and then the watcher. The field is then focused with a scale animation.
     */
    private fun onMarginBalanceClicked() {
        marginTransferViewModel.fillAmountInputByMarginCredit()
        binding.transferAmountEditText.requestFocusAndAnimateWithScale()
    }

    private fun onSpotCheckStateChanged(isChecked: Boolean) {
        marginTransferViewModel.setSpotWalletChecked(isChecked)
    }

    /**
     * Passes the side precision so the spot balance is written with the same decimals used to
     * display it.
     */
    private fun onSpotBalanceClicked() {
        marginTransferViewModel.fillAmountInputBySpotCredit(getPrecision())
        binding.transferAmountEditText.requestFocusAndAnimateWithScale()

    }

    /**
     * The to-wallet chip, the from-wallet chip and the switch button all toggle the direction the
     * same way. Each also turns off required-field validation for the field the switch leaves
     * empty.
     */
    private fun onToWalletClicked() {
        marginTransferViewModel.switchMarketTypeTransfer()
        shouldValidateOnChange = false
    }

    /**
     * Hands the current precision to selectAllCredit. The filled value returns through
     * filledAmountLiveData like the other balance fills.
     */
    private fun onSelectAllCreditClicked() {
        marginTransferViewModel.selectAllCredit(getPrecision())
        binding.transferAmountEditText.requestFocusAndAnimateWithScale()
    }

    private fun onMarginCreditClicked() {
        marginTransferViewModel.fillMarginAvailableAmount()
        binding.transferAmountEditText.requestFocusAndAnimateWithScale()
    }

    private fun onSwitchTransferClicked() {
        marginTransferViewModel.switchMarketTypeTransfer()
        shouldValidateOnChange = false
    }

    private fun onFromWalletClicked() {
        marginTransferViewModel.switchMarketTypeTransfer()
        shouldValidateOnChange = false
    }

    /**
     * Maps each radio id to a currency side; ids other than the two radios are ignored.
     */
    private fun setOnCurrencyCheckChangeListener() {
        binding.currencyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.quoteCheckBox -> {
                    marginTransferViewModel.setMarketTransferSide(TransferCurrencyType.QUOTE)
                }
                R.id.baseCheckBox -> {
                    marginTransferViewModel.setMarketTransferSide(TransferCurrencyType.BASE)
                }
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Loads the currency icon, cropped to a circle and sized 64×64 px, and uses it as the radio
     * button's own drawable in place of the default indicator. onLoadCleared does nothing, so the
     * last loaded icon stays.
     */
    private fun MaterialRadioButton.setRadioButtonIconFromUrl(iconLinkWebp: String) {
        Glide.with(requireContext())
            .load(iconLinkWebp)
            .circleCrop()
            .override(64)
            .into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        buttonDrawable = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    /**
     * Builds a radio label that starts with U+202B, the Unicode right-to-left embedding mark. Next
     * comes the bold symbol padded with spaces, then the nameFa field of the matching currency
     * details. The name is empty until details load.
     */
    private fun setCheckBoxSpannableText(
        symbol: String,
        checkBox: MaterialRadioButton,
        transferCurrencyType: TransferCurrencyType
    ) {
        val spannableString = SpannableStringBuilder()
        val colorGray = ContextCompat.getColor(requireContext(), DesignSystemResources.color.gray_400)

        val colorWhite = ContextCompat.getColor(requireContext(), android.R.color.white)
        val currencyFaName = if (transferCurrencyType == TransferCurrencyType.QUOTE) {
            marginTransferViewModel.getCurrencyDetailsLiveData.value?.quoteCurrencyDetails?.nameFa?.trim() ?: ""
        } else {
            marginTransferViewModel.getCurrencyDetailsLiveData.value?.baseCurrencyDetails?.nameFa?.trim() ?: ""
        }

        spannableString.append("\u202b")
        //symbol should be bold
        val symbolBoldSpan = StyleSpan(Typeface.BOLD)
        val start = spannableString.length
        spannableString.append(" ${symbol.trim()} ")
        spannableString.setSpan(
            symbolBoldSpan,
            start,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // White spans from 0, so it covers the embedding mark and the bold symbol but not the name
        // appended after it.
        spannableString.setSpan(
            ForegroundColorSpan(colorWhite),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.append(currencyFaName)
        // The gray span starts at length minus name length, so it covers exactly the name. With an
        // empty name it is a zero-length span.
        spannableString.setSpan(
            ForegroundColorSpan(colorGray),
            spannableString.length - currencyFaName.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // End alignment and end gravity, with no drawable padding, place the icon and the
        // right-to-left label flush against each other.
        checkBox.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        checkBox.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        checkBox.compoundDrawablePadding = 0
        checkBox.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Sends an OPEN_URL action through the host activity: the Toman deposit page for a Toman
     * quote, otherwise the swap page. The cast throws if the activity does not implement
     * ActionHandler.
     */
    private fun setOnDepositClickListener(quoteSymbol: String) {
        binding.navigateToDepositButton.setOnClickListener {
            (requireActivity() as ActionHandler).handleActionFromFragment(
                callback = CallbackToMainModel(
                    Constants.OPEN_URL,
                    url = if(quoteSymbol == MarketBase.Toman.symbol){
                        "https://exchange.example/panel/wallet/transaction/deposit/Toman"
                    }else{
                        "https://exchange.example/swap?to-symbol=USDT&from-symbol=IRT"
                    }
                )
            )
        }
    }

    /**
     * Falls back to 2 decimals until setPrecision has stored a side precision.
     */
    private fun getPrecision(): Int {
        return _precision ?: 2
    }

    /**
     * A null balance model, or a missing precision for the side, stores null, so getPrecision
     * returns 2.
     */
    private fun setPrecision(userBalance: StateModelOfBalanceByName?, isQuoteSide: Boolean) {
        _precision = if (isQuoteSide) userBalance?.quotePrecision else userBalance?.basePrecision
    }

    private fun setOnOtherMarginTooltipClickListener(baseSymbol: String, quoteSymbol: String) {
        binding.otherMarginTooltip.setOnClickListener {
            // The tooltip's format argument is the quote or base symbol according to the currency
            // side at the moment of the tap.
            val balloon = requireContext().showTooltip(
                text = DesignSystemResources.string.other_margin_tooltip,
                formatArgs = arrayOf(
                    if (marginTransferViewModel.transferCurrencyTypeLiveData.value == TransferCurrencyType.QUOTE){
                        quoteSymbol
                    } else {
                        baseSymbol
                    }
                ),
                gravity = Gravity.START
            )
            balloon.showAtCenter(binding.otherMarginTooltip)
        }
    }

    private fun setOnSubmitButtonClickListener(baseSymbol: String, quoteSymbol: String) {
        binding.submitTransferButton.apply {
            setOnClickListener {
                // An active validation error blocks submission silently; the error is already
                // shown on the field.
                if (marginTransferViewModel.inputValidationErrorLiveData.value?.hasError == true) {
                    return@setOnClickListener
                }
                // An empty field turns on validate-on-change and raises the required-field error
                // instead of submitting.
                if (binding.transferAmountEditText.input.text.isNullOrEmpty()) {
                    shouldValidateOnChange = true
                    marginTransferViewModel.validateRequiredField()
                    return@setOnClickListener
                }
                // Each valid tap starts a new coroutine that collects the request flow for the
                // current direction. A null direction sends nothing.
                lifecycleScope.launch {
                    when(marginTransferViewModel.selectedMarketTransferDirection.value) {
                        MarketTransferDirection.SPOT_TO_MARGIN -> {
                            this@apply.collectSetSpotToMarginRequest(baseSymbol, quoteSymbol)
                        }

                        MarketTransferDirection.MARGIN_TO_SPOT -> {
                            this@apply.collectSetMarginToSpotTransferRequest(baseSymbol, quoteSymbol)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

}
