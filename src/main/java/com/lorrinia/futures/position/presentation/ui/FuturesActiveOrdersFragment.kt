/*
 * Shows the user's active futures orders in a list, backed by an activity-scoped positions view
 * model and a shared trade view model. getInitialData creates the lateinit adapter and state-list
 * binder, and configEvents and bindObservables both use them, so it must run first. Order state
 * flows from the positions view model into the adapter, and each DataState picks loading, list,
 * empty or toast. The "only current market" switch makes a round trip: a user change goes to the
 * shared view model, whose state flow then sets the switch and forwards the value to the positions
 * view model.
 */
package com.lorrinia.futures.position.presentation.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.FuturesTradeSharedViewModel
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.presentation.state_list.FuturesStateListBinder
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.futures.databinding.FragmentFuturesActiveOrdersBinding
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import com.lorrinia.futures.position.presentation.adapter.FuturesActiveOrdersAdapter
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FuturesActiveOrdersFragment :
    Hilt_FuturesActiveOrdersFragment<FragmentFuturesActiveOrdersBinding>(
        FragmentFuturesActiveOrdersBinding::inflate
    ) {

    private val futuresPositionsViewModel: FuturesPositionsViewModel by activityViewModels()
    private val tradeSharedViewModel: FuturesTradeSharedViewModel by activityViewModels()
    /**
     * Same class and same activity scope as tradeSharedViewModel, so activityViewModels resolves
     * both fields to one instance.
     */
    private val sharedViewModel: FuturesTradeSharedViewModel by activityViewModels()

    private lateinit var activeOrdersAdapter: FuturesActiveOrdersAdapter
    private lateinit var stateListBinder: FuturesStateListBinder

    override fun bindObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            futuresPositionsViewModel.getFuturesActiveOrdersState().collectLatest { state ->
                when (state) {
                    DataState.Loading -> {
                        // Clears the previous orders while reloading, so stale rows never sit
                        // under the loading indicator.
                        activeOrdersAdapter.submitList(emptyList())
                        stateListBinder.showLoading()
                    }

                    is DataState.Success -> {
                        // A null payload is treated like an empty list, so it shows the empty
                        // message rather than failing.
                        val list = state.data.orEmpty()
                        activeOrdersAdapter.submitList(list)
                        if (list.isEmpty()) {
                            stateListBinder.showEmpty(getString(DesignSystemResources.string.empty_list))
                        } else {
                            stateListBinder.showList()
                        }
                    }

                    is DataState.Error -> {
                        // On error the empty message is shown and a toast carries the error text;
                        // the adapter keeps whatever list it last received.
                        stateListBinder.showEmpty(getString(DesignSystemResources.string.empty_list))
                        requireContext().showToast(
                            text = with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                            errorType = state.errorType,
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The shared value is the single source for both the switch and the positions filter,
            // so a change made elsewhere in the activity also updates this screen.
            tradeSharedViewModel.onlyCurrentMarketState.collectLatest { enabled ->
                stateListBinder.setCheckedSilently(enabled)
                futuresPositionsViewModel.onChangeOnlyCurrentMarket(enabled)
            }
        }

        // Cancel results arrive as one-shot Event wrappers, so a result is handled once and not
        // again after the view is recreated.
        futuresPositionsViewModel.getCancelOrderLiveData().observeEvent(viewLifecycleOwner) { result ->
            onCancelOrderStateChanged(result)
        }

        // The payload is ignored; any market symbol change only scrolls the list to the top.
        sharedViewModel.changeFuturesTradeMarketSymbol.observe(viewLifecycleOwner) { data ->
            onScrollToTopEvent(data)
        }
    }

    override fun configEvents() {
        // Login is checked only when events are configured, so the prompt reflects the state at
        // that moment.
        if (!isLogin()) {
            stateListBinder.showNoLogin(
                message = resources.getString(DesignSystemResources.string.orders_login_first),
                onLogin = { onLoginClick() },
                onRegister = { onSignUpClick() },
            )
        }

        activeOrdersAdapter.setOnClickListener(object :
            FuturesActiveOrdersAdapter.OnItemClickListener {
            override fun onCancelClick(item: FuturesActiveOrderItem) {
                // Cancelling needs both an order type and its title resource; if either is null,
                // the tap does nothing.
                item.orderType?.titleEnResId?.let { resId ->
                    futuresPositionsViewModel.cancelOrder(item.orderId, getString(resId))
                }
            }

            override fun onDetailsClick(item: FuturesActiveOrderItem) {
                // Shown with an empty tag in the child fragment manager, so the sheet is tied to
                // this fragment's lifecycle.
                FuturesActiveOrderDetailsBottomSheet.createInstance(item)
                    .show(childFragmentManager, "")
            }
        })

        stateListBinder.setOnCheckedChangeListener { checked ->
            onOnlyCurrentMarketChanged(checked)
        }
    }

    override fun getInitialData() {
        // Registered on the fragment lifecycle, not the view lifecycle, so the view model sees the
        // fragment's start and stop events.
        lifecycle.addObserver(futuresPositionsViewModel)
        activeOrdersAdapter = FuturesActiveOrdersAdapter(requireActivity())
        stateListBinder = FuturesStateListBinder.attach(binding.RVList, activeOrdersAdapter)
    }

    private fun onOnlyCurrentMarketChanged(isOnlyCurrentMarket: Boolean) {
        tradeSharedViewModel.onChangeOnlyCurrentMarket(isOnlyCurrentMarket)
    }

    private fun onCancelOrderStateChanged(result: DataState<*>) {
        when (result) {
            // Only failures reach the user here; loading and success give no feedback from this
            // handler.
            DataState.Loading -> Unit
            is DataState.Error -> {
                requireContext().showToast(
                    text = with(ErrorType) { result.errorType.obtainErrorMessage(requireContext()) },
                    errorType = result.errorType,
                )
            }

            is DataState.Success<*> -> Unit
        }
    }

    // Jump back to the top of the list when the traded market changes.
    private fun onScrollToTopEvent(event: Event<*>) {
        // Posting defers the scroll until pending layout work, such as a newly submitted list, has
        // run.
        binding.RVList.post { binding.RVList.scrollToPosition(0) }
    }

    private fun onSignUpClick() {
        // Only sign-up sends an analytics event before navigating; login does not.
        WebEngageEvents.signUpButtonClickEvent()
        val navigationModel = CallbackToMainModel(
            id = Constants.OPEN_URL,
            url = "https://trading.example/auth/register-req",
        )
        (requireActivity() as ActionHandler).handleActionFromFragment(navigationModel)
    }

    private fun onLoginClick() {
        // Same navigation path as sign-up, with a login address instead of the registration one.
        val navigationModel = CallbackToMainModel(
            id = Constants.OPEN_URL,
            url = "https://trading.example/auth/login-req",
        )
        (requireActivity() as ActionHandler).handleActionFromFragment(navigationModel)
    }
}
