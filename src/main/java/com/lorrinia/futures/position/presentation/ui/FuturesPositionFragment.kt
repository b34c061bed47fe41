/*
 * Shows the logged-in user's open futures positions and keeps the list in step with the selected
 * market and the "only current market" filter. bindObservables collects three flows on the view
 * lifecycle: the shared filter flag (mirrored into the switch and the positions view model), the
 * positions DataState (pushed through the adapter's differ, with the loader, empty or list state
 * chosen in each commit callback), and the trade market identity (forwarded as a symbol to two
 * view models). configEvents wires the filter switch and the row actions. Both lateinit fields are
 * set in getInitialData, so it has to run before the other two touch them.
 */
package com.lorrinia.futures.position.presentation.ui

import android.os.SystemClock
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.FuturesTradeSharedViewModel
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.presentation.FuturesDoneOrderViewModel
import com.lorrinia.extfunctions.futures.presentation.state_list.FuturesStateListBinder
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.showToast
import com.lorrinia.futures.databinding.FragmentFuturesPositionBinding
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.presentation.adapter.FuturesPositionsAdapter
import com.lorrinia.futures.position.presentation.viewmodels.FuturesPositionsViewModel
import com.lorrinia.futures.trade.presentation.FuturesEducationBottomSheet
import com.lorrinia.futures.trade.presentation.FuturesTradeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FuturesPositionFragment :
    Hilt_FuturesPositionFragment<FragmentFuturesPositionBinding>(FragmentFuturesPositionBinding::inflate) {

    /**
     * Activity-scoped, so every fragment in the same activity that asks for it gets this instance.
     */
    val futuresPositionsViewModel: FuturesPositionsViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so it is the parent's instance; requireParentFragment throws
     * if this fragment is not nested in another.
     */
    val futuresTradeViewModel: FuturesTradeViewModel by viewModels(
        ownerProducer = ::getTradeViewModelOwner
    )
    val futuresDoneOrderViewModel: FuturesDoneOrderViewModel by viewModels(
        ownerProducer = ::getDoneOrderViewModelOwner
    )
    private val sharedViewModel: FuturesTradeSharedViewModel by activityViewModels()
    private lateinit var futurePositionAdapter: FuturesPositionsAdapter
    private lateinit var stateListBinder: FuturesStateListBinder

    private fun getTradeViewModelOwner(): ViewModelStoreOwner = requireParentFragment()

    private fun getDoneOrderViewModelOwner(): ViewModelStoreOwner = requireParentFragment()

    override fun bindObservables() {
        // Logged-out users get no collectors at all; configEvents shows the login prompt in their
        // place.
        if (!isLogin()) {
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.onlyCurrentMarketState.collectLatest { onlyCurrentMarket ->
                stateListBinder.setCheckedSilently(onlyCurrentMarket)
                // The switch and the positions view model both follow the shared flag, whether the
                // change came from this switch or from another screen sharing the activity view
                // model.
                futuresPositionsViewModel.onChangeOnlyCurrentMarket(onlyCurrentMarket)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            futuresPositionsViewModel.getFuturesPositionsStateFlow().collectLatest { state ->
                when (state) {
                    // The loader is shown only after the empty list is committed, so it never sits
                    // over rows from the previous list.
                    DataState.Loading -> futurePositionAdapter.differ.submitList(emptyList()) { showLoadingState() }
                    is DataState.Success -> {
                        // A successful result with null data is treated as no positions. The empty
                        // or list state is chosen only once the differ has committed these rows,
                        // so it matches what the adapter shows.
                        val positions = state.data.orEmpty()
                        futurePositionAdapter.differ.submitList(positions) {
                            updatePositionsView(positions)
                        }
                    }
                    is DataState.Error -> {
                        // Through the differ too, so a loader still waiting on its commit
                        // callback is dropped and does not come back over the empty row.
                        futurePositionAdapter.differ.submitList(emptyList()) {
                            stateListBinder.showEmpty(getString(R.string.empty_list))
                        }
                        // A toast appears for every error emission, on top of the empty row.
                        requireContext().showToast(
                            text = with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                            errorType = state.errorType,
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            futuresTradeViewModel.marketIdentityFlow.collectLatest { marketIdentity ->
                if (marketIdentity.base != "--" && marketIdentity.quote != "--") {
                    val marketSymbol = marketIdentity.marketSymbol
                    futuresPositionsViewModel.setCurrentMarketSymbol(marketSymbol)
                    futuresDoneOrderViewModel.setCurrentMarketSymbol(marketSymbol)
                }
            }
        }

        // The event's payload is not read. Any market change only scrolls the list back to the
        // top.
        sharedViewModel.changeFuturesTradeMarketSymbol.observe(viewLifecycleOwner) { event ->
            onTradeMarketSymbolChanged(event)
        }
    }

    private fun onTradeMarketSymbolChanged(event: Event<String>) {
        // Posted to the list's message queue, so the scroll runs after work already queued there
        // rather than right away.
        binding.RVList.post {
            scrollListToTop()
        }
    }

    private fun scrollListToTop() {
        binding.RVList.scrollToPosition(0)
    }

    private fun onOnlyCurrentMarketChanged(isChecked: Boolean) {
        // Writes only to the shared view model. The change reaches the positions view model
        // through the onlyCurrentMarketState collector in bindObservables.
        sharedViewModel.onChangeOnlyCurrentMarket(isChecked)
    }

    override fun configEvents() {
        if (!isLogin()) {
            // When logged out, the list area shows a login prompt and no switch or row listeners
            // are attached.
            stateListBinder.showNoLogin(
                getString(R.string.positions_login_first),
                ::onLoginClick,
                ::onSignUpClick
            )
            return
        }

        stateListBinder.setOnCheckedChangeListener { isChecked ->
            onOnlyCurrentMarketChanged(isChecked)
        }

        futurePositionAdapter.setOnItemClickListener(
            object : FuturesPositionsAdapter.OnItemClickListener {
                // One timestamp is shared by both close actions, so a tap on either blocks the
                // other for one second. It starts at zero, so the first tap is not held back by an
                // earlier one.
                private var lastClosePositionClickTime = 0L

                override fun onClosePositionClick(item: FuturesPositionItemModel?) {
                    if (!shouldHandlePositionClick()) {
                        return
                    }
                    FuturesSelectClosePositionTypeBottomSheet
                        .createInstance(item)
                        .show(childFragmentManager, "futuresSelectClosePositionType")
                }

                override fun onInstantClosePositionClick(item: FuturesPositionItemModel?) {
                    // A null item or symbol does nothing and does not start the one-second window,
                    // because the check runs inside the let.
                    item?.marketSymbol?.let {
                        if (!shouldHandlePositionClick()) {
                            return
                        }
                        FuturesClosePositionsBottomSheetFragment.createInstance(it)
                            .show(childFragmentManager, "futuresInstantClosePositionConfirmation")
                    }
                }

                // Share, market and SL/TP taps are not throttled. This sheet goes to the parent's
                // fragment manager, while both close sheets use the child manager.
                override fun onSharePositionClick(item: FuturesPositionItemModel?) {
                    FuturesSharePositionBottomSheet.createInstance(item)
                        .show(parentFragmentManager, "futuresSharePositionBottomSheet")
                }

                override fun setMarketClick(item: FuturesPositionItemModel?) {
                    item?.marketSymbol?.let { marketSymbol ->
                        sharedViewModel.updateFuturesTradeMarketSymbol(marketSymbol)
                    }
                }

                override fun setSlTpClick(item: FuturesPositionItemModel?) {
                    GTMEvents.setNewEvent("Show_SlTp_Setting")
                    // The sheet gets the positions view model and the view lifecycle owner; its
                    // callback triggers a fresh positions fetch.
                    val sheet = FuturesSLTPPositionBottomSheet(
                        requireContext(),
                        item,
                        futuresPositionsViewModel,
                        viewLifecycleOwner
                    ) { dialog ->
                        refreshPositions(dialog)
                    }
                    // Back presses and outside taps do not close the sheet.
                    sheet.setCancelable(false)
                    sheet.show()
                }

                // Ignores repeated close taps within one second.
                private fun shouldHandlePositionClick(): Boolean {
                    val currentTime = SystemClock.elapsedRealtime()
                    // Example: last accepted tap at 5000 ms, new tap at 5600 ms gives 600 < 1000
                    // and is rejected without moving the timestamp, so a tap at 6000 ms is
                    // accepted.
                    if (currentTime - lastClosePositionClickTime < 1000L) {
                        return false
                    }
                    lastClosePositionClickTime = currentTime
                    return true
                }
            }
        )
    }

    private fun refreshPositions(sheet: BottomSheetDialog) {
        // Only the view model reload runs here; the dialog is not touched.
        futuresPositionsViewModel.getFuturesPositions()
    }

    override fun getInitialData() {
        futurePositionAdapter = FuturesPositionsAdapter(requireContext())
        stateListBinder = FuturesStateListBinder.attach(binding.RVList, futurePositionAdapter)
        // With no item animator, rows are replaced without change animations whenever a new list
        // is committed.
        binding.RVList.itemAnimator = null
    }

    /**
     * The cast throws if the host activity is not an ActionHandler; the same holds for the sign-up
     * and margin-transfer actions.
     */
    private fun onLoginClick() {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(Constants.OPEN_URL, url = "https://exchange.example/auth/login-req")
        )
    }

    private fun onSignUpClick() {
        WebEngageEvents.signUpButtonClickEvent()
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(Constants.OPEN_URL, url = "https://exchange.example/auth/register-req")
        )
    }

    private fun openMarginTransferPage() {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                Constants.OPEN_URL,
                url = "https://exchange.example/panel/wallet/margin/transfer?tab=market&to=specialMargin"
            )
        )
    }

    private fun showEducationSheet() {
        FuturesEducationBottomSheet().show(childFragmentManager, "futuresEducation")
    }

    private fun showLoadingState() {
        stateListBinder.showLoading()
    }

    private fun updatePositionsView(list: List<FuturesPositionItemModel>) {
        if (list.isEmpty()) {
            // An empty result offers a margin transfer link and the education sheet instead of a
            // plain empty message.
            stateListBinder.showEmptyLayoutWithTransferAndEducation(
                getString(R.string.no_active_position),
                ::openMarginTransferPage,
                ::showEducationSheet
            )
        } else {
            stateListBinder.showList()
        }
    }
}
