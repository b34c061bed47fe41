/*
 * A confirmation bottom sheet for three trading actions: placing a spot order, reversing a margin
 * position and closing one. After submit it waits for the matching view model's result before
 * dismissing. createInstance packs the symbol, range type and optional position into the
 * arguments, and lazy properties read them back on first use. onViewCreated wires the buttons and
 * starts all three observers whatever the range type. Each observer toggles submit progress and
 * the later button, and dismisses on success; results arrive through view models shared with the
 * parent fragment and the activity.
 */
package com.lorrinia.market.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.databinding.BottomSheetClosePositionConfirmationBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.StateDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class RangeConfirmationBottomSheet :
    Hilt_RangeConfirmationBottomSheet<BottomSheetClosePositionConfirmationBinding>(
        BottomSheetClosePositionConfirmationBinding::inflate
    ) {
    /**
     * Scoped to the parent fragment, so the sheet must be shown as a child fragment;
     * requireParentFragment throws otherwise, and the order state it posts is shared with that
     * parent.
     */
    private val spotViewModel: SpotViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Activity-scoped, so its states outlive this sheet and can be seen again by the next
     * instance.
     */
    private val marginViewModel by activityViewModels<MarginViewModel>()

    /**
     * Selects both the action run by the submit button and the suffix of every analytics event
     * name.
     */
    @Parcelize
    enum class RangeType : Parcelable {
        REVERSE,
        CLOSE,
        OPEN
    }

    private val symbol: String by lazy {
        // Throws if the argument is absent; createInstance always supplies it.
        requireArguments().getString(SYMBOL)!!
    }
    private val rangeType: RangeType by lazy {
        requireArguments().getSerializable(RANGE_TYPE) as RangeType
    }
    private val positionItem: PositionModelItem? by lazy {
        // The safe cast yields null when no position was passed, which createInstance allows.
        requireArguments().getParcelable<Parcelable>(POSITION_ITEM) as? PositionModelItem
    }

    companion object {
        private const val SYMBOL = "wallet_key"
        private const val RANGE_TYPE = "rangeType"
        private const val POSITION_ITEM = "position_item_key"

        fun createInstance(
            symbol: String,
            rangeType: RangeType,
            positionItem: PositionModelItem?
        ) =
            RangeConfirmationBottomSheet().apply {
                arguments =
                    bundleOf(
                        SYMBOL to symbol,
                        RANGE_TYPE to rangeType,
                        POSITION_ITEM to positionItem
                    )
            }
    }

    private fun observeClosePosition() {
        marginViewModel.closePositionState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            // While loading, the later button is disabled so the sheet is not dismissed
            // mid-request.
            if (state.loading) {
                binding.submitButton.setShowProgress(true)
                binding.laterButton.isEnabled = false
            } else {
                binding.submitButton.setShowProgress(false)
                // On error the sheet stays open, shows the mapped message and lets the user back
                // out via the later button.
                if (state.errorType != null) {
                    showToast(
                        requireContext(),
                        state.errorType?.let {
                            with(ErrorType) { it.obtainErrorMessage(requireContext()) }
                        },
                        errorType = state.errorType
                    )
                    binding.laterButton.isEnabled = true
                } else {
                    dismiss()
                    // Marking the delivered state as loading means that when a later sheet
                    // observes this LiveData and receives the retained value again, it shows
                    // progress instead of dismissing at once.
                    state.loading = true
                }
            }
        }
    }

    private fun observeReversePosition() {
        lifecycleScope.launch {
            // collectLatest handles each emitted state in turn; an error only resets the buttons
            // and shows no message.
            marginViewModel.getReversePositionFlow().collectLatest { state ->
                when (state) {
                    is DataState.Error -> {
                        binding.laterButton.isEnabled = true
                        binding.submitButton.setShowProgress(false)
                    }

                    DataState.Loading -> {
                        binding.submitButton.setShowProgress(true)
                        binding.laterButton.isEnabled = false
                    }

                    is DataState.Success<*> -> {
                        binding.submitButton.setShowProgress(false)
                        dismiss()
                    }
                }
            }
        }
    }

    private fun observeSubmitOrder() {
        // Observed with the fragment itself as lifecycle owner, unlike the view owner used for
        // closing.
        spotViewModel.showConfirmDialogValue.observe(this) { state ->
            state?.apply {
                // A state without a dialog value is ignored; NONE is handled like SUCCESS and
                // closes the sheet.
                when (this.stateDialog ?: return@observe) {
                    StateDialog.SUCCESS -> {
                        binding.submitButton.setShowProgress(false)
                        dismiss()
                    }

                    StateDialog.ERROR -> run {
                        binding.submitButton.setShowProgress(false)
                        binding.laterButton.isEnabled = true
                    }

                    StateDialog.LOADING -> run {
                        binding.submitButton.setShowProgress(true)
                        binding.laterButton.isEnabled = false
                    }

                    StateDialog.NONE -> run {
                        binding.submitButton.setShowProgress(false)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Each event name is picked by range type, e.g. CLOSE sends later_range_in_close_position.
     */
    private fun sendLaterClickGtmEvent() {
        GTMEvents.setNewEvent(
            when (rangeType) {
                RangeType.OPEN -> "later_range_in_open_position"
                RangeType.REVERSE -> "later_range_in_reverse_position"
                RangeType.CLOSE -> "later_range_in_close_position"
            }
        )
    }

    private fun sendShowRangeDialogGtmEvent() {
        GTMEvents.setNewEvent(
            when (rangeType) {
                RangeType.OPEN -> "show_range_in_open_position"
                RangeType.REVERSE -> "show_range_in_reverse_position"
                RangeType.CLOSE -> "show_range_in_close_position"
            }
        )
    }

    private fun sendSubmitButtonGtmEvent() {
        GTMEvents.setNewEvent(
            when (rangeType) {
                RangeType.OPEN -> "submit_range_in_open_position"
                RangeType.REVERSE -> "submit_range_in_reverse_position"
                RangeType.CLOSE -> "submit_range_in_close_position"
            }
        )
    }

    private fun setupListeners() {
        binding.laterButton.setOnClickListener {
            sendLaterClickGtmEvent()
            dismiss()
        }
        binding.submitButton.setOnClickListener {
            sendSubmitButtonGtmEvent()
            // Only the action for the current type runs; CLOSE forwards positionItem even when it
            // is null.
            when (rangeType) {
                RangeType.OPEN -> spotViewModel.setOrderRequest()
                RangeType.REVERSE -> marginViewModel.reversePosition(symbol)
                RangeType.CLOSE -> marginViewModel.closePosition(positionItem)
            }
        }
        binding.closeDialogButton.setOnClickListener { dismiss() }
    }

    /**
     * Listeners and all three observers are set up on every view creation, and the show event is
     * sent each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeSubmitOrder()
        observeClosePosition()
        observeReversePosition()
        sendShowRangeDialogGtmEvent()
    }
}
