/*
 * Shows a disclaimer sheet that the user can only leave by accepting it or by pressing the close
 * button. Accepting sends the TRADING_MARKET_DISCLAIMER key to the shared DisclaimerViewModel, and
 * the sheet then follows the resulting DataState stream. It shows progress on the button while
 * loading, dismisses on success, and clears the progress on error so the button can be pressed
 * again. Closing instead dismisses the sheet and asks the hosting activity to switch
 * bottom-navigation tabs to the route kept in MarketsViewModel.preNavigationState.
 */
package com.lorrinia.market.bottomsheet

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.text.bold
import androidx.fragment.app.activityViewModels
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.market.databinding.DisclaimerBottomsheetBinding
import com.lorrinia.market.viewmodel.DisclaimerViewModel
import com.lorrinia.market_tmp.domain.utility.DataState

/**
 * Key sent with the accept request to identify which disclaimer is being accepted.
 */
const val TRADING_MARKET_DISCLAIMER = "trading_market_disclaimer"

class DisclaimerBottomSheet :
    BaseBottomSheetDialogFragment<DisclaimerBottomsheetBinding>(DisclaimerBottomsheetBinding::inflate) {

    /**
     * Both view models are activity-scoped, so the accept result and the stored route are shared
     * with other screens of the same activity.
     */
    private val disclaimerViewModel: DisclaimerViewModel by activityViewModels()
    private val marketsViewModel: MarketsViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps cannot dismiss the sheet, so only a successful accept or the
        // close button remove it.
        dialog?.setCancelable(false)
        binding.disclaimerDescription.text = SpannableStringBuilder().apply {
            append("برای اطلاع از مواردی همچون غیر فعال بودن واریز و برداشت هر ارز، می\u200cتوانید گزینه بیشتر")
            // The bolded segment is the overflow-menu glyph, padded with spaces so it stands apart
            // from the surrounding sentence.
            bold {
                append("  ⋮  ")
            }
            append("در بالای صفحه سمت چپ را انتخاب کنید.")
        }
        binding.submitDisclaimerButton.setOnClickListener {
            disclaimerViewModel.acceptDisclaimer(TRADING_MARKET_DISCLAIMER)
        }

        disclaimerViewModel.acceptDisclaimer.observe(viewLifecycleOwner) { result ->
            when (result) {
                DataState.Loading -> {
                    binding.submitDisclaimerButton.setShowProgress(true)
                }

                is DataState.Success -> {
                    dismiss()
                    binding.submitDisclaimerButton.setShowProgress(false)
                }

                is DataState.Error -> {
                    binding.submitDisclaimerButton.setShowProgress(false)
                }
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                    valueRoute = marketsViewModel.preNavigationState,
                )
            )
        }
    }


}
