/*
 * A bottom sheet that asks the user to confirm closing a margin position. The pair symbol, a price
 * and the position item arrive in the arguments bundle and are read lazily. The close button
 * either closes the position through the activity-scoped MarginViewModel or hands off to a
 * separate confirmation sheet, depending on whether the price range is valid. The view switcher
 * shows a loading child (0) or the content (1). Results come back through closePositionState:
 * success shows a dialog, refreshes the wallet and checks for a survey, while an error shows a
 * toast, and both dismiss the sheet.
 */
package com.lorrinia.market.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.databinding.ClosePositionBottomsheetBinding
import com.lorrinia.market.dialog.SuccessClosePositionDialogFragment
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.data.remote.dto.survey.SurveyType
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.model.MarginAccountState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClosePositionBottomSheet :
    BaseBottomSheetDialogFragment<ClosePositionBottomsheetBinding>(ClosePositionBottomsheetBinding::inflate) {

    private val pairSymbol by lazy {
        // The !! throws if the key is missing, so the sheet should be built through
        // createInstance, which always sets it.
        requireArguments().getString(PAIR_SYMBOL)!!
    }
    private val priceValue by lazy {
        // getDouble yields 0.0 both for a stored null and for a missing key, so 0.0 is mapped back
        // to null. For example, createInstance(null, ...) reads back as null, and a real price of
        // 0.0 also becomes null.
        requireArguments().getDouble(PRICE_VALUE).let { if (it == 0.0) null else it }
    }
    private val item by lazy {
        requireArguments().getParcelable<PositionModelItem>(POSITION_ITEM)!!
    }
    /**
     * Scoped to the activity, so closePositionState and isValidPriceRange are shared with any
     * other fragment of that activity.
     */
    private val marginViewModel: MarginViewModel by activityViewModels()
    private val shareViewModel: SharedViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvClosePosition.setOnClickListener {
                // Any value other than true, including null, takes the confirmation-sheet path
                // instead of closing directly.
                if (marginViewModel.isValidPriceRange.value == true) {
                    marginViewModel.closePosition(item)
                } else {
                    marginViewModel.openClosePositionConfirmationBottomSheet(item)
                    dismiss()
                }
            }
            ivBaseCurrencyClosePosition.loadCircleCrop(
                requireContext(),
                ExtensionFunction.getIconLinkWebp(item.second_currency_credit.currency.symbol),
                R.drawable.placeholder_image
            )
            titlePosition.text = titlePosition.resources.getString(
                com.lorrinia.market.R.string.convert_assets,
                item.second_currency_credit.currency.symbol
            )
            desc.text = desc.resources.getString(
                R.string.desc_convert_assets,
                item.second_currency_credit.currency.name_fa
            )
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        marginViewModel.closePositionState.observe(viewLifecycleOwner) { value ->
            onClosePositionStateChanged(value)
        }
        // At or above the threshold, the sell-side trade range is fetched and the button stays
        // disabled until isValidPriceRange emits. Any emission, true or false, re-enables the
        // button and shows the content. Below the threshold, the content is shown at once without
        // fetching the range.
        if (!marginViewModel.isLessThan1000USDT(priceValue, pairSymbol)) {
            marginViewModel.getMarginTradeRange(item.pair.symbol, side = SellOrBuy.SELL)
            binding.tvClosePosition.isEnabled = false
            lifecycleScope.launch {
                marginViewModel.isValidPriceRange.collectLatest {
                    binding.tvClosePosition.isEnabled = true
                    binding.vsClosePosition.displayedChild = 1
                }
            }
        } else {
            binding.vsClosePosition.displayedChild = 1
        }
    }

    private fun onClosePositionStateChanged(value: MarginAccountState?) {
        // A null state is ignored.
        value?.let {
            if (value.loading) {
                binding.vsClosePosition.displayedChild = 0
            } else {
                // An error is checked before data, so a state that carries both is handled as a
                // failure.
                if (value.errorType != null) {
                    binding.vsClosePosition.displayedChild = 1
                    showToast(
                        requireContext(),
                        value.errorType?.let {
                            with(ErrorType) { value.errorType!!.obtainErrorMessage(requireContext()) }
                        },
                        errorType = value.errorType
                    )
                    dismiss()
                } else if (value.data != null) {
                    GTMEvents.setNewEvent("submit_position_close")
                    binding.vsClosePosition.displayedChild = 1
                    SuccessClosePositionDialogFragment.createInstance(pairSymbol)
                        .show(parentFragmentManager, "")
                    dismiss()
                    // These calls run after dismiss() and do not touch this sheet's views.
                    marginViewModel.getIsolatedWallet(true, false)
                    shareViewModel.getCheckSurvey(SurveyType.MARGIN)
                }
            }
        }
    }

    companion object {
        private const val POSITION_ITEM: String = "position_item_key"
        private const val PAIR_SYMBOL = "pairSymbol"
        private const val PRICE_VALUE: String = "priceValue"

        fun createInstance(
            priceValue: Double?,
            pairSymbol: String,
            positionItem: PositionModelItem
        ) = ClosePositionBottomSheet().apply {
            // A null priceValue is stored as null, which getDouble later reads as 0.0.
            val bundle = bundleOf(
                PRICE_VALUE to priceValue,
                PAIR_SYMBOL to pairSymbol,
                POSITION_ITEM to positionItem
            )
            arguments = bundle
        }
    }
}
