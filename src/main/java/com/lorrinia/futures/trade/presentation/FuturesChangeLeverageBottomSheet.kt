/*
 * A bottom sheet for choosing a futures leverage from 1 up to a maximum passed in its arguments,
 * using a text field, plus and minus buttons, and a seek bar. Each input reports to
 * ChangeLeverageViewModel through onUserEnteredLeverageChanged or onEvent. The sheet observes
 * userEnteredLeverage and mirrors each value back into the seek bar, the text and a warning
 * banner. Submitting sends a SubmitLeverage event; on success, the returned market config goes to
 * the parent fragment's FuturesTradeViewModel and the sheet closes.
 */
package com.lorrinia.futures.trade.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.utils.LeverageRangeInputFilter
import com.lorrinia.futures.databinding.FuturesChangeLeverageBottomSheetBinding
import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class FuturesChangeLeverageBottomSheet :
    Hilt_FuturesChangeLeverageBottomSheet<FuturesChangeLeverageBottomSheetBinding>(
        FuturesChangeLeverageBottomSheetBinding::inflate
    ) {
    private val futuresChangeLeverageViewModel: ChangeLeverageViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the sheet and its parent share this instance;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val futuresTradeViewModel: FuturesTradeViewModel by viewModels(
        ownerProducer = ::requireParentViewModelOwner,
    )
    /**
     * These lazy values read from arguments on first use; requireArguments throws if the sheet was
     * built without them, and a missing int key reads as 0.
     */
    private val marketSymbol: String? by lazy { readMarketSymbol() }
    private val maxLeverage: Int by lazy { readMaxLeverage() }
    private val currentLeverage: Int? by lazy { readCurrentLeverage() }

    // Set while the input text is updated programmatically so the watcher ignores it.
    private var isUpdatingText = false
    companion object {
        const val MARKET_SYMBOL = "market_symbol"
        const val MAX_LEVERAGE = "max_leverage"
        const val CURRENT_LEVERAGE = "current_leverage"

        /**
         * Builds the sheet with the argument bundle that readMarketSymbol, readMaxLeverage and
         * readCurrentLeverage read back under the same keys.
         */
        fun createInstance(
            marketSymbol: String,
            currentLeverage: Int,
            maxLeverage: Int,
        ) = FuturesChangeLeverageBottomSheet().apply {
            arguments = bundleOf(
                MARKET_SYMBOL to marketSymbol,
                MAX_LEVERAGE to maxLeverage,
                CURRENT_LEVERAGE to currentLeverage,
            )
        }
    }

    private fun observeCurrentLeverage() {
        futuresChangeLeverageViewModel.userEnteredLeverage
            .observe(viewLifecycleOwner) { onLeverageChanged(it) }
    }

    private fun observeSubmitLeverage() {
        futuresChangeLeverageViewModel.submitLeverageLiveData.observeEvent(viewLifecycleOwner, ::handleSubmitState)
    }

    /**
     * Loading and Error only toggle the button spinner, so after an error the sheet stays open for
     * another try. Success requires the payload to be a FuturesMarketConfigModel, because the cast
     * throws for any other type.
     */
    private fun handleSubmitState(state: DataState<*>) {
        when (state) {
            DataState.Loading -> with(ExtensionFunction) {
                binding.btnSubmitChangeLeverage.setShowProgress(true)
            }
            is DataState.Error -> with(ExtensionFunction) {
                binding.btnSubmitChangeLeverage.setShowProgress(false)
            }

            is DataState.Success<*> -> {
                futuresTradeViewModel.onEvent(
                    FuturesTradeUIEvent.NewMarketConfigReceived(
                        marketConfig = state.data as FuturesMarketConfigModel
                    )
                )
                this@FuturesChangeLeverageBottomSheet.dismiss()
            }
        }
    }

    private fun setOnSubmitClickListener() = with(binding) {
        btnSubmitChangeLeverage.setOnClickListener(::onSubmitClicked)
    }

    private fun setLeverageRangeInputWithMaxLeverage() = with(binding) {
        // Assigning a new array replaces any filters already on the field, leaving only the range
        // filter bounded by 1 and maxLeverage.
        inEdittextPlusMinus.leverageInput.filters =
            arrayOf(LeverageRangeInputFilter(1, maxLeverage))
    }

    private fun setupLeverageSeekbar() = with(binding) {
        // The seek bar's maximum matches maxLeverage, and its section labels come from the view
        // model's split of the 1..maxLeverage range.
        BubbleSeekBarHelper(
            container = seekBarContainer,
            seekBar = leverageSeekbar,
            sectionTexts = futuresChangeLeverageViewModel.divideRangeIntoSteps(
                start = 1,
                end = maxLeverage
            ),
            max = maxLeverage.toFloat(),
            onProgressChanged = ::onSeekbarProgressChanged,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument leverage is pushed to the view model before the observer is attached. The
        // observer then picks up the current value when it starts observing.
        initCurrentLeverage()
        setOnCloseClickListener()
        increaseLeverageClickListener()
        decreaseLeverageClickListener()
        observeCurrentLeverage()
        observeSubmitLeverage()
        setOnSubmitClickListener()
        setLeverageRangeInputWithMaxLeverage()
        leverageInputDoAfterChanged()
        setupLeverageSeekbar()
    }

    private fun onSubmitClicked(view: View) {
        lifecycleScope.launch {
            // Text that is empty or not a number falls back to 1, so "" submits 1.0 and "25"
            // submits 25.0.
            val appliedLeverage =
                binding.inEdittextPlusMinus.leverageInput.text.toString().toFloatOrNull() ?: 1.0f
            this@FuturesChangeLeverageBottomSheet.submitMarketLeverage(appliedLeverage)
        }
    }

    private fun leverageInputDoAfterChanged(): Unit = with(binding) {
        inEdittextPlusMinus.leverageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The flag skips the setText made by onLeverageChanged, which would otherwise
                // report the same value back to the view model. Text that does not parse, such as
                // an empty field after deleting, is ignored and the last value stays.
                if (!isUpdatingText && s != null) {
                    s.toString().toFloatOrNull()?.let { futuresChangeLeverageViewModel.onUserEnteredLeverageChanged(it) }
                }
            }
        })
    }

    private fun onLeverageChanged(leverage: Float?) = with(binding) {
        // Truncates rather than rounds: 12.7 shows as 12, and null shows as 1.
        val value = leverage?.toInt() ?: 1
        // The warning shows at 30 and above, so 29 hides it and 30 shows it.
        warningLayout.visibility = if (value >= 30) View.VISIBLE else View.GONE
        val textVal = inEdittextPlusMinus.leverageInput.text.toString()
        // Progress is set only when it differs. Setting it fires onSeekbarProgressChanged, which
        // feeds the view model and comes back here, and this equality check ends that cycle.
        if (leverageSeekbar.progress != value) leverageSeekbar.progress = value
        // Rewrites the text only when it differs from the canonical form, so "05" becomes "5". The
        // cursor is then moved to the end.
        if (textVal != value.toString()) {
            isUpdatingText = true
            inEdittextPlusMinus.leverageInput.setText(value.toString())
            inEdittextPlusMinus.leverageInput.setSelection(value.toString().length)
            isUpdatingText = false
        }
    }

    private fun onSeekbarProgressChanged(
        value: Float,
        @Suppress("UNUSED_PARAMETER") index: Int,
        @Suppress("UNUSED_PARAMETER") fromUser: Boolean
    ) {
        // index and fromUser are ignored, so changes to progress made in code are forwarded as
        // well; the equality checks in onLeverageChanged stop the echo.
        futuresChangeLeverageViewModel.onUserEnteredLeverageChanged(value)
    }

    private fun setOnCloseClickListener() = with(binding) {
        ivClose.setOnClickListener(::onCloseClicked)
    }

    private fun increaseLeverageClickListener() = with(binding) {
        inEdittextPlusMinus.ctaPlus.setOnClickListener(::onIncreaseClicked)
    }

    private fun onIncreaseClicked(view: View) {
        // The increase event carries maxLeverage as its upper bound, while DecreaseLeverage
        // carries no value.
        futuresChangeLeverageViewModel.onEvent(
            event = FuturesChangeLeverageUIEvent.IncreaseLeverage(
                maxLeverage = maxLeverage
            )
        )
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun decreaseLeverageClickListener() {
        binding.inEdittextPlusMinus.ctaMinus.setOnClickListener(::onDecreaseClicked)
    }

    private fun onDecreaseClicked(view: View) {
        futuresChangeLeverageViewModel.onEvent(
            FuturesChangeLeverageUIEvent.DecreaseLeverage
        )
    }

    private fun readMarketSymbol(): String? {
        return requireArguments().getString(MARKET_SYMBOL)
    }

    private fun readMaxLeverage(): Int {
        return requireArguments().getInt(MAX_LEVERAGE)
    }

    private fun readCurrentLeverage(): Int {
        return requireArguments().getInt(CURRENT_LEVERAGE)
    }

    private fun requireParentViewModelOwner(): ViewModelStoreOwner = requireParentFragment()

    private fun initCurrentLeverage() {
        futuresChangeLeverageViewModel.onUserEnteredLeverageChanged(
            currentLeverage?.toFloat()
        )
    }

    /**
     * A missing market symbol is sent as an empty string.
     */
    private fun submitMarketLeverage(appliedLeverage: Float) {
        futuresChangeLeverageViewModel.onEvent(
            event = FuturesChangeLeverageUIEvent.SubmitLeverage(
                marketSymbol ?: "",
                appliedLeverage
            )
        )
    }
}
