/*
 * Shows completed futures orders in a list whose loading, empty, login and content states are
 * switched by a FuturesStateListBinder. getInitialData creates the adapter and binder,
 * configEvents sets up the login prompt and the current-market switch, and bindObservables fills
 * the adapter from the view model's state flow. Both lateinit fields are assigned in
 * getInitialData, so the other two hooks depend on it having run first. A change to the
 * current-market switch goes to the activity-scoped shared view model, and that model's flow sets
 * the switch and forwards the value to the done-orders view model.
 */
package com.lorrinia.extfunctions.futures.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.FuturesTradeSharedViewModel
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.databinding.FragmentFuturesDoneOrdersBinding
import com.lorrinia.extfunctions.futures.presentation.state_list.FuturesStateListBinder
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FuturesDoneOrdersFragment :
    Hilt_FuturesDoneOrdersFragment<FragmentFuturesDoneOrdersBinding>(FragmentFuturesDoneOrdersBinding::inflate) {

    /**
     * Both properties request the same view model class from the activity, so they resolve to one
     * shared instance.
     */
    private val sharedViewModel: FuturesTradeSharedViewModel by activityViewModels()
    private val tradeSharedViewModel: FuturesTradeSharedViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * nested, and sibling fragments under the same parent share this instance.
     */
    val futuresDoneOrderViewModel: FuturesDoneOrderViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Assigned in getInitialData, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var doneOrdersAdapter: FuturesDoneOrdersTradeAdapter
    private lateinit var stateListBinder: FuturesStateListBinder

    override fun getInitialData() {
        // The view model receives this fragment's lifecycle callbacks, not those of the view
        // lifecycle.
        lifecycle.addObserver(futuresDoneOrderViewModel)

        // The first callback posts a sticky event, so a history screen that subscribes later still
        // receives it, and then switches the bottom tab. The second callback opens a details sheet
        // for the tapped order.
        doneOrdersAdapter = FuturesDoneOrdersTradeAdapter(
            {
                // Opens the futures history screen
                EventBus.getDefault()
                    .postSticky(HistoryEventBus("FUTURES_DONE_ORDERS", MarketType.FUTURES.useName))
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                        valueRoute = IdItem.HISTORY
                    )
                )
            },
            { doneOrderItem ->
                FuturesDoneOrderHistoryDetailsBottomSheet.createInstance(doneOrderItem, true)
                    .show(childFragmentManager, "")
            }
        )
        stateListBinder = FuturesStateListBinder.attach(binding.RVList, doneOrdersAdapter)
    }

    override fun configEvents() {
        // The toggle listener below is still registered when the user is logged out.
        if (!isLogin()) {
            stateListBinder.showNoLogin(
                message = resources.getString(R.string.orders_login_first),
                onLogin = ::openLogin,
                onRegister = ::openSignUp
            )
        }

        // A user toggle only updates the shared view model, and the collector in bindObservables
        // carries the value on to the done-orders view model.
        stateListBinder.setOnCheckedChangeListener { isChecked ->
            tradeSharedViewModel.onChangeOnlyCurrentMarket(isChecked)
        }
    }

    override fun bindObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives.
            futuresDoneOrderViewModel.doneOrdersStateFlow.collectLatest { state ->
                when (state) {
                    is DataState.Error -> {
                        stateListBinder.showEmpty(getString(R.string.empty_list))
                        requireContext().showToast(
                            text = with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                            errorType = state.errorType,
                        )
                    }

                    DataState.Loading -> {
                        // The old rows are cleared before the loading view appears, so stale
                        // orders are not shown.
                        doneOrdersAdapter.currentList = arrayListOf()
                        doneOrdersAdapter.notifyDataSetChanged()
                        stateListBinder.showLoading()
                    }

                    is DataState.Success -> {
                        // A null payload is treated like an empty list and shows the empty
                        // message.
                        val orders = state.data ?: emptyList()
                        doneOrdersAdapter.currentList = orders.toMutableList()
                        doneOrdersAdapter.notifyDataSetChanged()
                        if (orders.isEmpty()) {
                            stateListBinder.showEmpty(getString(R.string.empty_list))
                        } else {
                            stateListBinder.showList()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tradeSharedViewModel.onlyCurrentMarketState.collectLatest { isChecked ->
                stateListBinder.setCheckedSilently(isChecked)
                futuresDoneOrderViewModel.onChangeOnlyCurrentMarket(isChecked)
            }
        }

        sharedViewModel.changeFuturesTradeMarketSymbol.observe(viewLifecycleOwner) {
            // Posting defers the scroll until pending layout has run, which covers a list that is
            // being refreshed for the new symbol.
            binding.RVList.post {
                binding.RVList.scrollToPosition(0)
            }
        }
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement ActionHandler.
     */
    private fun openLogin() {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                id = Constants.OPEN_URL,
                url = "https://app.example/auth/login-req"
            )
        )
    }

    private fun openSignUp() {
        // The analytics event is sent before the page is opened.
        WebEngageEvents.signUpButtonClickEvent()
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                id = Constants.OPEN_URL,
                url = "https://app.example/auth/register-req"
            )
        )
    }

    companion object {
        /**
         * The argument bundle is empty.
         */
        fun createInstance() = FuturesDoneOrdersFragment().apply {
            arguments = bundleOf()
        }
    }
}
