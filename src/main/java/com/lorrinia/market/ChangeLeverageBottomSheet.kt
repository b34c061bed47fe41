/*
 * Lets the user pick a margin leverage between 1 and a maximum passed in the arguments, using a
 * seek bar, a number field and plus/minus buttons that are kept in step. Dragging the seek bar
 * writes the field while the field is unfocused, and typing in the focused field moves the seek
 * bar. The text watcher also shows or hides the borrow description and asks MarginViewModel for
 * the price percent, whose result fills that description. Submit stores the leverage in the
 * activity-scoped MarginViewModel, requests the margin account and calls onSuccessChangeLeverage,
 * and the account state observer resets the submit button. Build instances through createInstance,
 * because the lazy fields read both arguments.
 */
package com.lorrinia.market

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Range
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.util.set
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.designsystem.seekbar.BubbleSeekBar
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.databinding.EditTextPlusMinusBinding
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.databinding.ChangeLeverageBottomSheetBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.domain.utility.DataState
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import kotlin.text.toDoubleOrNull
import kotlin.text.toFloatOrNull

/**
 * Bottom sheet for changing leverage. Its state lives in MarginViewModel, which is shared at
 * activity scope, so the chosen leverage and symbol outlive this sheet.
 */
@SuppressLint("SetTextI18n")
class ChangeLeverageBottomSheet :
    BaseBottomSheetDialogFragment<ChangeLeverageBottomSheetBinding>(ChangeLeverageBottomSheetBinding::inflate) {
    /**
     * Set by the host and called with the market symbol on submit, right after getMarginAccount is
     * called and without waiting for marginAccountState.
     */
    var onSuccessChangeLeverage: (String) -> Unit = {}
    /**
     * Assigned on each toggleTooltip call.
     */
    private lateinit var tooltip: Balloon
    /**
     * When false, afterTextChanged skips one text change and sets the flag back to true; the plus
     * and minus handlers set it to true before they edit the field.
     */
    private var isContinuePercent = true
    private val marginViewModel: MarginViewModel by activityViewModels()
    /**
     * Maximum leverage from the arguments, read on first use; requireArguments throws if the sheet
     * was built without arguments. The Range calls below need it to be at least 1.5, because
     * android.util.Range throws when the lower bound exceeds the upper.
     */
    private val leverage: Float by lazy { readLeverageArgument() }
    /**
     * The non-null assertion throws if SIDE_TYPE is missing; createInstance always puts it in.
     */
    private val sideType: SideType by lazy { readSideTypeArgument() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The side is set on the view model before the coroutine below is launched.
        marginViewModel.setSide(sideType)
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed, not when its view is.
            marginViewModel.checkValidCommissionAndLiqBar()
        }

        GTMEvents.setNewEvent(
            "show_select_leverage", mutableListOf(
                "market_symbol" to (marginViewModel.marginSymbol.value ?: "null")
            )
        )

        // The text watcher and seek bar listener are installed before observe(), so results from
        // the view model always find the listeners ready.
        with(binding) {
            setupCloseBtn()
            setupSeekbar()
            setupTextWatcherNumberEditText()
            observe()
            setupSubmitBtn()
        }
    }

    // Labels for the seek bar sections; a 10x maximum only labels every other step.
    private fun fillSectionTexts(
        sectionCount: Int,
        sparseArray: SparseArray<String>
    ): SparseArray<String> {
        // The same SparseArray is reused on each call, so it is cleared first to drop labels from
        // an earlier layout; the sectionCount argument is not read.
        sparseArray.clear()
        if (leverage == 10f) {
            sparseArray[0] = "1X"
            sparseArray[1] = "2X"
            sparseArray[3] = "4X"
            sparseArray[5] = "6X"
            sparseArray[7] = "8X"
            sparseArray[9] = "10X"
        } else {
            sparseArray[0] = "1X"
            sparseArray[1] = "2X"
            sparseArray[2] = "3X"
            sparseArray[3] = "4X"
            sparseArray[4] = "5X"
        }
        return sparseArray
    }

    /**
     * Gives one section per whole step. For example, a max of 5 gives 4 sections with marks at 1
     * to 5, and a max of 10 gives 9 sections.
     */
    private fun setupSeekbar() = with(binding) {
        seekbarChangeRatio.configBuilder
            .min(1f)
            .max(leverage)
            .sectionCount((leverage.toInt() - 1)).build()
        seekbarChangeRatio.setCustomSectionTextArray(::fillSectionTexts)
        // Starts at the leverage last stored in the view model, or at the maximum when none is
        // stored yet.
        seekbarChangeRatio.setProgress(marginViewModel.leverage?.toFloat() ?: leverage)
    }

    private fun ChangeLeverageBottomSheetBinding.setupSubmitBtn() =
        btnSubmitChangeLeverage.tvSubmitOrder.apply {
            text = requireContext().resources.getString(com.lorrinia.designsystem.R.string.submit_leverage)
            // The login check runs first, and a missing symbol silently ignores the click.
            setOnClickListener {
                if (!isLogin()) {
                    requireContext().showToast(
                        requireContext().resources.getString(R.string.please_login)
                    )
                    return@setOnClickListener
                }
                val symbol = marginViewModel.marginSymbol.value ?: return@setOnClickListener
                // Switches the submit view to its second child; every branch of the
                // marginAccountState observer switches it back to child 0.
                btnSubmitChangeLeverage.vsSubmitButtonRoot.displayedChild = 1
                // An empty field, or text that is not a number such as a lone ".", submits
                // leverage 1.0.
                marginViewModel.leverage = inEdittextPlusMinus.edNumber.text.toString().let {
                    // A typed value above the maximum is clamped down. For example, with max 5,
                    // "7" submits 5.0.
                    if (it.isEmpty()) "1.0".toDouble() else (it.toDoubleOrNull() ?: 1.0).coerceAtMost(leverage.toDouble())
                }
                marginViewModel.getMarginAccount(symbol)
                onSuccessChangeLeverage(symbol)
            }
        }


    /**
     * With max 5, "4.2" gives 5.2, which is at least 5, so the field becomes "5.0". "0.5" becomes
     * "1.0". "2" becomes 3, passed through setFormatFixPrecisionRoundUp(0) and shown as "3.0". An
     * empty field becomes "1.0".
     */
    private fun onPlusClicked(plusMinus: EditTextPlusMinusBinding) {
        isContinuePercent = true
        plusMinus.edNumber.requestFocus()
        val edNumber = plusMinus.edNumber
        if (!edNumber.text.isNullOrEmpty()) {
            val value =
                standardNumberFieldWithoutMinus(edNumber.text.toString())
                    .toDouble()
            if (leverage.toDouble() <= value + 1) {
                edNumber.setText(leverage.toString())
            } else if (1.0 > standardNumberFieldWithoutMinus(edNumber.text.toString()).toDouble()) {
                edNumber.setText("1.0")

            } else {
                edNumber.setText(
                    with(ExtensionFunction) { BigDecimal((standardNumberFieldWithoutMinus(
                            edNumber.text.toString()
                        ).toDouble() + 1).toString()).setFormatFixPrecisionRoundUp(0) }.toDouble().toString()
                )
            }
        } else {
            edNumber.setText("1.0")
        }
        // The caret is moved to the end after each rewrite so that further typing appends.
        edNumber.setSelection(edNumber.length())
    }

    private fun onMinusClicked(plusMinus: EditTextPlusMinusBinding) {
        isContinuePercent = true
        plusMinus.edNumber.requestFocus()
        val edNumber = plusMinus.edNumber
        if (!edNumber.text.isNullOrEmpty()) {
            val value = standardNumberFieldWithoutMinus(edNumber.text.toString()).toDouble()
            // Any value above the maximum is replaced by the maximum here; any other value is
            // decremented, and a value of 2 or less is clamped to
            // "1.0".
            if (value > leverage) {
                edNumber.setText(leverage.toString())
            } else if (1.0 >= standardNumberFieldWithoutMinus(edNumber.text.toString()).toDouble() - 1.0) {
                edNumber.setText("1.0")
            } else {
                edNumber.setText(
                    with(ExtensionFunction) { BigDecimal((edNumber.text.toString().toDouble() - 1).toString()).setFormatFixPrecisionRoundUp(0) }.toDouble().toString()
                )
            }
        } else {
            edNumber.setText("1.0")
        }
        edNumber.setSelection(edNumber.length())
    }

    /**
     * Wires the three inputs together. The watcher only moves the seek bar while the field has
     * focus, and the seek bar clears that focus before writing, so neither side feeds back into
     * the other.
     */
    private fun ChangeLeverageBottomSheetBinding.setupTextWatcherNumberEditText() {
        val edNumber = inEdittextPlusMinus.edNumber
        inEdittextPlusMinus.edNumber.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Every branch below works on the current field text.
                    if (isContinuePercent) {
                        if (edNumber.isFocused) {
                            seekbarChangeRatio.setProgress(
                                when {
                                    editable != null && editable.isEmpty() -> 1f
                                    // When the text contains a dot, the range test drops its last
                                    // character. For example, "3.5" is tested as "3." (3.0), while
                                    // "3." is tested as "3". An unparsable remainder counts as 0
                                    // and falls to the else branch.
                                    Range(1f, leverage).contains(if (editable.toString().contains(".")) {
                                        standardNumberFieldWithoutMinus(
                                            editable.toString().substring(0, editable.toString().length - 1)
                                        ).toFloatOrNull() ?: 0f
                                    } else {
                                        standardNumberFieldWithoutMinus(editable.toString()).toFloat()
                                    }) -> standardNumberFieldWithoutMinus(editable.toString()).toFloat()
                                    else -> 1f
                                }
                            )
                        }

                        // An empty field hides the description. Otherwise the description is shown
                        // only for values within 1.5 to the max, both ends included; for example
                        // "1.2" hides it and "2" shows it.
                        if (editable != null && editable.isEmpty()) {
                            descRatioBorrow.visibility = View.INVISIBLE
                        } else {
                            if (Range(1.5f, leverage).contains(editable?.let {
                                    if (it.isNotEmpty()) it else "1.0"
                                }.toString().toFloatOrNull() ?: 0f)) {
                                descRatioBorrow.visibility = View.VISIBLE
                            } else {
                                if (Range(
                                        1.5f, leverage
                                    ).contains(editable?.let {
                                        if (it.isNotEmpty()) it else "1.0"
                                    }.toString().toFloatOrNull() ?: 0f)
                                ) {
                                    descRatioBorrow.visibility = View.VISIBLE
                                } else {
                                    descRatioBorrow.visibility = View.INVISIBLE
                                }
                            }
                        }
                        if (!(editable == null) && !(editable.length <= 0)) {

                            val condition = Range(1f, leverage).contains(if (editable.contains(".")) {
                                standardNumberFieldWithoutMinus(
                                    editable.toString().substring(0, editable.toString().length - 1)
                                ).toFloatOrNull() ?: 0f
                            } else {
                                standardNumberFieldWithoutMinus(editable.toString()).toFloat()
                            })
                            if (condition) {
                                // The digit filter is applied only once the value is in range.
                                edNumber.filters =
                                    arrayOf(DecimalDigitsInputFilter(3, 2))
                                // A value of exactly 1 hides the description and sends no request.
                                // Any other in-range value asks the view model for the price
                                // percent, and the reply arrives through pricePercentLiveData.
                                if (editable.toString().toFloatOrNull() == 1f) {
                                    descRatioBorrow.visibility = View.INVISIBLE
                                } else {
                                    descRatioBorrow.visibility = View.VISIBLE
                                    marginViewModel.triggerPricePercentLiveData(
                                        editable.toString().toFloatOrNull() ?: 1f
                                    )
                                }
                                edNumber.setSelection(edNumber.length())
                            }
                        }
                    } else {
                        isContinuePercent = true
                    }
                }
            })
        }

        // Restores the last leverage into the field; the watcher above is already attached, so
        // this text change runs it.
        if (marginViewModel.leverage != null) {
            inEdittextPlusMinus.edNumber.setText(marginViewModel.leverage.toString())
        }
        inEdittextPlusMinus.ctaPlus.setOnClickListener {
            onPlusClicked(
                inEdittextPlusMinus
            )
        }
        inEdittextPlusMinus.ctaMinus.setOnClickListener {
            onMinusClicked(
                inEdittextPlusMinus
            )
        }

        seekbarChangeRatio.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Only drags by the user write the field, so calls to setProgress from the watcher
                // or from setupSeekbar do not loop back here.
                if (fromUser) {
                    inEdittextPlusMinus.edNumber.apply {
                        // Clearing focus first stops the resulting text change from calling
                        // setProgress again.
                        clearFocus()
                        setText(progressFloat.toString())
                    }
                }
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })
    }

    private fun ChangeLeverageBottomSheetBinding.setupCloseBtn() =
        ivClose.setOnClickListener { dismiss() }

    /**
     * A null ratio leaves the text unchanged. A numeric ratio up to 5 uses the one-to-five string
     * and anything else uses the six-to-ten string; for example "5.0" takes the first and "5.5" or
     * a non-number takes the second. The percent is shown with 2 decimals, rounded HALF_EVEN,
     * after a "%" prefix.
     */
    private fun descRatioBorrowInit(
        descRatioBorrow: TextView,
        ratio: String,
        descRatioBorrowRatio: BigDecimal?
    ) {
        if (descRatioBorrowRatio == null) return
        if (ratio.toDoubleOrNull() != null && ratio.toDouble() <= 5.0) {
            descRatioBorrow.text = resources.getString(
                R.string.desc_ratio_borrow_one_five, "%" + with(ExtensionFunction) { descRatioBorrowRatio.setFormatWithPrecision(2, RoundingMode.HALF_EVEN) }
            )
        } else {
            descRatioBorrow.text = resources.getString(
                R.string.desc_ratio_borrow_six_ten, "%" + with(ExtensionFunction) { descRatioBorrowRatio.setFormatWithPrecision(2, RoundingMode.HALF_EVEN) }
            )
        }
        // Runs on every successful result, attaching the end icon that opens the tooltip.
        with(ExtensionFunction) { descRatioBorrow.addIconEndOfTheText { view -> toggleTooltip(view) } }
    }

    private fun toggleTooltip(it: View) {
        // The Balloon is built from the string resource on each tap and replaces the previous one
        // in the field.
        tooltip = requireContext().showTooltip(R.string.tooltip_desc_leverage)
        if (tooltip.isShowing) {
            tooltip.dismiss()
        } else {
            tooltip.showAlignBottom(it)
            // The tooltip closes itself after 3000 ms.
            tooltip.dismissWithDelay(3000L)
        }
    }

    private fun ChangeLeverageBottomSheetBinding.observe() {

        // Each outcome switches the submit view back to child 0. Only data logs the selection
        // event, and only errorType shows a toast.
        marginViewModel.marginAccountState.observe(viewLifecycleOwner) { state ->
            state.apply {
                if (data != null) {
                    binding.btnSubmitChangeLeverage.vsSubmitButtonRoot.displayedChild = 0
                    val marketSymbol = marginViewModel.marginSymbol.value

                    GTMEvents.setNewEvent(
                        "select_margin_leverage", mutableListOf(
                            "market_symbol" to (marketSymbol ?: "null")
                        )
                    )
                } else if (state.errorType != null) {
                    binding.btnSubmitChangeLeverage.vsSubmitButtonRoot.displayedChild = 0
                    requireContext().showToast(
                        state.errorType?.let {
                            with(ErrorType) { it.obtainErrorMessage(requireContext()) }
                        },
                        errorType = state.errorType
                    )
                } else binding.btnSubmitChangeLeverage.vsSubmitButtonRoot.displayedChild = 0
            }
        }


        // Loading shows the switcher's first child. Success makes the switcher visible and shows
        // its description child. Error hides the switcher entirely, and after that only a later
        // Success makes it visible again.
        marginViewModel.pricePercentLiveData.observe(viewLifecycleOwner) {
            when (it) {
                DataState.Loading -> {
                    descRatioBorrowViewSwitcher.displayedChild = 0
                }

                is DataState.Success -> {
                    descRatioBorrowViewSwitcher.apply {
                        visibility = View.VISIBLE
                        displayedChild = 1

                        // The wording is picked from the field text as it is when the result
                        // arrives, not the text that started the request.
                        descRatioBorrowInit(binding.descRatioBorrow, binding.inEdittextPlusMinus.edNumber.text.toString(), it.data)
                    }
                }

                is DataState.Error -> {
                    descRatioBorrowViewSwitcher.visibility = View.GONE
                }
            }
        }

    }

    private fun readLeverageArgument() = requireArguments().getFloat(LEVERAGE)

    private fun readSideTypeArgument() = requireArguments().getParcelable<SideType>(SIDE_TYPE)!!

    companion object {
        const val LEVERAGE = "leverage"
        const val SIDE_TYPE = "side_type"
        /**
         * The only shown way to build the sheet, so the leverage and side arguments are always
         * present.
         */
        fun createInstance(leverage: Float, sideType: SideType) = ChangeLeverageBottomSheet().apply {
            arguments = bundleOf(LEVERAGE to leverage, SIDE_TYPE to sideType)
        }
    }
}
