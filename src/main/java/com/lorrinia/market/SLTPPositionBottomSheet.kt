/*
 * Lets the user view one margin position and set or change its stop-loss and take-profit trigger
 * prices in a bottom sheet. All wiring happens in the init block. It listens to the view model's
 * submit state to drive the button and close on success, and follows the position list to keep the
 * shown figures and the captured position current. It also seeds the view model's SL and TP fields
 * from the position's existing triggers, then attaches text watchers and percentage pickers that
 * pass each price through checkSlInput back into the view model. Submit reads only those stored
 * fields and sends both prices through setTriggerPrice when neither is flagged with an error.
 */
package com.lorrinia.market

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ExtensionFunction.changeTintOfBackground
import com.lorrinia.extfunctions.ExtensionFunction.makeLinks
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecisionRound
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.StateModelOfTradesField
import com.lorrinia.extfunctions.changeState
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.setNewState
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.standardNumberFieldWithMinus
import com.lorrinia.market.components.PercentageSelectSL
import com.lorrinia.market.components.PercentageSelectTp
import com.lorrinia.market.databinding.SlTpPositionBottomSheetBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.domain.entities.margin.UiEvent
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest

/**
 * Dialog for one position. onSuccess receives this dialog right after it is dismissed, once the
 * view model reports a successful trigger-price update.
 */
@SuppressLint("SetTextI18n")
class SLTPPositionBottomSheet(
    context: Context,
    itemWallet: PositionModelItem,
    marginViewModel: MarginViewModel,
    viewLifecycleOwner: LifecycleOwner,
    onSuccess: (BottomSheetDialog) -> Unit,
) :
    BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogOption) {
    /**
     * True when the next SL watcher pass comes from the user. The watcher sets it false before
     * writing the formatted text back, and the re-entered pass sets it true again, so each edit is
     * validated once.
     */
    var isContinueSlPrice = true
    /**
     * Same re-entry guard for the TP field.
     */
    var isContinueTpPrice = true
    /**
     * Set by the SL percentage picker just before it writes a price, so the watcher keeps the
     * picked percentage. The validation callback sets it back to false.
     */
    var selectPercentSl: Boolean = false
    /**
     * TP counterpart of selectPercentSl, set by the TP picker and cleared by the TP validation
     * callback.
     */
    var selectPercentTp: Boolean = false

    /**
     * Assigned in handleSelectionPercentSl near the end of init. The remove buttons and the
     * watchers call cleanPercent on these, so they must not fire before that point.
     */
    private lateinit var percentSelectedSl: PercentageSelectSL
    private lateinit var percentSelectedTp: PercentageSelectTp

    init {
        // Inflated without a parent because setContentView at the end of init attaches the root.
        val bindingBottomSheet: SlTpPositionBottomSheetBinding =
            SlTpPositionBottomSheetBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.sl_tp_position_bottom_sheet, null, false)
            )
        // Collects only while the owner is at least STARTED. collectLatest drops an unfinished
        // handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            marginViewModel.setSlTpPositionState.collectLatest {
                // The flow lives in the shared view model, so states that arrive while this sheet
                // is not showing are skipped. A null isLoading marks a state with nothing to
                // report.
                if (!isShowing) return@collectLatest
                if (it.isLoading == null) return@collectLatest
                val loading = it.isLoading ?: true
                // Child 1 of the submit switcher is shown while loading. Child 0 is restored when
                // loading ends with either a message or an error.
                if (loading) bindingBottomSheet.btnSubmitSlTp.vsSubmitButtonRoot.displayedChild = 1
                else if (it.message.orEmpty().isNotEmpty()) {
                    // A non-empty message after loading counts as success: the sheet closes, the
                    // caller is notified and a success toast is shown.
                    bindingBottomSheet.btnSubmitSlTp.vsSubmitButtonRoot.displayedChild = 0
                    this@SLTPPositionBottomSheet.dismiss()
                    onSuccess(this@SLTPPositionBottomSheet)
                    context.showToast(text = context.getString(DesignSystemResources.string.success_done))
                } else if (it.errorType != null) {
                    // The error type builds its own localized text through ErrorType, and both the
                    // text and the type go to the toast.
                    val errorMessage =
                        it.errorType?.let { errorType -> with(ErrorType) { errorType.obtainErrorMessage(context) } }
                            .toString()

                    context.showToast(
                        text = errorMessage,
                        errorType = it.errorType
                    )
                    bindingBottomSheet.btnSubmitSlTp.vsSubmitButtonRoot.displayedChild = 0
                }


            }
        }

        // Starts as the item passed in and is replaced by each refreshed copy from the position
        // list. Every lambda below reads this variable, so validation and price math use the
        // latest position data.
        var walletCurrency: PositionModelItem = itemWallet
        var firstCurrency = walletCurrency.first_currency_credit

        bindingBottomSheet.ivClose.setOnClickListener {
            this.dismiss()
        }
        // Skips loading emissions, then looks the position up by id. If it is no longer in the
        // list, the sheet is dismissed and nothing is redrawn.
        marginViewModel.marginPositionState.observe(viewLifecycleOwner) {
            if (it.loading) return@observe
            val item = it.wallets.find { dataItem ->
                return@find dataItem.id == itemWallet.id
            }
            if (item != null) {
                walletCurrency = item
            } else {
                dismiss()
                return@observe
            }
            firstCurrency = walletCurrency.first_currency_credit
            val secondCurrencyCredit = walletCurrency.second_currency_credit
            bindingBottomSheet.apply {
                // The icon, the pair label and the current, break-even and liquidation prices are
                // redrawn on every update, with prices formatted to the pair's price precision.
                ivCurrency.loadCircleCrop(
                    context,
                    ExtensionFunction.getIconLinkPng(firstCurrency.currency.symbol)
                )

                tvFirstCurrency.text = firstCurrency.currency.symbol
                tvSecondCurrency.text = " / ${secondCurrencyCredit.currency.symbol}"

                tvCurrentPriceValue.text = BigDecimal(itemWallet.pair.last_trade_price).setFormatWithPrecision(itemWallet.pair.price_precision)
                tvCurrentPriceCurrencyValue.text = secondCurrencyCredit.currency.symbol.convertToJustPersianToman()

                tvBreakEvenPointPriceValue.text =
                    BigDecimal(walletCurrency.break_even_point).setFormatFixPrecisionRound(
                        itemWallet.pair.price_precision
                    )
                tvEnterPriceCurrencyValue.text = secondCurrencyCredit.currency.symbol.convertToJustPersianToman()

                // A position without a liquidation price shows "---".
                tvLiquidationPriceValue.text = walletCurrency.liquidation_price?.let { liquidationPrice ->
                    BigDecimal(liquidationPrice).setFormatFixPrecisionRound(
                        itemWallet.pair.price_precision
                    )
                } ?: "---"
                tvLiquidationPriceCurrencyValue.text = secondCurrencyCredit.currency.symbol.convertToJustPersianToman()
            }
        }

        // Seeding both fields with canShowError false lets submit pass even if the user never
        // edits either field. Existing triggers are re-checked right below.
        val slPrice= walletCurrency.trigger_price?.sl_price ?: ""
        marginViewModel.slPriceValue = StateModelOfTradesField(slPrice, canShowError = false)
        val tpPrice= walletCurrency.trigger_price?.tp_price ?: ""
        marginViewModel.tpPriceValue = StateModelOfTradesField(tpPrice, canShowError = false)


        // Long positions get the green label, text colour and background; short ones get the red
        // ones.
        bindingBottomSheet.tvTypeOrder.text =
            if (walletCurrency.isLong) context.getString(DesignSystemResources.string.long_fa) else context.getString(
                DesignSystemResources.string.short_fa
            )
        bindingBottomSheet.tvTypeOrder.setTextColor(
            context.getColor(
                if (walletCurrency.isLong) DesignSystemResources.color.green_500 else DesignSystemResources.color.red_500
            )
        )
        bindingBottomSheet.tvTypeOrder.changeTintOfBackground(
            context,
            if (walletCurrency.isLong) DesignSystemResources.color.green_shadow_8 else DesignSystemResources.color.red_shadow_8,
            DesignSystemResources.drawable.rectangle_bg_state_green
        )
        bindingBottomSheet.tvTypeOrder.setBackgroundDrawable(ContextCompat.getDrawable(context,if (walletCurrency.isLong) DesignSystemResources.drawable.rectangle_bg_state_green else DesignSystemResources.drawable.rectangle_bg_state_error))

        // An existing stop loss is validated with checkSlInput (true selects the SL check), stored
        // with its error flag, written formatted into the field and described. With no stop loss,
        // the field is cleared.
        walletCurrency.trigger_price.sl_price?.let { slPrice ->

            marginViewModel.checkSlInput(
                context,
                slPrice.standardNumberFieldWithMinus(),
                walletCurrency,
                true
            ) { errorMsg ->
                marginViewModel.setSlPrice(
                    StateModelOfTradesField(
                        slPrice,
                        canShowError = !errorMsg.isNullOrEmpty()
                    )
                )

                bindingBottomSheet.inEdittextSl.let {
                    it.edNumber.setText(
                        BigDecimal(slPrice).setFormatWithPrecision(walletCurrency.pair.price_precision)
                    )
                    it.edNumber.hasFocus().let { hasFocus ->
                        it.setNewState(
                            hasFocus, true,
                            errorMsg.orEmpty()
                        )
                        it.changeState(
                            hasFocus,
                            true,
                            errorMsg.orEmpty()
                        )
                    }
                }

                setDesc(
                    errorMsg.orEmpty(),
                    bindingBottomSheet.inEdittextSl.edNumber,
                    bindingBottomSheet.slDescription,
                    DesignSystemResources.string.desc_sl,
                    walletCurrency
                )
                selectPercentSl = false
            }
        } ?: kotlin.run {
            bindingBottomSheet.inEdittextSl.edNumber.setText("")
        }
        // Same flow for an existing take profit, with false passed to checkSlInput.
        walletCurrency.trigger_price?.tp_price?.let { tpPrice ->

            marginViewModel.checkSlInput(
                context,
                tpPrice.standardNumberFieldWithMinus(),
                walletCurrency, false
            ) { errorMsg ->

                marginViewModel.setTpPrice(
                    StateModelOfTradesField(
                        tpPrice,
                        canShowError = !errorMsg.isNullOrEmpty()
                    )
                )

                bindingBottomSheet.inEdittextTp.let {
                    it.edNumber.setText(
                        BigDecimal(tpPrice).setFormatWithPrecision(walletCurrency.pair.price_precision)
                    )
                    it.edNumber.hasFocus().let { hasFocus ->
                        it.setNewState(
                            hasFocus, true,
                            errorMsg.orEmpty()
                        )
                        it.changeState(
                            hasFocus, true,
                            errorMsg.orEmpty()
                        )
                    }
                }

                setDesc(
                    errorMsg.orEmpty(),
                    bindingBottomSheet.inEdittextTp.edNumber,
                    bindingBottomSheet.tpDescription,
                    DesignSystemResources.string.desc_tp,
                    walletCurrency
                )
                selectPercentTp = false
            }
        } ?: kotlin.run {
            bindingBottomSheet.inEdittextTp.edNumber.setText("")
        }

        // The quote symbol is the part after the first underscore of the pair symbol; for example,
        // "BTC_USDT" gives "USDT". A symbol without an underscore would throw here.
        val symbolCurrency = itemWallet.pair.symbol.split("_")[1]

        bindingBottomSheet.inEdittextSl.let {
            it.currency.text = symbolCurrency.convertToJustPersianToman()
            // The remove icon is shown only while the field holds text, and the watchers keep it
            // in sync afterwards.
            it.ivRemove.visibility =
                if (it.edNumber.text?.isEmpty() == false) View.VISIBLE else View.GONE
            // Clearing the field also clears any chosen SL percentage. The emptied text then runs
            // through the watcher.
            it.ivRemove.setOnClickListener { _ ->
                it.edNumber.setText("")
                percentSelectedSl.cleanPercent()
            }
            // Initial look: current focus, no validation shown, no error.
            it.setNewState(it.edNumber.hasFocus(), false, "")
        }

        bindingBottomSheet.inEdittextTp.let {
            it.currency.text = symbolCurrency.convertToJustPersianToman()
            it.ivRemove.visibility =
                if (it.edNumber.text?.isEmpty() == false) View.VISIBLE else View.GONE
            it.ivRemove.setOnClickListener { _ ->
                it.edNumber.setText("")
                percentSelectedTp.cleanPercent()
            }
            it.setNewState(it.edNumber.hasFocus(), false, "")
        }
        // Each user edit runs this watcher twice. The first pass validates, stores and writes back
        // the formatted value, which re-enters the watcher. The second pass only resets the guard
        // flag and does the empty check.
        bindingBottomSheet.inEdittextSl.edNumber.doAfterTextChanged { textInput ->

            bindingBottomSheet.inEdittextSl.ivRemove.visibility =
                if (bindingBottomSheet.inEdittextSl.edNumber.text?.isEmpty() == false) View.VISIBLE else View.GONE

            // Setting the formatted text below re-enters this watcher; the flag lets that pass skip validation
            if (isContinueSlPrice) {
                // A manual edit drops the highlighted percentage unless the picker itself wrote
                // the text.
                if (!selectPercentSl) percentSelectedSl.cleanPercent()

                isContinueSlPrice = false
                // The typed text and the pair's price precision go to getValidatedNumber. Its
                // result is what gets checked, stored and written back.
                val fieldValidated =
                    with(ExtensionFunction) { textInput.toString().getValidatedNumber(walletCurrency.pair.price_precision) }

                // The callback stores the value with canShowError taken from the error message,
                // which is what submit later checks, and refreshes the field state and the PnL
                // description.
                marginViewModel.checkSlInput(
                    context,
                    fieldValidated.standardNumberFieldWithMinus(),
                    walletCurrency,
                    true
                ) { errorMsg ->

                    marginViewModel.setSlPrice(
                        StateModelOfTradesField(
                            fieldValidated,
                            canShowError = errorMsg.orEmpty().isNotEmpty()
                        )
                    )

                    bindingBottomSheet.inEdittextSl.let {
                        it.edNumber.hasFocus().let { hasFocus ->
                            it.setNewState(hasFocus, true, errorMsg.orEmpty())
                            it.changeState(hasFocus, true, errorMsg.orEmpty())
                        }
                    }

                    setDesc(
                        errorMsg.orEmpty(),
                        bindingBottomSheet.inEdittextSl.edNumber,
                        bindingBottomSheet.slDescription, DesignSystemResources.string.desc_sl,
                        walletCurrency
                    )
                    selectPercentSl = false
                }

                // Writing the validated value back re-enters this watcher while the guard is
                // false.
                bindingBottomSheet.inEdittextSl.edNumber.setText(
                    fieldValidated.doubleToStringNoDecimal()
                )

                // setText moves the cursor to the start, so it is put back at the end to keep
                // typing natural.
                bindingBottomSheet.inEdittextSl.edNumber.setSelection(bindingBottomSheet.inEdittextSl.edNumber.length())
            } else {
                isContinueSlPrice = true
            }

            // Runs on both passes. An empty field stores an empty price with no error, so a blank
            // SL does not block submit and sends no stop loss.
            if (textInput.toString().isEmpty()) {
                marginViewModel.setSlPrice(StateModelOfTradesField("", canShowError = false))
                bindingBottomSheet.inEdittextSl.let {
                    it.setNewState(it.edNumber.hasFocus(), false, "")
                    it.changeState(it.edNumber.hasFocus(), false, "")
                }
            }
        }

        // Same two-pass scheme as the SL watcher, validated with false passed to checkSlInput.
        bindingBottomSheet.inEdittextTp.edNumber.doAfterTextChanged { textInput ->

            bindingBottomSheet.inEdittextTp.ivRemove.visibility =
                if (bindingBottomSheet.inEdittextTp.edNumber.text?.isEmpty() == false) View.VISIBLE else View.GONE


            // Setting the formatted text below re-enters this watcher; the flag lets that pass skip validation
            if (isContinueTpPrice) {
                // The TP description keeps its layout space but is hidden while the field is
                // empty.
                bindingBottomSheet.tpDescription.visibility =
                    if (bindingBottomSheet.inEdittextTp.edNumber.text?.isEmpty() == false) View.VISIBLE else View.INVISIBLE

                if (!selectPercentTp) percentSelectedTp.cleanPercent()

                isContinueTpPrice = false

                val fieldValidated =
                    with(ExtensionFunction) { textInput.toString().getValidatedNumber(walletCurrency.pair.price_precision) }
                marginViewModel.checkSlInput(
                    context,
                    fieldValidated.standardNumberFieldWithMinus(),
                    walletCurrency,
                    false
                ) { errorMsg ->

                    marginViewModel.setTpPrice(
                        StateModelOfTradesField(
                            fieldValidated.standardNumberFieldWithMinus(),
                            canShowError = errorMsg.orEmpty().isNotEmpty()
                        )
                    )

                    bindingBottomSheet.inEdittextTp.let {
                        it.edNumber.hasFocus().let { hasFocus ->
                            it.setNewState(hasFocus, true, errorMsg.orEmpty())
                            it.changeState(hasFocus, true, errorMsg.orEmpty())
                        }
                    }

                    setDesc(
                        errorMsg.orEmpty(),
                        bindingBottomSheet.inEdittextTp.edNumber,
                        bindingBottomSheet.tpDescription,
                        DesignSystemResources.string.desc_tp,
                        walletCurrency
                    )
                    selectPercentTp = false
                }
                bindingBottomSheet.inEdittextTp.edNumber.apply {
                    this.setText(
                        fieldValidated.doubleToStringNoDecimal()
                    )
                    this.setSelection(this.length())
                }
            } else {
                isContinueTpPrice = true
            }

            // An empty TP field clears the stored take profit without an error.
            if (textInput.toString().isEmpty()) {
                marginViewModel.setTpPrice(StateModelOfTradesField("", canShowError = false))
                bindingBottomSheet.inEdittextTp.let {
                    it.setNewState(it.edNumber.hasFocus(), false, "")
                    it.changeState(it.edNumber.hasFocus(), false, "")
                }
            }
        }

        // A negative percent clears the field. Otherwise the SL price is the one at which the
        // position's PnL equals minus the chosen percent; picking 10 asks for the price at -10.
        handleSelectionPercentSl(bindingBottomSheet,marginViewModel){ percent ->

            if (percent < 0) {
                bindingBottomSheet.inEdittextSl.edNumber.setText("")
                return@handleSelectionPercentSl
            }
            selectPercentSl = true
            if (walletCurrency.isLong) {
                // Converting through toString keeps the decimal as displayed: 0.1 becomes
                // BigDecimal("0.1") instead of the long binary expansion BigDecimal(0.1) would
                // give. A null long result falls back to zero.
                val priceValue =
                    walletCurrency.getLastPriceByPNLPercentForLong(BigDecimal(percent.toString()).negate())
                        ?: BigDecimal.ZERO
                // selectPercentSl was set first, so the watcher keeps the picked percentage when
                // this text arrives and validates the price like a typed one.
                bindingBottomSheet.inEdittextSl.edNumber.setText(
                    priceValue.setFormatFixPrecisionRound(
                        walletCurrency.pair.price_precision
                    )
                )
            } else {
                val priceValue =
                    walletCurrency.getLastPriceByPNLPercentForShort(BigDecimal(percent.toString()).negate())

                bindingBottomSheet.inEdittextSl.edNumber.setText(
                    priceValue.setFormatFixPrecisionRound(walletCurrency.pair.price_precision)
                )
            }
        }
        // TP uses the chosen percent as a positive PnL target, with the same rule that a negative
        // percent clears the field.
        handleSelectionPercentTp(bindingBottomSheet, marginViewModel) { percent ->
            if (percent < 0) {
                bindingBottomSheet.inEdittextTp.edNumber.setText("")
                return@handleSelectionPercentTp
            }
            selectPercentTp = true
            if (walletCurrency.isLong) {
                val priceValue =
                    walletCurrency.getLastPriceByPNLPercentForLong(BigDecimal(percent.toString()))
                        ?: BigDecimal.ZERO
                bindingBottomSheet.inEdittextTp.edNumber.setText(
                    priceValue.setFormatFixPrecisionRound(walletCurrency.pair.price_precision)
                )
            } else {
                val priceValue =
                    walletCurrency.getLastPriceByPNLPercentForShort(BigDecimal(percent.toString()))
                bindingBottomSheet.inEdittextTp.edNumber.setText(
                    priceValue.setFormatFixPrecisionRound(walletCurrency.pair.price_precision)
                )

            }
        }


        bindingBottomSheet.btnSubmitSlTp.vsSubmitButtonRoot.setOnClickListener {
            // Both stored fields must exist and carry no error. A null field fails this check and
            // shows the fields-error toast instead.
            if (marginViewModel.slPriceValue?.canShowError == false && marginViewModel.tpPriceValue?.canShowError == false) {
                //submit

                GTMEvents.setNewEvent("submit_sltp")
                // Empty prices are sent as null, so a cleared field submits no trigger for that
                // side. The outcome comes back through setSlTpPositionState, handled at the top of
                // init.
                marginViewModel.setTriggerPrice(
                    walletCurrency.id,
                    marginViewModel.slPriceValue?.price?.let { sl ->
                        sl.ifEmpty { null }?.standardNumberFieldWithMinus()
                    },
                    marginViewModel.tpPriceValue?.price?.let { tp ->
                        tp.ifEmpty { null }?.standardNumberFieldWithMinus()
                    }, UiEvent.SET_SL_TP
                )
            } else {
                context.showToast(
                    text = context.getString(DesignSystemResources.string.error_fields),
                    errorType = ErrorType.Other()
                )
            }

        }
        // Cancel only closes the sheet; the view model's SL and TP fields keep their last values.
        bindingBottomSheet.btnCancel.setOnClickListener {
            dismiss()
        }
        setContentView(bindingBottomSheet.root)

    }

    /**
     * Builds the SL percentage picker over its layer and forwards every chosen percent to the
     * caller. It assigns the lateinit percentSelectedSl, so it must run before anything calls
     * cleanPercent.
     */
    private fun handleSelectionPercentSl(
        bindingBottomSheet: SlTpPositionBottomSheetBinding,
        marginViewModel: MarginViewModel,
        onSelectPercent: (Double) -> Unit
    ) {
        percentSelectedSl = PercentageSelectSL(
            bindingBottomSheet.inPercentageLayerSl,
            marginViewModel,
            this.context
        )
        percentSelectedSl.percentageSelectSection { percent ->
            onSelectPercent(percent)
        }
    }

    /**
     * TP twin of handleSelectionPercentSl, assigning percentSelectedTp.
     */
    private fun handleSelectionPercentTp(
        bindingBottomSheet: SlTpPositionBottomSheetBinding,
        marginViewModel: MarginViewModel,
        onSelectPercent: (Double) -> Unit
    ) {
        percentSelectedTp = PercentageSelectTp(
            bindingBottomSheet.inPercentageLayerTp,
            marginViewModel,
            this.context
        )
        percentSelectedTp.percentageSelectSection { percent ->
            onSelectPercent(percent)
        }
    }

    /**
     * Fills the hint under a price field with that price and the PnL the position would have at
     * it. The hint stays hidden when the field is empty or an error is present. Otherwise the text
     * is parsed, formatted to the price precision and passed to calcPnlSlTp. The first value of
     * the result is formatted to quote_precision_visible and put into the strDesc string, each
     * amount followed by the quote currency's Persian name. The PnL is green when above zero and
     * red otherwise, zero included.
     */
    fun setDesc(
        errorMsg: String,
        edNumber: EditText,
        txtDesc: TextView, strDesc: Int,
        walletCurrency: PositionModelItem
    ) {
        if (edNumber.text.toString().isEmpty() || errorMsg.isNotEmpty()) {
            txtDesc.visibility = View.INVISIBLE
        } else if (errorMsg.isEmpty()) {
            val price = BigDecimal(edNumber.text.toString().standardNumberFieldWithMinus())
                .setFormatWithPrecision(walletCurrency.pair.price_precision)

            // pnl pos
            val calcPnlSlTp = walletCurrency.calcPnlSlTp(
                BigDecimal(price.standardNumberFieldWithMinus())
            )
            val pnlPos = calcPnlSlTp.first.setFormatFixPrecisionRound(
                walletCurrency.pair.quote_precision_visible
            )
            txtDesc.visibility = View.VISIBLE
            // The PnL is wrapped in the Unicode left-to-right override and
            // pop-directional-formatting marks, so its sign and digits keep their order inside
            // right-to-left text.
            txtDesc.text = txtDesc.context.resources.getString(
                strDesc,
                price + " " + walletCurrency.second_currency_credit.currency.name_fa, "\u202d${pnlPos}\u202c "
                        + walletCurrency.second_currency_credit.currency.name_fa
            )
            // The PnL amount is only coloured; tapping it does nothing
            txtDesc.makeLinks(
                *arrayOf(Pair(pnlPos, View.OnClickListener { })), changeColor = true, underline = false, newColor =
                if (calcPnlSlTp.first.toDouble() > 0.0) {
                    ContextCompat.getColor(txtDesc.context, DesignSystemResources.color.green_500)
                } else ContextCompat.getColor(txtDesc.context, DesignSystemResources.color.red_500)
            )
        } else {
            txtDesc.visibility = View.INVISIBLE
        }
    }


    /**
     * Makes the sheet open at full screen height. Peek height and max height both equal the
     * display height, so the sheet does not stop half-expanded. design_bottom_sheet is the
     * Material dialog's sheet container, which exists once super.onCreate has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bottomSheet =
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels

    }

}
