/*
 * Dialog that picks a view-flipper page from the trader info held by the activity-scoped
 * MainBottomNavigationViewModel. It shows page 1 when the trader can deposit both IRT and crypto,
 * and page 2 otherwise. Every button dismisses it. The verification button first asks the host
 * activity, through ActionHandler, to open the verification-status URL. Each resume schedules
 * removal of the ShowDialog sticky event one second later. The companion functions repeat the
 * click bodies as static methods that take the dialog explicitly.
 */
package com.lorrinia.dialog.base_steps_completed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.databinding.DialogBaseStepsCompletedBinding
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.viewmodel.MainBottomNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BaseStepsCompletedDialog :
    Hilt_BaseStepsCompletedDialog<DialogBaseStepsCompletedBinding>(
        DialogBaseStepsCompletedBinding::inflate,
    ) {
    private val traderInfoViewModel: MainBottomNavigationViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Clear the sticky event that opened this dialog after a short delay
        lifecycleScope.launch {
            // Because this runs in lifecycleScope, the removal is cancelled if the fragment is
            // destroyed within that second, and the sticky event then stays posted.
            delay(1000)
            EventBus.getDefault()
                .removeStickyEvent(BaseStepsCompletedEventBusModel.ShowDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a model with
        // null traderInfo leaves the displayed child unchanged.
        traderInfoViewModel.traderInfo.observe(viewLifecycleOwner) { model ->
            model.traderInfo?.let { traderInfo ->
                binding.viewFlipper.displayedChild = when {
                    // For example, canDepositIRT true and canDepositCrypto false selects child 2;
                    // child 0 is never chosen here.
                    traderInfo.canDepositIRT() && traderInfo.canDepositCrypto() -> 1
                    else -> 2
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            button.setOnClickListener {
                dismiss()
            }
            goToPanelButton.setOnClickListener {
                dismiss()
            }
            // The cast throws if the host activity does not implement ActionHandler; the dialog is
            // dismissed only after the action is handed over.
            photoVerificationButton.setOnClickListener {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        Constants.OPEN_URL,
                        url = "https://exchange.example/panel/verification-status",
                    ),
                )
                dismiss()
            }
        }
    }

    // The click bodies of setupListeners' lambdas, for BaseStepsCompletedClickListener.
    companion object {
        @JvmStatic fun onCloseClick(dialog: BaseStepsCompletedDialog, view: View) = dialog.dismiss()

        @JvmStatic fun onGoToPanelClick(dialog: BaseStepsCompletedDialog, view: View) = dialog.dismiss()

        @JvmStatic fun onVerificationClick(dialog: BaseStepsCompletedDialog, view: View) {
            (dialog.requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    Constants.OPEN_URL,
                    url = "https://exchange.example/panel/verification-status",
                ),
            )
            dialog.dismiss()
        }
    }
}
