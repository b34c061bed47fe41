/*
 * Shows a dialog with a list of verification steps and a start button, all driven by a
 * dialog-scoped view model. Button clicks go to that view model as UI events. Its state LiveData
 * switches between a progress bar and the loaded content and feeds the step list. Its one-off
 * events open a panel URL through the host activity, show an error toast or open a link in the
 * browser. Trader info from the activity-shared view model is passed into the dialog's view model
 * as a UI event.
 */
package com.lorrinia.dialog.verification_start.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.databinding.DialogVerificationStartBinding
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfoModel
import com.lorrinia.viewmodel.MainBottomNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VerificationStartDialog : Hilt_VerificationStartDialog<DialogVerificationStartBinding>(
    DialogVerificationStartBinding::inflate
) {

    private val viewModel: VerificationStartViewModel by viewModels()
    /**
     * Scoped to the activity, so this dialog reads the same trader info as the host screen and its
     * other fragments.
     */
    private val traderInfoViewModel: MainBottomNavigationViewModel by activityViewModels()
    private lateinit var recyclerViewAdapter: VerificationStartStepRecyclerViewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Runs before setupObservers because onDataStateChanged calls the lateinit
        // recyclerViewAdapter; a Success state delivered before it is set would throw
        // UninitializedPropertyAccessException.
        setupRecyclerView()
        setupObservers()
    }

    private fun setupListeners() {
        binding.verificationStartButton.setOnClickListener {
            viewModel.onEvent(VerificationStartUIEvent.StartVerificationButtonClick)
        }
        binding.goToPanelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { onDataStateChanged(this, it) }
        viewModel.event.observeEvent(viewLifecycleOwner) { onViewModelEvent(this, it) }
        traderInfoViewModel.traderInfo.observe(viewLifecycleOwner) { onTraderInfoChanged(this, it) }
    }

    private fun setupRecyclerView() {
        recyclerViewAdapter = VerificationStartStepRecyclerViewAdapter()
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = recyclerViewAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        // Removes the sticky show-dialog event one second after the dialog resumes
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so if the dialog is destroyed
            // within this second it is cancelled and the sticky event is not removed.
            delay(1000)
            EventBus.getDefault().removeStickyEvent(VerificationStartEventBusModel.ShowDialog)
        }
    }

    // The click bodies of setupListeners' lambdas, for VerificationStartClickListener.
    companion object {
        @JvmStatic fun startVerificationClick(dialog: VerificationStartDialog, view: View) =
            dialog.viewModel.onEvent(VerificationStartUIEvent.StartVerificationButtonClick)

        @JvmStatic fun dismissClick(dialog: VerificationStartDialog, view: View) = dialog.dismiss()

        // The bodies of setupObservers' observer lambdas, for VerificationStartResultHandler.
        @JvmStatic fun onDataStateChanged(dialog: VerificationStartDialog, state: DataState<VerificationStartState>) {
            with(dialog) {
                when (state) {
                    is DataState.Error -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.loadedGroup.visibility = View.GONE
                    }

                    DataState.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.loadedGroup.visibility = View.GONE
                    }

                    is DataState.Success -> {
                        binding.loadedGroup.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        recyclerViewAdapter.submitList(state.data.steps)
                        // Chooses which child of the button's view switcher is shown: 1 while the
                        // UID link is loading, 0 otherwise; for example, isLoadingUidLink = true
                        // gives displayedChild 1.
                        binding.verificationStartButton.displayedChild = if (state.data.isLoadingUidLink) 1 else 0
                    }
                }
            }
        }

        @JvmStatic fun onViewModelEvent(dialog: VerificationStartDialog, event: VerificationStartVMEvent) {
            with(dialog) {
                when (event) {
                    VerificationStartVMEvent.OpenUrl -> {
                        val panelVerificationsCU =
                            CallbackToMainModel(
                                Constants.OPEN_URL,
                                url = "https://exchange.example/panel/verification-status"
                            )
                        (requireActivity() as ActionHandler).handleActionFromFragment(panelVerificationsCU)
                        // Dismisses only after the open-URL action has been handed to the
                        // activity.
                        dismiss()
                    }

                    is VerificationStartVMEvent.UidLinkError -> requireContext().showToast(
                        with(ErrorType) { event.exception.obtainErrorMessage(requireContext()) }
                    )

                    is VerificationStartVMEvent.OpenUidLinkInBrowser -> with(ExtensionFunction) { requireActivity().openBrowser(event.link) }
                }
            }
        }

        @JvmStatic fun onTraderInfoChanged(dialog: VerificationStartDialog, state: TraderInfoModel) {
            with(dialog) {
                // Null trader info is ignored, so the view model keeps its previous data. Null
                // verifications are sent as an empty list together with the isUid() flag.
                state.traderInfo?.let {
                    viewModel.onEvent(VerificationStartUIEvent.TraderInfoChanged(it.verifications.orEmpty(), it.isUid()))
                }
            }
        }
    }
}
