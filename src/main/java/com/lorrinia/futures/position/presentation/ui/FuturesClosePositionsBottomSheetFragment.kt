/*
 * Shows a confirmation sheet for closing the futures position of one market symbol, which it reads
 * from its arguments. The view model is scoped to the host activity, so the close request and its
 * result are shared with the activity rather than owned by this sheet. A tap on the close action
 * asks the view model to close the position. The observer then moves the view switcher to its busy
 * child, dismisses with a toast on success, or returns to the action child and shows the error
 * message on failure.
 */
package com.lorrinia.futures.position.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.futures.databinding.FragmentFuturesClosePositionsBottomSheetBinding
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuturesClosePositionsBottomSheetFragment :
    Hilt_FuturesClosePositionsBottomSheetFragment<FragmentFuturesClosePositionsBottomSheetBinding>(FragmentFuturesClosePositionsBottomSheetBinding::inflate) {

    private val futurePositionViewModel by activityViewModels<FuturesPositionsViewModel>()
    /**
     * Evaluated on first access, which in this class is the close click, so the arguments are read
     * only once the sheet is in use.
     */
    private val marketSymbol by lazy { readMarketSymbolArgument() }

    companion object {

        private const val MARKET_SYMBOL = "market_symbol"

        /**
         * Instances should come from here, because reading the symbol later requires this argument
         * to be present.
         */
        fun createInstance(marketSymbol: String): FuturesClosePositionsBottomSheetFragment {
            val bundle = bundleOf(
                MARKET_SYMBOL to marketSymbol
            )
            return FuturesClosePositionsBottomSheetFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Reads the symbol the way marketSymbol's lazy does, for BottomSheetSupplier.
         */
        @JvmStatic fun getMarketSymbolArgument(sheet: FuturesClosePositionsBottomSheetFragment) =
            sheet.readMarketSymbolArgument()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    /**
     * Throws if the sheet has no arguments or if the symbol key is missing, because
     * requireArguments and the non-null assertion both fail hard.
     */
    private fun readMarketSymbolArgument(): String {
        return requireArguments().getString(MARKET_SYMBOL)!!
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // This only sends the request; the sheet stays open until the observer receives Success.
        binding.tvClosePosition.setOnClickListener {
            futurePositionViewModel.closePosition(marketSymbol)
        }
    }

    private fun initObservers() {
        val closePositionLiveData = futurePositionViewModel.getClosePositionLiveData()
        closePositionLiveData.observeEvent(viewLifecycleOwner) { futurePositionDataState ->
            when (futurePositionDataState) {
                is DataState.Loading -> {
                    // While loading, the switcher shows child 1; the error branch puts child 0
                    // back so the user can try again.
                    binding.vsClosePosition.displayedChild = 1
                }

                is DataState.Success -> {
                    showToast(
                        requireContext(),
                        getString(R.string.your_position_successfully_closed)
                    )
                    dismiss()
                }

                is DataState.Error -> {
                    binding.vsClosePosition.displayedChild = 0
                    val errorType = futurePositionDataState.errorType
                    showToast(
                        requireContext(),
                        with(ErrorType) { errorType.obtainErrorMessage(requireContext()) },
                        errorType = futurePositionDataState.errorType
                    )
                }
            }
        }
    }
}
