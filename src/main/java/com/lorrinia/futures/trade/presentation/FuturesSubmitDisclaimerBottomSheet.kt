/*
 * Shows a futures disclaimer in a full-height bottom sheet and lets the user accept it once a
 * checkbox is ticked. The content LiveData switches a flipper between loading, content and error
 * views and enables the checkbox only when the text has loaded. Ticking the checkbox enables
 * submit, and submit asks the view model to accept. A successful result marks special margin
 * active, refreshes the shared trade view model and dismisses. The sheet cannot be cancelled or
 * dragged, so the user leaves through the close button, which hands navigation back to the
 * activity, or through a successful accept.
 */
package com.lorrinia.futures.trade.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.FuturesTradeSharedViewModel
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.setIsSpecialMarginActive
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.futures.databinding.FuturesSubmitDisclaimerBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FuturesSubmitDisclaimerBottomSheet :
        Hilt_FuturesSubmitDisclaimerBottomSheet<FuturesSubmitDisclaimerBottomsheetBinding>(
                FuturesSubmitDisclaimerBottomsheetBinding::inflate
        ) {

    /**
     * Scoped to the activity, so the refresh after acceptance is seen by other screens that share
     * it.
     */
    private val futuresTradeSharedViewModel: FuturesTradeSharedViewModel by activityViewModels()
    private val futuresDisclaimerViewModel: FuturesDisclaimerViewModel by viewModels()
    private val marketsViewModel: MarketsViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        // The sheet is forced open at full height with dragging off; together with
        // setCancelable(false), it cannot be swiped away.
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    isDraggable = false
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and taps outside the sheet do not dismiss it.
        dialog?.setCancelable(false)

        observeDisclaimerContent()
        
        binding.retryDisclaimerButton.setOnClickListener {
            // Re-requests the disclaimer; the content observer moves the flipper through loading
            // again.
            futuresDisclaimerViewModel.getFuturesDisclaimer()
        }
        
        observeAcceptDisclaimer()
        setOnDisclaimerCheckListener()
        setOnSubmitClickListener()
        setOnCloseClickListener()
    }

    private fun observeAcceptDisclaimer() {
        futuresDisclaimerViewModel.acceptDisclaimerLiveData.observeEvent(viewLifecycleOwner) { state ->
            when (state) {
                DataState.Loading -> {
                    binding.submitDisclaimerButton.setShowProgress(true)
                }

                is DataState.Success -> {
                    binding.submitDisclaimerButton.setShowProgress(false)
                    // Runs only on success, before the shared refresh and the dismiss.
                    setIsSpecialMarginActive(true)
                    futuresTradeSharedViewModel.refresh()
                    dismiss()
                }

                is DataState.Error -> {
                    requireContext().showToast(
                        with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                        errorType = state.errorType
                    )
                    // Progress is cleared but the button stays enabled, so the user can submit
                    // again after the toast.
                    binding.submitDisclaimerButton.setShowProgress(false)
                }
            }
        }
    }

    private fun observeDisclaimerContent() {
        futuresDisclaimerViewModel.getDisclaimerLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                DataState.Loading -> {
                    // LOADING, CONTENT and ERROR are child indices, so they must match the order
                    // of the flipper's children in the layout.
                    binding.disclaimerContentFlipper.displayedChild = LOADING
                    binding.submitDisclaimerCheckBox.isEnabled = false
                    // Success does not enable submit; it stays off until the checkbox fires a
                    // checked change.
                    binding.submitDisclaimerButton.isEnabled = false
                }
                is DataState.Success -> {
                    binding.disclaimerContentFlipper.displayedChild = CONTENT
                    // A null body is shown as empty text rather than failing.
                    binding.descriptionTextView.text = formatBoldWhiteText(state.data ?: "")
                    binding.submitDisclaimerCheckBox.isEnabled = true
                }
                is DataState.Error -> {
                    binding.disclaimerContentFlipper.displayedChild = ERROR
                    binding.submitDisclaimerCheckBox.isEnabled = false
                    binding.submitDisclaimerButton.isEnabled = false
                }
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.closeButton.setOnClickListener {
            // The sheet is dismissed first, then the host activity is cast to ActionHandler and
            // routed to the tab kept in preNavigationState; a host without ActionHandler throws
            // ClassCastException here.
            dismiss()
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                    valueRoute = marketsViewModel.preNavigationState
                )
            )
        }
    }

    private fun setOnDisclaimerCheckListener() {
        binding.submitDisclaimerCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.submitDisclaimerButton.isEnabled = isChecked
        }
    }

    private fun setOnSubmitClickListener() {
        binding.submitDisclaimerButton.setOnClickListener {
            futuresDisclaimerViewModel.acceptDisclaimer()
        }
    }

    // Text wrapped in ** markers is shown bold and in the gray_100 color; the markers are dropped.
    fun formatBoldWhiteText(input: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        var i = 0

        // Example: "Risk **high** now" finds a marker at i=5 and a closing "**" at 11. "high" is
        // appended at output 5..9 with both spans, i jumps to 13, and the result is "Risk high
        // now".
        while (i < input.length) {
            if (
                    i + 1 < input.length &&
                            input[i] == '*' &&
                            input[i + 1] == '*'
            ) {
                // The search starts after the opening pair, so the same two asterisks are never
                // taken as both opener and closer.
                val end = input.indexOf("**", i + 2)
                if (end != -1) {
                    val boldText = input.substring(i + 2, end)
                    // Span bounds come from the output length, not from input indices, because the
                    // dropped markers shift every later position.
                    val start = ssb.length

                    ssb.append(boldText)

                    val boldEnd = ssb.length

                    ssb.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            boldEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(
                            ForegroundColorSpan(requireContext().getMyColor(R.color.gray_100)),
                            start,
                            boldEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    
                    // Skips the closing pair so it is not copied or matched again.
                    i = end + 2
                    continue
                }
            }
            // Ordinary characters are copied as they are. So is a "**" with no closing pair, which
            // comes out as two literal asterisks.
            ssb.append(input[i])
            i++
        }

        return ssb
    }

    /**
     * Child positions used for disclaimerContentFlipper.displayedChild.
     */
    companion object {
        private const val LOADING = 0
        private const val CONTENT = 1
        private const val ERROR = 2
    }
}
