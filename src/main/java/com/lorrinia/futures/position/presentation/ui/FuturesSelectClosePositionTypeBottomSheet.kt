/*
 * Shows an open futures position and collects how much of it to close and at what price, then
 * hands off to a confirmation sheet. Position data comes from the fragment arguments. The current
 * price streams from the activity-scoped view model, and both input fields are validated through
 * that view model. The amount text field and the percent seek bar update each other, and the
 * isUpdatingAmount and isFormattingPrice flags stop those programmatic writes from re-entering the
 * text watchers. latestFormattedPrice is written by the price observer and read when switching to
 * a non-market order type. On confirm, the sheet hides itself, and a fragment result later either
 * dismisses it or shows it again.
 */
package com.lorrinia.futures.position.presentation.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.designsystem.seekbar.BubbleSeekBarHelper
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import com.lorrinia.futures.databinding.FragmentFuturesSelectClosePositionTypeBottomSheetBinding
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.PositionType
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class FuturesSelectClosePositionTypeBottomSheet : Hilt_FuturesSelectClosePositionTypeBottomSheet<FragmentFuturesSelectClosePositionTypeBottomSheetBinding>(
    FragmentFuturesSelectClosePositionTypeBottomSheetBinding::inflate
) {
    companion object {
        /**
         * The same key is used to write the position in createInstance and to read it back with
         * getParcelable in readPositionItemArgument.
         */
        const val ARG_POSITION_ITEM = "position_item"

        /**
         * A null item is allowed, and then every displayed field falls back to its default, such
         * as "--", empty symbols or precision 2.
         */
        fun createInstance(
            futuresPositionItem: FuturesPositionItemModel?,
        ): FuturesSelectClosePositionTypeBottomSheet =
            FuturesSelectClosePositionTypeBottomSheet().apply {
                arguments = bundleOf(ARG_POSITION_ITEM to futuresPositionItem)
            }

        /**
         * Reads the position the way futuresPositionItem's lazy does, for BottomSheetSupplier.
         */
        @JvmStatic fun getClosePositionArgument(sheet: FuturesSelectClosePositionTypeBottomSheet) =
            sheet.readPositionItemArgument()
    }

    /**
     * Scoped to the activity, so this sheet uses the same view model instance as other fragments
     * of that activity.
     */
    private val futuresPositionsViewModel by activityViewModels<FuturesPositionsViewModel>()
    /**
     * Read on first access; requireArguments throws if the sheet was created without an arguments
     * bundle.
     */
    private val futuresPositionItem by lazy { readPositionItemArgument() }
    /**
     * Starts as MARKET, which picks the initial tab and is passed to price validation and to the
     * confirmation sheet.
     */
    private var selectedOrderType: FuturesTradeOrderType = FuturesTradeOrderType.MARKET

    // Guards against reacting to text changes made programmatically
    private var isUpdatingAmount: Boolean = false
    /**
     * Set while the price watcher rewrites its own field, so the rewrite does not trigger another
     * validation pass.
     */
    private var isFormattingPrice = false

    @SuppressLint("ResourceType")
    private fun bindViews() {
        with(binding) {
            // Number of decimal places for prices, falling back to 2 when the position or its
            // market rules are missing.
            val pricePrecision = futuresPositionItem?.marketRules?.pricePrecision ?: 2
            val positionSize = futuresPositionItem?.amount?.toBigDecimalOrNull()
            val baseCurrency = futuresPositionItem?.baseCurrency?.symbol.orEmpty()
            val quoteCurrency = futuresPositionItem?.quoteCurrency?.symbol.orEmpty()
            // A Tether quote uses the USDT average entry price, and any other quote uses the IRT
            // average entry price.
            val rawEntryPrice =
                if (quoteCurrency == MarketBase.Tether.symbol) futuresPositionItem?.usdtAverageEntryPrice
                else futuresPositionItem?.irtAverageEntryPrice

            ivBaseCurrency.loadCircleCrop(requireContext(), ExtensionFunction.getIconLinkPng(baseCurrency))
            tvPairBase.text = baseCurrency
            tvPairQuote.text = quoteCurrency
            // Truncated, not rounded: a leverage of 12.7 shows as "12X".
            tvLeverage.text =
                futuresPositionItem?.leverage?.let { "${it.toInt()}X" } ?: "--"

            // The chip text, text colour and background all come from resources held on the
            // position type; with no type, the chip keeps its layout defaults.
            futuresPositionItem?.positionType?.let { positionType ->
                tvPositionSide.apply {
                    text = getString(positionType.nameFa)
                    setTextColor(ContextCompat.getColor(requireContext(), positionType.textColor))
                    chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), positionType.backgroundColor)
                    )
                }
            }

            tvPriceUnit.text =
                futuresPositionItem?.baseCurrency?.nameFa.orEmpty() + " - " +
                    futuresPositionItem?.quoteCurrency?.nameFa.orEmpty()
            // A null or non-numeric entry price is still passed to setFormatWithPrecision, so that
            // extension handles the null case.
            tvEntryPrice.text = formatValueWithCurrency(
                with(ExtensionFunction) { rawEntryPrice?.toBigDecimalOrNull().setFormatWithPrecision(pricePrecision) },
                quoteCurrency
            )
            tvCloseAmount.text = formatValueWithCurrency(
                with(ExtensionFunction) { positionSize.setFormatWithPrecision(
                    futuresPositionItem?.marketRules?.firstCurrencyPrecision ?: 2
                ) },
                baseCurrency
            )
        }
    }

    /**
     * Appends the currency and styles only that suffix. For value "1.5" and currency "BTC", the
     * text is "1.5 BTC" with length 7, so the gray colour and the 6/7 size apply to characters 4
     * to 7. An empty currency gives an empty span range.
     */
    private fun formatValueWithCurrency(value: String, currency: String): SpannableString {
        val text = "$value $currency"
        val currencyLength = currency.length
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        com.lorrinia.designsystem.R.color.gray_200
                    )
                ),
                length - currencyLength,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                RelativeSizeSpan(6f / 7),
                length - currencyLength,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Returns null when the key is absent or holds null.
     */
    private fun readPositionItemArgument(): FuturesPositionItemModel? {
        return requireArguments().getParcelable(ARG_POSITION_ITEM)
    }

    /**
     * Empty until the first price emission, and empty again whenever an emitted price cannot be
     * parsed.
     */
    private var latestFormattedPrice: String = ""

    private fun formatCurrentPrice(price: String?): String {
        // A null or non-numeric price yields an empty string instead of a formatted zero.
        val priceBigDecimal = price?.toBigDecimalOrNull() ?: return ""
        val pricePrecision = futuresPositionItem?.marketRules?.pricePrecision ?: 2
        return with(ExtensionFunction) { priceBigDecimal.setFormatWithPrecision(pricePrecision) }
    }

    private fun observeCurrentPrice() {
        // Bound to the view lifecycle, so collection stops when the view is destroyed and does not
        // touch a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer market value arrives.
            futuresPositionsViewModel.getCurrentPriceBySymbol(futuresPositionItem?.marketSymbol)
                .collectLatest { market ->
                    val price = market?.price ?: futuresPositionItem?.askOrBidPrice
                    latestFormattedPrice = formatCurrentPrice(price)
                    binding.tvCurrentPrice.text = latestFormattedPrice
                }
        }
    }

    /**
     * Builds the amount watcher and attaches it to the field before returning it.
     */
    private fun setupAmountInput(): TextWatcher {
        // Uses the absolute size, so a short position stored as -0.5 is validated and scaled
        // against 0.5.
        val positionSize =
            futuresPositionItem?.amount?.toBigDecimalOrNull()?.let { if (it < BigDecimal.ZERO) it.negate() else it }
        val precision = futuresPositionItem?.marketRules?.firstCurrencyPrecision ?: 2
        return binding.amountEditText.run {
            setHint(com.lorrinia.designsystem.R.string.amount)
            currency = (futuresPositionItem?.baseCurrency?.symbol.orEmpty())
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Skips text written by the seek bar or by this watcher's own normalisation
                    // below.
                    if (isUpdatingAmount) return

                    val input = s?.toString().orEmpty()
                    val validAmount = with(ExtensionFunction) { input.getValidatedNumber(precision) }
                    // Input that does not parse counts as zero for the percentage.
                    val validAmountBigDecimal = validAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val normalizedAmount = validAmount.doubleToStringNoDecimal()

                    // The view model returns a string resource id or null, and null clears the
                    // field error.
                    error = (
                        futuresPositionsViewModel.validateClosePositionAmount(
                            validAmount,
                            positionSize
                        )?.let { getString(it) }
                    )

                    // Rewrites the field only when the normalised text differs; the flag keeps
                    // that setText from running this watcher again.
                    if (s?.toString() != normalizedAmount) {
                        isUpdatingAmount = true
                        this@run.input.setText(normalizedAmount)
                        this@run.input.setSelection(normalizedAmount.length)
                        isUpdatingAmount = false
                    }

                    // Example: a size of 2 and a typed amount of 0.5 give 0.2500 × 100 = 25f. An
                    // amount above the size is clamped to 100, and a missing or zero size gives 0.
                    val percent =
                        if (positionSize == null || positionSize.compareTo(BigDecimal.ZERO) == 0) {
                            0f
                        } else {
                            validAmountBigDecimal
                                .divide(positionSize, 4, RoundingMode.HALF_UP)
                                .multiply(BigDecimal.valueOf(100))
                                .toFloat()
                                .coerceIn(0f, 100f)
                        }
                    // Keeps the seek bar in step with the typed amount.
                    binding.slSeekbar.setProgress(percent)
                }
            }.also { input.addTextChangedListener(it) }
        }
    }

    private fun setupAmountSeekBar() {
        // A missing size becomes zero, so every seek bar position then writes a formatted zero.
        val positionSize =
            futuresPositionItem?.amount?.toBigDecimalOrNull()?.let { if (it < BigDecimal.ZERO) it.negate() else it }
                ?: BigDecimal.ZERO
        val precision = futuresPositionItem?.marketRules?.firstCurrencyPrecision ?: 2
        // The seek bar range is 0 to 100 percent, with labels from the total_price_percents array.
        BubbleSeekBarHelper(
            binding.amountPercentSeekBarContainer,
            binding.slSeekbar,
            resources.getStringArray(com.lorrinia.designsystem.R.array.total_price_percents)
                .toList(),
            0f,
            100f
        ) { _, progress, fromUser ->
            if (fromUser) {
                with(ExtensionFunction) {
                    // Example: a size of 2 at progress 33 gives 66 / 100 = 0.66 at precision 2. At
                    // precision 1 it rounds down to 0.6, so the amount never exceeds the position.
                    // Fractional progress is truncated by toLong.
                    positionSize
                        .multiply(BigDecimal.valueOf(progress.toLong()))
                        .divide(
                            BigDecimal.valueOf(100),
                            precision,
                            RoundingMode.DOWN
                        ).setFormatWithPrecision(precision)
                }.also {
                    // The flag makes the amount watcher ignore this write. The error is cleared
                    // directly because that watcher will not run its validation.
                    isUpdatingAmount = true
                    binding.amountEditText.input.setText(it)
                    binding.amountEditText.input.setSelection(it.length)
                    binding.amountEditText.error = (null)
                    isUpdatingAmount = false
                }
            }
        }
    }

    private fun setupPriceInput() {
        val pricePrecision = futuresPositionItem?.marketRules?.pricePrecision ?: 2
        val currency = futuresPositionItem?.quoteCurrency?.symbol.orEmpty()
        // The order of the entries fixes the tab positions, which the tab listener maps back with
        // orderTypes[tab.position].
        val orderTypes = FuturesTradeOrderType.entries
        val defaultTabPosition = orderTypes.indexOf(selectedOrderType)

        with(binding) {
            unitPriceEditText.currency = (currency)
            unitPriceEditText.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Skips this watcher's own rewrites and any change while the field is disabled
                    // in market mode.
                    if (isFormattingPrice || !unitPriceEditText.input.isEnabled) return

                    val input = s?.toString().orEmpty()
                    // Validation sees the raw input before it is normalised to the price
                    // precision.
                    unitPriceEditText.error = (
                        futuresPositionsViewModel.validateClosePositionPrice(
                            input,
                            selectedOrderType
                        )?.let { getString(it) }
                    )
                    val validInput = with(ExtensionFunction) { input.getValidatedNumber(pricePrecision) }
                    val normalized = validInput.doubleToStringNoDecimal()
                    if (input != normalized) {
                        isFormattingPrice = true
                        unitPriceEditText.input.setText(normalized)
                        unitPriceEditText.input.setSelection(normalized.length)
                        isFormattingPrice = false
                    }
                }
            })
            orderTypeTabLayout.apply {
                orderTypes.forEach { type ->
                    addTab(newTab().setTag(type.key).setText(type.titleFaResId))
                }
                // The default tab is selected before the listener is attached, so that selection
                // does not run the listener.
                getTabAt(defaultTabPosition)?.select()
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        selectedOrderType = orderTypes[tab.position]
                        updatePriceInputForOrderType(selectedOrderType)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab) = Unit
                })
            }

            // Applies the initial order type to the field, which the tab listener did not do.
            updatePriceInputForOrderType(selectedOrderType)
        }
    }

    private fun updatePriceInputForOrderType(orderType: FuturesTradeOrderType) {
        binding.unitPriceEditText.apply {
            if (orderType == FuturesTradeOrderType.MARKET) {
                // For MARKET, the field is cleared and disabled, and the price is taken later from
                // the live price label.
                currency = ("")
                input.clearFocus()
                input.setText("")
                // setText("") runs while the field is still enabled, so the watcher may set an
                // error for the empty text; this line clears it.
                error = (null)
                setHint(com.lorrinia.futures.R.string.market_live_price)
                disable(com.lorrinia.designsystem.R.color.gray_300)
            } else {
                // Enabled first, so the watcher validates the prefilled price set below.
                enable()
                currency = (futuresPositionItem?.quoteCurrency?.symbol.orEmpty())
                setHint(com.lorrinia.designsystem.R.string.unit_price)
                // Prefills with the last streamed price, or with the position's ask or bid price
                // if nothing has streamed yet.
                val displayPrice = latestFormattedPrice.ifBlank {
                    formatCurrentPrice(futuresPositionItem?.askOrBidPrice)
                }
                input.setText(displayPrice)
                input.setSelection(displayPrice.length)
            }
        }
    }

    /**
     * Validates both fields again on confirm, since either may never have been edited.
     */
    private fun validateAndShowConfirmation() {
        val positionSize =
            futuresPositionItem?.amount?.toBigDecimalOrNull()?.let { if (it < BigDecimal.ZERO) it.negate() else it }
        val amount = binding.amountEditText.input.text?.toString().orEmpty()
        val amountError = futuresPositionsViewModel.validateClosePositionAmount(amount, positionSize)
        binding.amountEditText.error = (amountError?.let { getString(it) })

        val price = binding.unitPriceEditText.input.text?.toString().orEmpty()
        val priceError =
            futuresPositionsViewModel.validateClosePositionPrice(price, selectedOrderType)
        binding.unitPriceEditText.error = (priceError?.let { getString(it) })
        // Both errors are shown before returning, so the user sees every invalid field at once.
        if (amountError != null || priceError != null) return

        // Hidden rather than dismissed, so the fragment result handler can show this same sheet
        // again.
        dialog?.hide()
        val confirmationBaseCurrency = futuresPositionItem?.baseCurrency?.symbol.orEmpty()
        val confirmationPrice =
            if (selectedOrderType == FuturesTradeOrderType.MARKET) {
                // A market order reports the price currently shown in the live price label.
                binding.tvCurrentPrice.text?.toString().orEmpty()
            } else {
                price
            }
        val confirmationQuoteCurrency = futuresPositionItem?.quoteCurrency?.symbol.orEmpty()
        val marketSymbol = futuresPositionItem?.marketSymbol.orEmpty()
        // Closing a position places an order on the opposite side
        val positionSide = when (futuresPositionItem?.positionType) {
            PositionType.LONG -> FuturesTradeOrderSide.SELL.key
            PositionType.SHORT -> FuturesTradeOrderSide.BUY.key
            null -> null
        } ?: return

        // Shown on the same fragment manager on which this sheet listens for the confirmation
        // result.
        FuturesClosePositionConfirmationBottomSheet.createInstance(
            amount,
            confirmationBaseCurrency,
            confirmationPrice,
            confirmationQuoteCurrency,
            selectedOrderType,
            marketSymbol,
            positionSide
        ).show(parentFragmentManager, "futuresClosePositionConfirmation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the close icon or a confirmed result dismisses the sheet.
        dialog?.setCanceledOnTouchOutside(false)
        bindViews()
        setupPriceInput()
        // The seek bar is wired after the amount watcher, which calls slSeekbar.setProgress.
        setupAmountInput()
        setupAmountSeekBar()
        observeCurrentPrice()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirmClosePosition.setOnClickListener { validateAndShowConfirmation() }

        // A confirmed result dismisses this sheet. A false result, or a bundle without "confirmed"
        // (read as false), shows the hidden dialog again.
        parentFragmentManager.setFragmentResultListener(
            "futures_close_position_confirmation",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("confirmed")) {
                dismiss()
            } else {
                dialog?.show()
            }
        }
    }
}
