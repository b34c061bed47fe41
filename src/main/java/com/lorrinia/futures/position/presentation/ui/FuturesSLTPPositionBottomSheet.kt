/*
 * Builds a bottom-sheet dialog for setting or editing the stop-loss and take-profit prices of one
 * futures position, with market details, a live current price and an estimated profit or loss.
 * Control runs one way: the SL/TP text fields, percent seek bars and trigger-source dropdowns
 * forward each user change to FuturesPositionsViewModel. The view model's sltpUiState then drives
 * the fields, seek bars, errors and descriptions back, with equality checks and guard flags
 * stopping echo loops. Submission state arrives through three LiveData streams observed on
 * viewLifecycleOwner, and those observers are removed when the dialog is dismissed. All wiring
 * happens in init, and onCreate then sizes the sheet to the full screen height.
 */
package com.lorrinia.futures.position.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.extfunctions.ExtensionFunction.makeLinks
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.setDropDownWidthBasedOnMaxText
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.standardNumberFieldWithMinus
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.setNewState
import com.lorrinia.extfunctions.changeState
import com.lorrinia.futures.databinding.FuturesSlTpPositionBottomSheetBinding
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.FuturesTriggerSource
import com.lorrinia.futures.position.presentation.adapter.FuturesTriggerSourceSpinnerAdapter
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n", "ResourceType")
internal class FuturesSLTPPositionBottomSheet(
    context: Context,
    futuresPositionItem: FuturesPositionItemModel?,
    val futuresPositionsViewModel: FuturesPositionsViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    onSuccess: (BottomSheetDialog) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialogOption) {

    /**
     * Re-entrancy guards for the two text watchers: while true, a watcher ignores the change it
     * caused by calling setText on its own field.
     */
    var isFormattingSl = false
    var isFormattingTp = false
    var previousSlText = ""
    var previousTpText = ""

    init {
        val bindingBottomSheet =
            FuturesSlTpPositionBottomSheetBinding.bind(
                LayoutInflater.from(context).inflate(
                    com.lorrinia.futures.R.layout.futures_sl_tp_position_bottom_sheet,
                    null,
                    false
                )
            )
        bindingBottomSheet.ivClose.setOnClickListener {
            this.dismiss()
        }

        // A missing or unparseable price string becomes null here, so the view model receives null
        // for a side with no existing trigger.
        val initialSlPrice = futuresPositionItem?.triggerPricesModel?.slPrice?.toBigDecimalOrNull()
        val initialTpPrice = futuresPositionItem?.triggerPricesModel?.tpPrice?.toBigDecimalOrNull()
        val initialSlTriggerSource = futuresPositionItem?.triggerPricesModel?.slTriggerSource
        val initialTpTriggerSource = futuresPositionItem?.triggerPricesModel?.tpTriggerSource
        // Seeds the view model with the position's existing SL/TP prices and trigger sources, so
        // an edited position starts from its saved values.
        futuresPositionsViewModel.loadInitialSltp(
            initialSlPrice,
            initialTpPrice,
            initialSlTriggerSource,
            initialTpTriggerSource
        )

        // Swaps the submit button for the view switcher's child 1 while a request is loading and
        // returns to child 0 on either success or error.
        futuresPositionsViewModel.getSltpPriceStateLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                DataState.Loading -> {
                    bindingBottomSheet.btnSubmitSlTp.vsSubmitButtonRoot.displayedChild = 1
                }

                is DataState.Success -> {
                    bindingBottomSheet.btnSubmitSlTp.vsSubmitButtonRoot.displayedChild = 0
                }

                is DataState.Error -> {
                    bindingBottomSheet.btnSubmitSlTp.vsSubmitButtonRoot.displayedChild = 0
                }
            }
        }
        // One-shot success event: closes the sheet, hands it to onSuccess and shows a toast.
        futuresPositionsViewModel.getSltpPriceStateSuccessLiveData().observeEvent(viewLifecycleOwner) {
            this.dismiss()
            onSuccess.invoke(this)
            showToast(context, context.getString(R.string.success_done))
        }
        // One-shot error event: the message is resolved from the ErrorType, and the type itself is
        // passed on to showToast.
        futuresPositionsViewModel.getSltpPriceStateErrorLiveData().observeEvent(viewLifecycleOwner) { errorType ->
            showToast(
                context,
                with(ErrorType) { errorType.obtainErrorMessage(context) },
                errorType = errorType
            )
        }

        // This coroutine uses the dialog's own lifecycleScope rather than viewLifecycleOwner, and
        // collectLatest drops an in-progress update when a newer price arrives.
        lifecycleScope.launch {
            futuresPositionsViewModel
                .getCurrentPriceBySymbol(futuresPositionItem?.marketSymbol)
                .collectLatest { latestPrice ->
                    bindingBottomSheet.tvCurrentPriceValue.apply {
                        // Falls back to the position's askOrBidPrice when the stream gives no
                        // price; if neither parses as a number, the text is set to null and the
                        // field shows nothing.
                        text = (latestPrice?.price ?: futuresPositionItem?.askOrBidPrice)
                            ?.toBigDecimalOrNull()
                            ?.let { price ->
                                price.setFormatWithPrecision(
                                    futuresPositionItem?.marketRules?.pricePrecision ?: 2
                                )
                            }
                    }
                }
        }

        //Market Info
        bindingBottomSheet.ivCurrency.loadCircleCrop(
            context,
            futuresPositionItem?.baseCurrency?.symbol?.getIconLinkPng().orEmpty()
        )
        // A null symbol leaves the first currency blank, while the second label would read " /
        // null" because the string is built by concatenation.
        bindingBottomSheet.tvFirstCurrency.text = futuresPositionItem?.baseCurrency?.symbol
        bindingBottomSheet.tvSecondCurrency.text =
            " / " + futuresPositionItem?.quoteCurrency?.symbol
        bindingBottomSheet.tvCurrentPriceCurrencyValue.text =
            futuresPositionItem?.quoteCurrency?.symbol?.convertToJustPersianToman()

        //Entry Price
        bindingBottomSheet.entryPriceTextView.text =
            with(ExtensionFunction) {
                (if (futuresPositionItem?.quoteCurrency?.symbol == MarketBase.Tether.symbol) {
                    //پارامتر مربوط به usdt
                    futuresPositionItem.usdtAverageEntryPrice
                } else {
                    //پارامتر مربوط به irt
                    futuresPositionItem?.irtAverageEntryPrice
                })?.toBigDecimalOrNull().setFormatFixPrecisionRound(futuresPositionItem?.marketRules?.pricePrecision ?: 2)
            }

        //SL
        BubbleSeekBarHelper(
            bindingBottomSheet.slSeekBarContainer,
            bindingBottomSheet.slSeekbar,
            context.resources.getStringArray(R.array.slPercents).toList(),
            0f,
            50f,
            { percent, _, fromUser ->
                if (fromUser) {
                    // Only user drags are forwarded; programmatic setProgress calls from the state
                    // collector below pass fromUser = false, so they do not feed back into the
                    // view model.
                    futuresPositionsViewModel.onSlPercentChanged(percent, futuresPositionItem)
                }
            }
        )

        //TP
        BubbleSeekBarHelper(
            bindingBottomSheet.tpSeekBarContainer,
            bindingBottomSheet.tpSeekbar,
            context.resources.getStringArray(R.array.tpPercents).toList(),
            0f,
            200f,
            { percent, _, fromUser ->
                if (fromUser) {
                    // Same rule as the SL bar, but the TP range runs from 0 to 200 percent instead
                    // of 0 to 50.
                    futuresPositionsViewModel.onTpPercentChanged(percent, futuresPositionItem)
                }
            }
        )

        // Both dropdowns list every FuturesTriggerSource entry and differ only in which view model
        // callback they call.
        initSlTriggerSourceSpinner(bindingBottomSheet)
        initTpTriggerSourceSpinner(bindingBottomSheet)

        //Liquidation
        bindingBottomSheet.tvEnterPriceCurrencyValue.text =
            futuresPositionItem?.quoteCurrency?.symbol?.convertToJustPersianToman()

        // The liquidation price is written only when the market has a price precision; "---" is
        // shown when the price is missing or unparseable.
        futuresPositionItem?.marketRules?.pricePrecision?.let { pricePrecision ->
            bindingBottomSheet.tvLiquidationPriceValue.text =
                futuresPositionItem.liquidationPrice?.toBigDecimalOrNull()?.let { price ->
                    price.setFormatWithPrecision(pricePrecision)
                } ?: "---"
        }


        bindingBottomSheet.tvLiquidationPriceCurrencyValue.text =
            futuresPositionItem?.quoteCurrency?.symbol
        //PositionType
        futuresPositionItem?.positionType?.let { positionType ->
            bindingBottomSheet.positionTypeChip.apply {
                // Label, text colour and chip background all come from the position type's
                // resource ids.
                this.text = context.getString(positionType.nameFa)
                this.setTextColor(with(ExtensionFunction) { context.getMyColor(positionType.textColor) })
                this.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        positionType.backgroundColor
                    )
                )
            }
        }

        // Currency
        val quoteCurrency = futuresPositionItem?.quoteCurrency?.symbol?.convertToJustPersianToman()
        // Precision used for normalising typed SL/TP input; it defaults to 2 decimals when the
        // market rules give none.
        val inputPricePrecision =
            futuresPositionItem?.marketRules?.pricePrecision ?: 2

        // Normalises what the user typed and reports it to the view model; rewriting the text
        // triggers this watcher again, and that nested call returns at once because isFormattingSl
        // is set.
        bindingBottomSheet.inEdittextSl.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isFormattingSl) return
                val current = s?.toString().orEmpty()
                // Clearing the field tells the view model the SL price is empty, and this case
                // skips normalisation.
                if (current.isBlank()) {
                    futuresPositionsViewModel.onSlPriceChanged("", futuresPositionItem)
                    return
                }
                isFormattingSl = true
                try {
                    val normalized = current.formatSltpInput(inputPricePrecision)
                    if (current != normalized) {
                        // Rewrites the field only when normalisation changed the text, and puts
                        // the cursor at the end of the new text.
                        bindingBottomSheet.inEdittextSl.edNumber.setText(normalized)
                        bindingBottomSheet.inEdittextSl.edNumber.setSelection(normalized.length)
                    }
                    // The view model receives the normalized text after
                    // standardNumberFieldWithMinus, not the raw keystrokes.
                    futuresPositionsViewModel.onSlPriceChanged(
                        normalized.standardNumberFieldWithMinus(),
                        futuresPositionItem
                    )
                } finally {
                    // The finally block resets the guard even if formatting throws, so later edits
                    // are not ignored for good.
                    isFormattingSl = false
                }
            }
        })

        // Mirror of the SL watcher for the TP field, with its own isFormattingTp guard.
        bindingBottomSheet.inEdittextTp.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isFormattingTp) return
                val current = s?.toString().orEmpty()
                if (current.isBlank()) {
                    futuresPositionsViewModel.onTpPriceChanged("", futuresPositionItem)
                    return
                }
                isFormattingTp = true
                try {
                    val normalized = current.formatSltpInput(inputPricePrecision)
                    if (current != normalized) {
                        bindingBottomSheet.inEdittextTp.edNumber.setText(normalized)
                        bindingBottomSheet.inEdittextTp.edNumber.setSelection(normalized.length)
                    }
                    futuresPositionsViewModel.onTpPriceChanged(
                        normalized.standardNumberFieldWithMinus(),
                        futuresPositionItem
                    )
                } finally {
                    isFormattingTp = false
                }
            }
        })

        // Renders every emitted sltpUiState into both input groups; collectLatest drops an
        // unfinished render when a newer state arrives.
        lifecycleScope.launchWhenStarted {
            futuresPositionsViewModel.sltpUiState.collectLatest { state ->
                bindingBottomSheet.inEdittextSl.apply {
                    // Shows the clear icon only while the field holds text.
                    ivRemove.isVisible = edNumber.text?.isNotEmpty() == true
                    ivRemove.setOnClickListener {
                        // Clearing the text runs the watcher's blank branch, which reports an
                        // empty SL price to the view model.
                        edNumber.setText("")
                        bindingBottomSheet.slSeekbar.setProgress(0f)
                    }
                    currency.setText(quoteCurrency)
                    // Moves the seek bar only when the percent differs from its current progress,
                    // so no redundant progress update is made.
                    state.slPercent?.let { newPercent ->
                        if (bindingBottomSheet.slSeekbar.getProgressFloat() != newPercent) {
                            bindingBottomSheet.slSeekbar.setProgress(newPercent)
                        }
                    }

                    val formattedSlPrice =
                        state.slPrice?.formatSltpInput(inputPricePrecision)
                    // Writes the state's price only when it differs from the field's text, which
                    // ends the loop of state update, text change, watcher, view model.
                    if (edNumber.text.toString() != formattedSlPrice) {
                        // Keeps the cursor near where it was: with "12345" and the cursor at 5,
                        // replacing the text with "123" puts the cursor at min(5, 3) = 3.
                        val slSelectionStart =
                            edNumber.selectionStart.coerceIn(0, edNumber.text?.length)
                        edNumber.setText(formattedSlPrice)
                        edNumber.setSelection(slSelectionStart.coerceAtMost(edNumber.text?.length ?: 0))
                    }

                    // An absent error resource gives an empty string, which both state calls below
                    // treat as "no error".
                    val errorText = state.slErrorRes?.let { context.getString(it) }.orEmpty()
                    setNewState(
                        edNumber.hasFocus(),
                        errorText.isNotEmpty(),
                        errorText
                    )
                    changeState(
                        edNumber.hasFocus(),
                        errorText.isNotEmpty(),
                        errorText
                    )
                    // Shows or hides the estimated-PnL line under the SL field, using the SL
                    // description string.
                    setDescription(
                        errorText,
                        edNumber,
                        bindingBottomSheet.slDescription,
                        R.string.desc_sl,
                        futurePositionItem = futuresPositionItem
                    )

                    // Updates both spinner labels from state; passing false to setText stops the
                    // AutoCompleteTextView from filtering and opening its dropdown.
                    state.slTriggerSource?.let { source ->
                        val label = context.getString(source.selectedItemNameFa)
                        bindingBottomSheet.inEdittextSl.triggerSourceSpinner.setText(label, false)
                    }
                    state.tpTriggerSource?.let { source ->
                        val label = context.getString(source.selectedItemNameFa)
                        bindingBottomSheet.inEdittextTp.triggerSourceSpinner.setText(label, false)
                    }
                }

                // Same rendering as the SL group, applied to the TP field, TP seek bar and TP
                // description.
                bindingBottomSheet.inEdittextTp.apply {
                    ivRemove.isVisible = edNumber.text?.isNotEmpty() == true
                    ivRemove.setOnClickListener {
                        edNumber.setText("")
                        bindingBottomSheet.tpSeekbar.setProgress(0f)
                    }
                    state.tpPercent?.let { newPercent ->
                        if (bindingBottomSheet.tpSeekbar.getProgressFloat() != newPercent) {
                            bindingBottomSheet.tpSeekbar.setProgress(newPercent)
                        }
                    }
                    currency.setText(quoteCurrency)

                    val formattedTpPrice =
                        state.tpPrice?.formatSltpInput(inputPricePrecision)
                    // Same text comparison and cursor clamping as the SL field, so a state that
                    // matches the field causes no rewrite.
                    if (edNumber.text.toString() != formattedTpPrice) {
                        val tpSelectionStart =
                            edNumber.selectionStart.coerceIn(0, edNumber.text?.length)
                        edNumber.setText(formattedTpPrice)
                        edNumber.setSelection(tpSelectionStart.coerceAtMost(edNumber.text?.length ?: 0))
                    }

                    val errorText = state.tpErrorRes?.let { context.getString(it) }.orEmpty()
                    setNewState(
                        edNumber.hasFocus(),
                        errorText.isNotEmpty(),
                        errorText
                    )
                    changeState(
                        edNumber.hasFocus(),
                        errorText.isNotEmpty(),
                        errorText
                    )
                    setDescription(
                        errorText,
                        edNumber,
                        bindingBottomSheet.tpDescription,
                        R.string.desc_tp,
                        futurePositionItem = futuresPositionItem
                    )
                }
            }
        }

        // Submits the position's id; the result comes back through the three LiveData streams
        // observed above.
        bindingBottomSheet.btnSubmitSlTp.vsSubmitButtonRoot.setOnClickListener {
            futuresPositionsViewModel.submitSltp(futuresPositionItem?.id!!)
        }

        // Set last, after every view in the binding has been configured.
        setContentView(bindingBottomSheet.root)
    }

    /**
     * Normalises a price string to the given precision by chaining
     * ExtensionFunction.getValidatedNumber with doubleToStringNoDecimal; the watchers and the
     * state renderer both use it, so their text agrees.
     */
    private fun String.formatSltpInput(pricePrecision: Int): String {
        val number = with(ExtensionFunction) { getValidatedNumber(pricePrecision) }
        return number.doubleToStringNoDecimal()
    }

    /**
     * The dropdown width fits the longest faName label, and a pick only notifies the view model;
     * the field's label is then set from state using selectedItemNameFa.
     */
    private fun initSlTriggerSourceSpinner(binding: FuturesSlTpPositionBottomSheetBinding) {
        val autoCompleteTextView = binding.inEdittextSl.triggerSourceSpinner
        val values = FuturesTriggerSource.entries
        autoCompleteTextView.setDropDownWidthBasedOnMaxText(
            values.map { source -> autoCompleteTextView.context.getString(source.faName) }
        )
        autoCompleteTextView.setAdapter(
            FuturesTriggerSourceSpinnerAdapter(
                context = autoCompleteTextView.context,
                data = values,
                onItemClick = { source ->
                    autoCompleteTextView.dismissDropDown()
                    futuresPositionsViewModel.onFuturesSlTriggerSourceChanged(source)
                }
            )
        )
        // Tapping the field opens the list directly, so it acts as a spinner rather than a typed
        // autocomplete.
        autoCompleteTextView.setOnClickListener {
            autoCompleteTextView.showDropDown()
        }
    }

    /**
     * Same setup as the SL dropdown, but picks go to onFuturesTpTriggerSourceChanged.
     */
    private fun initTpTriggerSourceSpinner(binding: FuturesSlTpPositionBottomSheetBinding) {
        val autoCompleteTextView = binding.inEdittextTp.triggerSourceSpinner
        val values = FuturesTriggerSource.entries
        autoCompleteTextView.setDropDownWidthBasedOnMaxText(
            values.map { source -> autoCompleteTextView.context.getString(source.faName) }
        )
        autoCompleteTextView.setAdapter(
            FuturesTriggerSourceSpinnerAdapter(
                context = autoCompleteTextView.context,
                data = values,
                onItemClick = { source ->
                    autoCompleteTextView.dismissDropDown()
                    futuresPositionsViewModel.onFuturesTpTriggerSourceChanged(source)
                }
            )
        )
        autoCompleteTextView.setOnClickListener {
            autoCompleteTextView.showDropDown()
        }
    }

    /**
     * Shows the line "at this price you make this profit/loss" under an input, filling strDesc
     * with the typed price and the PnL that calculatePnl gives for it.
     */
    private fun setDescription(
        errorMsg: String, edNumber: EditText, txtDesc: TextView, strDesc: Int,
        futurePositionItem: FuturesPositionItemModel?
    ) {
        val inputText = edNumber.text?.toString().orEmpty()
        // INVISIBLE rather than GONE keeps the line's space, so the layout does not jump while
        // typing or when an error shows.
        if (inputText.isEmpty() || errorMsg.isNotEmpty()) {
            txtDesc.visibility = View.INVISIBLE
            return
        }

        // Text that does not parse as a number after standardNumberFieldWithMinus hides the line.
        val typedValue = inputText
            .standardNumberFieldWithMinus()
            .toBigDecimalOrNull() ?: run {
            txtDesc.visibility = View.INVISIBLE
            return
        }

        // Without a model, market rules or either precision, the method returns and leaves the
        // line's visibility as it was.
        val model = futurePositionItem ?: return
        val marketRules = model.marketRules ?: return
        val pricePrecision = marketRules.pricePrecision ?: return
        val currencyPrecision = marketRules.secondCurrencyDisplayPrecision ?: return

        // PnL is computed from the price rounded to the market's price precision, not from the raw
        // typed digits.
        val correctedValue = typedValue
            .setFormatWithPrecision(pricePrecision)
            .standardNumberFieldWithMinus()

        val correctedDecimal = correctedValue.toBigDecimalOrNull() ?: return

        val pnl = futuresPositionsViewModel.calculatePnl(
            correctedDecimal,
            model
        )
        // Profit uses the second currency's display precision, which can differ from the price
        // precision.
        val formattedProfit = pnl.setFormatFixPrecision(currencyPrecision)
        val correctedText = typedValue.setFormatWithPrecision(pricePrecision)

        txtDesc.isVisible = true
        // The profit is wrapped in Unicode left-to-right override and pop-directional marks, so
        // its sign and digits keep their order inside right-to-left text.
        txtDesc.text = txtDesc.context.getString(
            strDesc,
            correctedText + " " + model.quoteCurrency?.nameFa.orEmpty(),
            "\u202D" + formattedProfit + "\u202C " + model.quoteCurrency?.nameFa.orEmpty()
        )
        // Only a strictly positive PnL is green: a PnL of exactly 0 is shown in red, like a loss.
        val pnlColorRes = if (pnl > BigDecimal.ZERO) {
            R.color.green_500
        } else {
            R.color.red_500
        }
        // The profit part is only coloured; clicking it does nothing.
        txtDesc.makeLinks(
            *arrayOf(
                Pair(
                    formattedProfit,
                    View.OnClickListener { }
                )
            ),
            changeColor = true,
            underline = false,
            newColor = ContextCompat.getColor(txtDesc.context, pnlColorRes)
        )
    }

    /**
     * The sheet container exists here because init already called setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sheet = findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!

        val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
        // Setting both peek and maximum height to the full display height makes the sheet open at
        // full height instead of a partial peek.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels

        // These observers are bound to viewLifecycleOwner, not to the dialog, so without removing
        // them they would still fire after dismissal, for example dismissing again or showing
        // toasts for later submissions.
        setOnDismissListener {
            futuresPositionsViewModel.getSltpPriceStateLiveData().removeObservers(viewLifecycleOwner)
            futuresPositionsViewModel.getSltpPriceStateSuccessLiveData().removeObservers(viewLifecycleOwner)
            futuresPositionsViewModel.getSltpPriceStateErrorLiveData().removeObservers(viewLifecycleOwner)
        }
    }
}
