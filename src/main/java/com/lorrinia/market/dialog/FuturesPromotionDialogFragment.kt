/*
 * Shows a futures promotion popup as a child dialog of a fragment whose SpotViewModel supplies the
 * current market type for every analytics event. When the view is created, the header image and
 * the HTML description are filled from shared promotion values and the buttons are wired up.
 * Closing sends an event, and the trade button asks the hosting activity to switch to the futures
 * trade tab. The checkbox state is written back to the shared don't-show-again flag when the view
 * is torn down.
 */
package com.lorrinia.market.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.extension_function.load
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.base.BaseDialogFragment
import com.lorrinia.extfunctions.futuresPromotionDialogContent
import com.lorrinia.extfunctions.futuresPromotionDialogDontShowAgain
import com.lorrinia.extfunctions.futuresPromotionDialogImageUrl
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.utils.HtmlColorMapper
import com.lorrinia.market.R
import com.lorrinia.market.databinding.DialogFuturesPromotionBinding
import com.lorrinia.market.viewmodel.SpotViewModel

/**
 * A dialog fragment that provides information about futures trading promotions.
 * Displays promotional content with images and descriptions.
 */
class FuturesPromotionDialogFragment : BaseDialogFragment<DialogFuturesPromotionBinding>(
    DialogFuturesPromotionBinding::inflate
) {

    /**
     * The view model is scoped to the parent fragment, so the dialog must be shown through that
     * fragment's child fragment manager; requireParentFragment throws otherwise.
     */
    private val spotViewModel: SpotViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    private val marketType: MarketType
        get() {
            return spotViewModel.getMarketType()
        }

    /**
     * Rebuilt on every access so each event carries the market type at that moment; for a useName
     * of SPOT it yields the single pair where=spot.
     */
    private val marketTypeEventParam: List<Pair<String, String>>
        get() {
            return mutableListOf("where" to marketType.useName.lowercase())
        }

    private fun initViews(){
        binding.apply {
            // The stored content passes through HtmlColorMapper before HtmlCompat parses it below
            // in legacy mode.
            val content = HtmlColorMapper.convert(futuresPromotionDialogContent)
            // The header choice hinges on the content string: empty content falls back to the
            // bundled drawable, otherwise the remote image URL is loaded.
            if (futuresPromotionDialogContent.isEmpty()) {
                ivHeader.setImageResource(R.drawable.futures_promotion)
            } else {
                ivHeader.load(
                    context = requireContext(),
                    url = futuresPromotionDialogImageUrl
                )
            }
            descriptionTextView.text = HtmlCompat.fromHtml(
                content, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            closeButton.setOnClickListener {
                // Report close button click event
                GTMEvents.setNewEvent("special_margin_promotion_close", marketTypeEventParam)
                this@FuturesPromotionDialogFragment.dismiss()
            }

            // The activity must implement ActionHandler or the cast throws; it is asked to switch
            // the bottom navigation to the trade tab with the futures market before the dialog
            // closes.
            navigateToFuturesButton.setOnClickListener {
                // Report navigate to futures button click event
                GTMEvents.setNewEvent("special_margin_promotion_popup_trade", marketTypeEventParam)
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                        valueRoute = IdItem.TRADE,
                        typeMarket = MarketType.FUTURES.useName
                    )
                )
                this@FuturesPromotionDialogFragment.dismiss()
            }

            // Only the change is reported here; the checked value itself is persisted in
            // onDestroyView.
            dontShowAgainCheckBox.setOnCheckedChangeListener { _, _ ->
                // Report "don't show again" checkbox state change event
                GTMEvents.setNewEvent("special_margin_promotion_donotshow", marketTypeEventParam)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shown event fires in onCreate, so it is sent once per fragment creation, including
        // re-creation after a configuration change.
        setCancelable(true)
        // Report dialog displayed event
        GTMEvents.setNewEvent("special_margin_promotion_popup", marketTypeEventParam)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with setCancelable(true), back press and taps outside dismiss the dialog
        // without sending the close event.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Because any dismissal destroys the view, the preference is saved whether the user closed via
     * a button, back press or an outside touch.
     */
    override fun onDestroyView() {
        // Save the "don't show again" preference
        futuresPromotionDialogDontShowAgain = binding.dontShowAgainCheckBox.isChecked()
        super.onDestroyView()
    }

    /**
     * The window layout is applied in onStart, once the dialog window exists, so the dialog spans
     * the full screen width.
     */
    override fun onStart() {
        super.onStart()
        // Make dialog wider
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
        const val TAG = "FuturesPromotionDialogFragment"

        /**
         * Creates a new instance of FuturesPromotionDialogFragment
         *
         * @return FuturesPromotionDialogFragment instance
         */
        fun createInstance() = FuturesPromotionDialogFragment()

    }
}
