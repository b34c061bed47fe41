package com.lorrinia.market.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.WalletType
import com.lorrinia.extfunctions.base.BaseDialogFragment
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.market.R
import com.lorrinia.market.databinding.FragmentSuccessClosePositionDialogBinding
import org.greenrobot.eventbus.EventBus

class SuccessClosePositionDialogFragment :
    BaseDialogFragment<FragmentSuccessClosePositionDialogBinding>(
        FragmentSuccessClosePositionDialogBinding::inflate,
    ) {
    /**
     * Read lazily from the arguments, so it must not be touched before arguments are set; throws
     * if the fragment was built without createInstance. Null when the key is absent.
     */
    val marketSymbol: String? by lazy {
        requireArguments().getString(MARKET_SYMBOL)
    }

    companion object {
        const val MARKET_SYMBOL = "market_symbol"

        /**
         * Factory method to create a new instance of SuccessClosePositionDialogFragment with the given market symbol.
         * @param marketSymbol The symbol of the margin market associated with the closed position.
         * @return A new instance of SuccessClosePositionDialogFragment.
         */
        fun createInstance(marketSymbol: String): SuccessClosePositionDialogFragment {
            // Passing the symbol through arguments rather than a field lets it survive the
            // fragment being recreated by the system.
            return SuccessClosePositionDialogFragment().apply {
                // Create a Bundle and pass the market symbol to the dialog's arguments.
                arguments = bundleOf(MARKET_SYMBOL to marketSymbol)
            }
        }
    }

    /**
     * Called when the view hierarchy is created.
     * Sets up the description text with the market symbol and configures click listeners for buttons.
     * @param view The view returned by [onCreateView].
     * @param savedInstanceState The saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the description text with the provided market symbol.
        binding.descriptionTextView.text =
            getString(R.string.margin_close_position_description, marketSymbol)
        // The activity is cast to ActionHandler, so this dialog must only be shown from an
        // activity implementing it, or the click throws ClassCastException.
        binding.navigateToWalletButton.setOnClickListener {
            // Open the wallet and switch it to the isolated margin tab.
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(Constants.GO_TO_TAB_BOTTOM_NAVIGATION, valueRoute = IdItem.WALLET)
            )
            // Posted sticky so the wallet screen still receives the tab switch even if it
            // subscribes after this event is sent.
            EventBus.getDefault().postSticky(
                WalletType(MarketType.ISOLATED_MARGIN.webengageName, null, null)
            )
            // Dismiss comes last so the activity is still reachable through requireActivity for
            // the two calls above.
            dismiss()
        }
        // Both buttons only close the dialog; no navigation happens.
        binding.doneButton.setOnClickListener { dismiss() }
        binding.closeDialogButton.setOnClickListener { dismiss() }
    }
}
