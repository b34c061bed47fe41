/*
 * Shows a confirmation sheet for reversing the margin position on the pair in its arguments,
 * turning a long position into a short one or a short into a long. It reads the reverse preview
 * from the activity-scoped MarginViewModel through getReverseDataLiveData and fills in both sides,
 * the amounts and the units. It then asks the view model for a trade range, whose result is held
 * in isValidPriceRange. The submit button either calls reversePosition or, when the range is not
 * valid, hands over to RangeConfirmationBottomSheet. The reverse result flow drives the progress
 * indicator, dismissal or an error toast.
 */
package com.lorrinia.market.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.R
import com.lorrinia.market.databinding.FragmentReverseConfirmationBottomSheetBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.ExtensionFunction.convertToPersianBaseMarket
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.ReversePosition
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReverseConfirmationBottomSheet :
    BaseBottomSheetDialogFragment<FragmentReverseConfirmationBottomSheetBinding>(
        FragmentReverseConfirmationBottomSheetBinding::inflate
    ) {

    companion object {

        private const val PAIR_SYMBOL = "wallet_key"

        private const val LIMIT_PRICE = "limitPrice"

        /**
         * Stores pairSymbol and limitPrice in the arguments. A sheet created any other way has no
         * arguments, so requireArguments() throws when either lazy property is first read.
         */
        fun createInstance(
            args: ReverseConfirmationBottomSheetArgs,
        ): ReverseConfirmationBottomSheet {
            return ReverseConfirmationBottomSheet().apply {
                val bundle = bundleOf(
                    PAIR_SYMBOL to args.pairSymbol,
                    LIMIT_PRICE to args.limitPrice
                )
                arguments = bundle
            }
        }
    }

    /**
     * Read once on first access, and a missing value becomes empty. The UI code splits it on the
     * underscore and indexes parts 0 and 1, so a symbol with no underscore throws
     * IndexOutOfBoundsException there.
     */
    private val pairSymbol by lazy {
        requireArguments().getString(PAIR_SYMBOL).orEmpty()
    }

    private val limitPrice by lazy {
        requireArguments().getString(LIMIT_PRICE).orEmpty()
    }

    /**
     * Amount passed to isLessThan1000USDT before the range request. It is null until setLongUiData
     * or setShortUiData runs.
     */
    private var priceValue: Double? = null

    /**
     * Side of the current position, taken from the latest successful reverse data. It picks the UI
     * layout and the SELL/BUY direction of the range request.
     */
    private var isLong: Boolean = false

    /**
     * Analytics parameters holding the market symbol. They are filled in onCreate and shared by
     * the three GTM senders.
     */
    private lateinit var gtmParamSymbolName: MutableList<Pair<String, String>>

    val marginViewModel: MarginViewModel by activityViewModels()

    private fun callRangeApi() {
        // When this returns true, no range request is sent and isValidPriceRange keeps its
        // previous value.
        if (marginViewModel.isLessThan1000USDT(priceValue, pairSymbol))
            return

        // Reversing a long position sells at the limit price; reversing a short one buys.
        val sellOrBuy = if (isLong) SellOrBuy.SELL else SellOrBuy.BUY
        // Only the long case passes the limit price; the short case sends null. This local shadows
        // the argument-backed property.
        val limitPrice = if (isLong) limitPrice else null
        marginViewModel.getMarginTradeRange(pairSymbol, limitPrice, sellOrBuy)
    }

    private fun collectValidRange() {
        lifecycleScope.launch {
            // Every emission, valid or not, only stops the submit button's progress indicator. The
            // value itself is read later by the click handler.
            marginViewModel.isValidPriceRange.collectLatest {
                binding.reverseSubmitButton.setShowProgress(false)
            }
        }
    }

    private fun collectReverseData() {
        lifecycleScope.launch {
            // Only Success is handled, so loading and error states leave the sheet unchanged. Each
            // success reruns the range request and starts another collector on isValidPriceRange.
            marginViewModel.getReverseDataLiveData.observe(viewLifecycleOwner) { reverseData ->
                if (reverseData is DataState.Success) {
                    binding.apply {
                        // Must be stored before callRangeApi, which reads it to choose the side
                        // and the limit price.
                        isLong = reverseData.data.isLong

                        if (isLong)
                            setLongUiData(this, reverseData)
                        else
                            setShortUiData(this, reverseData)

                        setCommonUiData(this, reverseData)

                        callRangeApi()
                        collectValidRange()
                    }
                }
            }
        }
    }

    private fun setLongUiData(
        binding: FragmentReverseConfirmationBottomSheetBinding,
        reverseData: DataState.Success<ReversePosition>,
    ) {
        binding.apply {
            currentPositionTextView.text = getString(R.string.long_position)
            currentPositionTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignSystemR.color.green_400
                )
            )
            newPositionTextView.text = getString(R.string.short_position)
            newPositionTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignSystemR.color.red_400
                )
            )

            // For a long position the amount is in the first part of the symbol and the received
            // amount is in the second. For BTC_USDT, the amount shows BTC and the received amount
            // shows USDT.
            amountUnitTextView.text =
                pairSymbol.split("_")[0].convertToPersianBaseMarket(false)
            receiveAmountUnitTextView.text =
                pairSymbol.split("_")[1].convertToPersianBaseMarket(false)

            // A long position checks the received amount against the threshold.
            priceValue = reverseData.data.receivedAmount.toDouble()
        }
    }

    private fun setShortUiData(
        binding: FragmentReverseConfirmationBottomSheetBinding,
        reverseData: DataState.Success<ReversePosition>,
    ) {
        binding.apply {
            currentPositionTextView.text = getString(R.string.short_position)
            currentPositionTextView.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemR.color.red_400))
            newPositionTextView.text = getString(R.string.long_position)
            newPositionTextView.setTextColor(ContextCompat.getColor(requireContext(), DesignSystemR.color.green_400))

            // The units swap relative to the long case: the amount is in the second part and the
            // received amount in the first.
            amountUnitTextView.text =
                pairSymbol.split("_")[1].convertToPersianBaseMarket(false)
            receiveAmountUnitTextView.text =
                pairSymbol.split("_")[0].convertToPersianBaseMarket(false)

            // A short position checks the position amount instead.
            priceValue = reverseData.data.positionAmount.toDouble()
        }

    }

    private fun setCommonUiData(
        binding: FragmentReverseConfirmationBottomSheetBinding,
        reverseData: DataState.Success<ReversePosition>,
    ) {
        binding.apply {
            // The average price unit is always the second part of the symbol, whichever side is
            // shown.
            averageAmountUnitTextView.text =
                pairSymbol.split("_")[1].convertToPersianBaseMarket(false)
            // The displayed amounts are built from BigDecimal values with comma grouping, not from
            // the Double held in priceValue.
            amountTextView.text = BigDecimal(reverseData.data.positionAmount).formatWithComma()

            receiveAmountTextView.text = BigDecimal(reverseData.data.receivedAmount).formatWithComma()
            averageAmountTextView.text = BigDecimal(reverseData.data.lastPrice).formatWithComma()
        }
    }

    private fun setOnReverseButtonClickListener() {
        binding.reverseSubmitButton.setOnClickListener {
            // The submit event is logged on every tap, before the range check decides what
            // happens.
            sendReverseSubmitButtonGtmEvent()
            lifecycleScope.launch {
                // Reads the latest range result at tap time. A false value sends the user to the
                // range confirmation sheet instead of reversing directly.
                if (marginViewModel.isValidPriceRange.value) {
                    marginViewModel.reversePosition(pairSymbol)
                } else {
                    // This sheet is dismissed first. The range sheet is then shown on the same
                    // parent fragment manager, with the REVERSE type and no position item.
                    dismiss()
                    RangeConfirmationBottomSheet.createInstance(
                        symbol = pairSymbol,
                        rangeType = RangeConfirmationBottomSheet.RangeType.REVERSE,
                        positionItem = null
                    ).show(parentFragmentManager, "")
                }
            }

        }
    }

    /**
     * Suspends for as long as the flow is collected, so collectReverseResponse launches it in its
     * own coroutine.
     */
    private suspend fun collectReversePosition() {
        marginViewModel.getReversePositionFlow().collectLatest {
            binding.apply {
                when (it) {
                    DataState.Loading -> {
                        reverseSubmitButton.setShowProgress(true)
                    }

                    is DataState.Success -> {
                        reverseSubmitButton.setShowProgress(false)
                        // A successful reverse closes the sheet, while loading and error keep it
                        // open.
                        dismiss()
                    }

                    is DataState.Error -> {
                        reverseSubmitButton.setShowProgress(false)
                        // The message text comes from the error type's obtainErrorMessage, and the
                        // same error type is passed to the toast.
                        requireActivity().showToast(
                            with(ErrorType) { it.errorType.obtainErrorMessage(requireContext()) }, errorType = it.errorType
                        )
                    }
                }
            }
        }
    }

    private fun collectReverseResponse() {
        lifecycleScope.launch {
            collectReversePosition()
        }
    }

    private fun setOnCloseClickListener() {
        binding.ivClose.setOnClickListener {
            sendCancelButtonGtmEvent()
            dismiss()
        }
    }

    private fun setOnCancelClickListener() {
        binding.tvCancel.setOnClickListener {
            sendCancelButtonGtmEvent()
            dismiss()
        }
    }

    private fun sendShowReverseDialogGtmEvent() {
        GTMEvents.setNewEvent("Show_MarginReverse", gtmParamSymbolName)
    }

    private fun sendReverseSubmitButtonGtmEvent() {
        GTMEvents.setNewEvent("Submit_MarginReverse", gtmParamSymbolName)
    }

    private fun sendCancelButtonGtmEvent() {
        GTMEvents.setNewEvent("Cancle_MarginReverse", gtmParamSymbolName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, DesignSystemR.style.BottomSheetDialogOption)
        // Set here rather than at the declaration because pairSymbol needs the arguments.
        // onViewCreated, which sends the first event, runs after onCreate.
        gtmParamSymbolName = mutableListOf(Pair("market_symbol", pairSymbol))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors and click listeners are registered before the show event is logged.
        collectReverseData()
        setOnReverseButtonClickListener()
        setOnCloseClickListener()
        collectReverseResponse()
        setOnCancelClickListener()
        sendShowReverseDialogGtmEvent()
    }

}
