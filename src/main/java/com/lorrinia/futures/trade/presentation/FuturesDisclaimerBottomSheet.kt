/*
 * A bottom sheet shows the futures disclaimer and has exactly two exits. Submit closes it and
 * opens FuturesSubmitDisclaimerBottomSheet. Close closes it and asks the hosting activity to
 * switch to a bottom-navigation tab, using the navigation state kept in the shared
 * MarketsViewModel. Both button listeners are attached in onViewCreated, once the binding exists.
 */
package com.lorrinia.futures.trade.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.futures.databinding.FuturesDisclaimerBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuturesDisclaimerBottomSheet : Hilt_FuturesDisclaimerBottomSheet<FuturesDisclaimerBottomsheetBinding>(FuturesDisclaimerBottomsheetBinding::inflate) {
    /**
     * Scoped to the activity, so preNavigationState written by other screens of the same activity
     * is visible here.
     */
    private val marketsViewModel: MarketsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back-press and outside-tap dismissal turned off, the two buttons below are the only
        // ways out.
        dialog?.setCancelable(false)
        setOnSubmitClickListener()
        setOnCloseClickListener()
    }

    private fun setOnCloseClickListener() {
        binding.closeButton.setOnClickListener {
            this.dismiss()
            // The host activity must implement ActionHandler, or this cast throws
            // ClassCastException when close is tapped.
            val actionHandler = this.requireActivity() as ActionHandler
            // Passes the go-to-tab action with the navigation state saved in the activity-scoped view
            // model, so the activity can route back.
            actionHandler.handleActionFromFragment(
                CallbackToMainModel(
                    Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                    valueRoute = marketsViewModel.preNavigationState
                )
            )
        }
    }

    private fun setOnSubmitClickListener() {
        binding.submitDisclaimerButton.setOnClickListener {
            // This sheet is dismissed first, and the follow-up sheet is added to the same parent
            // fragment manager that held it.
            this.dismiss()
            FuturesSubmitDisclaimerBottomSheet().show(
                this.parentFragmentManager,
                ""
            )
        }
    }

}
