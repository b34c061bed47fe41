/*
 * Shows a non-cancelable dialog saying a market is disabled, with its symbols and a reason.
 * createInstance stores the values in the fragment arguments, and the lazy properties read them
 * back once the dialog exists. The dismiss button resets the shared spot symbol to the last
 * enabled one from the activity-scoped MarketsViewModel. When opened from the trade page, it also
 * asks the host activity to switch the bottom-navigation tab to the last markets page visited.
 */
package com.lorrinia.activities.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lorrinia.R
import com.lorrinia.databinding.DialogMarketDisableReasonBinding
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.base.BaseDialogFragment
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.market.viewmodel.SharedViewModel

class MarketDisableReasonDialog : BaseDialogFragment<DialogMarketDisableReasonBinding>(
    DialogMarketDisableReasonBinding::inflate
) {

    companion object {
        const val MARKET_SYMBOL = "market_symbol"
        const val MARKET_SYMBOL_FA = "market_symbol_fa"
        const val IS_FROM_TRADE_PAGE = "is_from_trade_page"
        const val DISABLE_REASON = "disable_reason"

        fun createInstance(
            disableReason: String?,
            marketSymbol: String,
            marketSymbolFa: String?,
            isFromTradePage: Boolean = true
        ): MarketDisableReasonDialog {
            return MarketDisableReasonDialog().apply {
                // Fragment arguments are kept across recreation, so the dialog can rebuild its
                // text after a configuration change.
                arguments = bundleOf(
                    DISABLE_REASON to disableReason,
                    MARKET_SYMBOL to marketSymbol,
                    MARKET_SYMBOL_FA to marketSymbolFa,
                    IS_FROM_TRADE_PAGE to isFromTradePage
                )
            }
        }
    }

    val sharedViewModel: SharedViewModel by activityViewModels()
    val marketsViewModel: MarketsViewModel by activityViewModels()

    /**
     * Read lazily because the arguments exist only once the fragment is set up, and a missing
     * symbol shows as an empty string.
     */
    val marketSymbol: String by lazy { requireArguments().getString(MARKET_SYMBOL) ?: "" }
    val marketSymbolFa: String by lazy { requireArguments().getString(MARKET_SYMBOL_FA) ?: "" }
    val isFromTradePage: Boolean by lazy { requireArguments().getBoolean(IS_FROM_TRADE_PAGE) }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so the user can leave only through the
        // dismiss button below.
        isCancelable = false

        binding.titleTextView.text = getString(
            R.string.text_market_disabled_with_symbol,
            marketSymbolFa,
            " ($marketSymbol) "
        )

        // A reason passed as null also falls back to the default description, since
        // Bundle.getString returns the default for a null value.
        binding.descriptionTextView.text = arguments?.getString(DISABLE_REASON, getString(R.string.text_market_disabled_description))

        binding.dismissButton.setOnClickListener {
            // Restore the last enabled spot market
            marketsViewModel.lastEnabledSpotMarketSymbol.value?.let { symbol ->
                sharedViewModel.updateSpotSymbol(symbol)
            }

            // Requires the host activity to implement ActionHandler; otherwise the cast throws.
            if (isFromTradePage) {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                        valueRoute = marketsViewModel.lastMarketsPageVisit
                    )
                )
            }

            dismiss()
        }
    }

}
