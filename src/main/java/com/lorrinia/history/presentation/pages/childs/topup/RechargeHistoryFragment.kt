/*
 * Shows recharge history as a paged list, with one tab per transaction type and one cached paging
 * adapter per type, so switching tabs swaps the list's adapter. Paged data comes from the history
 * view model shared with the host activity and goes to whichever adapter is selected when it
 * arrives. Swipe, retry and refresh events all refresh that same adapter. Each adapter's
 * load-state listener switches a view flipper between its children, but only while that adapter is
 * the selected one. configEvents must call initAdapter before initTab and the observers, because
 * these all read selectedTransactionType.
 */
package com.lorrinia.history.presentation.pages.childs.topup

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.google.android.material.tabs.TabLayout
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentRechargeHistoryBinding
import com.lorrinia.history.domain.topup.RechargeResult
import com.lorrinia.history.domain.topup.RechargeTransactionType
import com.lorrinia.history.presentation.adapter.RechargeHistoryAdapter
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeHistoryFragment : Hilt_RechargeHistoryFragment<FragmentRechargeHistoryBinding>(
    FragmentRechargeHistoryBinding::inflate
) {

    private val historyViewModel: HistoryViewModel by activityViewModels() //shared with the host activity
    private val viewModel: NormalOrderChildViewModel by viewModels()
    /**
     * currentAdapter reads this, so any call before initAdapter sets it throws.
     */
    private lateinit var selectedTransactionType: RechargeTransactionType
    // one paging adapter per transaction type, created on first use
    private val rechargeAdapters = mutableMapOf<RechargeTransactionType,RechargeHistoryAdapter>()
    private fun currentAdapter(): RechargeHistoryAdapter = getAdapter(selectedTransactionType)
    /**
     * Creates and caches an adapter the first time a type is asked for, and attaches its
     * load-state listener only then, so later lookups never add a second listener.
     */
    private fun getAdapter(type: RechargeTransactionType):RechargeHistoryAdapter{
        var getAdapter = rechargeAdapters[type]
        if (getAdapter==null){
            val adapter = RechargeHistoryAdapter()
            adapter.addLoadStateListener { loadState -> handleLoadState(adapter, loadState) }
            getAdapter = adapter
            rechargeAdapters[type] = getAdapter
        }
        return getAdapter
    }
    /**
     * Maps paging load states to flipper children: 0 main, 1 loading, 2 empty, 3 error. A refresh
     * still loading takes priority and returns early.
     */
    private fun handleLoadState(
        adapter: RechargeHistoryAdapter,
        loadState: CombinedLoadStates
    ) {
        with(binding){
            // only the adapter shown in the list drives the view state
            if (adapter== currentAdapter()){
                if (loadState.refresh is LoadState.Loading) {
                    vfItem.displayedChild = 1 // Loading Screen
                    return
                }
                vfItem.displayedChild = 0 // main Screen

                if (loadState.append is LoadState.Loading) {
                    pbLoadingPaginate.visibility = View.VISIBLE
                } else {
                    pbLoadingPaginate.visibility = View.GONE
                }
                // Takes the first error in the order append, prepend, refresh, so a failed page
                // load is reported even after a successful refresh.
                val errorState = loadState.append as? LoadState.Error
                    ?: loadState.prepend as? LoadState.Error
                    ?: loadState.refresh as? LoadState.Error

                // Shows the error page only when the error has a non-empty message. An error
                // without a message falls through to the empty check.
                if (errorState?.error?.localizedMessage.toString() != "null" && (errorState?.error?.localizedMessage?.isNotEmpty() == true)) {
                    errorState.let { it.error.sendFullPageErrorEvent(requireContext()) }
                    vfItem.displayedChild = 3
                    return
                }

                // Reached only when no error page was shown. If there are items, the main child
                // set above stays.
                if (adapter.itemCount == 0) {
                    vfItem.displayedChild = 2 // show NoItem
                    inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                }
            }
        }
    }

    override fun getInitialData() {}
    /**
     * Starts from the tab stored in the shared view model, so the list opens on the last chosen
     * type.
     */
    private fun initAdapter() = with(binding) {
        selectedTransactionType = historyViewModel.rechargeSelectedTab
        with(ExtensionFunction) {
            RVList.initRecyclerView(requireActivity(), currentAdapter())
        }
    }

    private fun initTab(){
        // tabs are shown in reverse order of the enum entries
        val list = RechargeTransactionType.entries.reversed()
        binding.rechargeTabLayout.apply {
            list.forEach {
                // The second addTab argument selects the tab that matches the shared selection,
                // keeping the initial tab in step with selectedTransactionType.
                val tab = newTab().setText(it.faName)
                binding.rechargeTabLayout.addTab(tab,it== historyViewModel.rechargeSelectedTab)
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The position indexes the same reversed list used to build the tabs. A null
                    // tab falls back to position 0.
                    val position = tab?.position?:0
                    val newSelected = list[position]
                    if (newSelected!= selectedTransactionType) {
                        selectedTransactionType = newSelected
                        binding.RVList.adapter = currentAdapter()
                        // An adapter with no items yet is shown with the loading child instead of
                        // the list.
                        binding.vfItem.displayedChild = if (currentAdapter().itemCount == 0) 1 else 0
                    }
                    // Runs even when the type is unchanged, so the shared view model hears every
                    // selection.
                    historyViewModel.onTabSelected(newSelected)
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    override fun bindObservables() = Unit
    override fun configEvents()= with(binding) {
        initAdapter()
        initTab()
        // The user must pull 400 pixels before a refresh starts.
        swiperefresh.setDistanceToTriggerSync(400)
        swiperefresh.setOnRefreshListener(::onSwipeRefresh)
        retryButton.setOnClickListener(::onRetryClick)

        observeOrderHistory()
        historyViewModel.refreshOrdersEvent.observeEvent(viewLifecycleOwner,::onRefreshOrdersEvent)
        viewModel.refreshEvent.observeEvent(viewLifecycleOwner,::onRefreshEvent)
    }

    private fun observeOrderHistory() {
        historyViewModel.rechargeHistory.observe (viewLifecycleOwner){ data ->
            data?.let {
                // Submission is tied to the view lifecycle, so it stops when the view is
                // destroyed.
                currentAdapter().submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }

    private fun onSwipeRefresh() = with(binding) {
        currentAdapter().refresh()
        // Hides the swipe spinner at once. Further progress is shown through the load-state
        // handling.
        swiperefresh.isRefreshing = false
    }
    private fun onRefreshOrdersEvent(event: Unit) {
        currentAdapter().refresh()
    }
    private fun onRefreshEvent(event: Unit) {
        currentAdapter().refresh()
    }
    private fun onRetryClick(view: View?) {
        currentAdapter().refresh()
    }

    // The bodies of configEvents' observers, for RechargeHistoryDispatcher.
    companion object {
        /**
         * Does the same work as the observer in observeOrderHistory: submits to the selected
         * adapter and ignores null.
         */
        @JvmStatic fun onRechargeHistoryChanged(fragment: RechargeHistoryFragment, data: PagingData<RechargeResult>?) {
            data?.let { fragment.currentAdapter().submitData(fragment.viewLifecycleOwner.lifecycle, it) }
        }

        /**
         * Forwards to the instance handler, which refreshes the selected adapter.
         */
        @JvmStatic fun onRefreshOrdersEvent(fragment: RechargeHistoryFragment, event: Unit) = fragment.onRefreshOrdersEvent(event)

        @JvmStatic fun onRefreshEvent(fragment: RechargeHistoryFragment, event: Unit) = fragment.onRefreshEvent(event)
    }
}
