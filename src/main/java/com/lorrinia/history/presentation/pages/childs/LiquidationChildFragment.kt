/*
 * Shows liquidation history as a paged list fed by the activity-scoped HistoryViewModel. Each
 * emission of liquidationHistoryPager builds a fresh adapter and submits the new PagingData
 * against the view lifecycle. Swipe-to-refresh and the retry button both refresh whichever adapter
 * is current, so they rely on an emission having created one first. The adapter's load-state
 * listener picks which child of the view flipper is shown.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.TransferChildFragmentBinding
import com.lorrinia.history.domain.liquidation.ResultsItem
import com.lorrinia.history.presentation.adapter.LiquidationHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiquidationChildFragment : Hilt_LiquidationChildFragment<TransferChildFragmentBinding>(TransferChildFragmentBinding::inflate) {

    /**
     * Assigned in initAdapter and replaced on every pager emission.
     */
    private lateinit var myAdapter: LiquidationHistoryAdapter
    private val historyViewModel by activityViewModels<HistoryViewModel>()

    override fun bindObservables() {

    }

    override fun configEvents() {

        binding.apply {
            swiperefresh.setDistanceToTriggerSync(400)
            swiperefresh.setOnRefreshListener {
                onSwipeRefresh()
            }
            retryButton.setOnClickListener {
                onRetryClick(it)
            }
        }

        historyViewModel.liquidationHistoryPager.observe(viewLifecycleOwner){
            onPagingDataChanged(it)
        }
    }

    private fun onSwipeRefresh() {
        myAdapter.refresh()
        // Cleared right away, so the swipe spinner hides and loading is shown through the view
        // flipper instead.
        binding.swiperefresh.isRefreshing = false
    }

    private fun onRetryClick(view: View) {
        myAdapter.refresh()
    }

    private fun onPagingDataChanged(pagingData: PagingData<ResultsItem>?) {
        // Each call builds a new adapter and attaches its own load-state listener, so the listener
        // always follows the current adapter.
        initAdapter()

        pagingData?.let {
            myAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    override fun getInitialData() {
    }

    private fun onResultItemClicked(item: ResultsItem) {
    }
    private fun initAdapter() {
        myAdapter = LiquidationHistoryAdapter(::onResultItemClicked)
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(
                requireActivity(), myAdapter
            )
        }
        myAdapter.addLoadStateListener { onLoadStateChanged(it) }
    }

    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        // A refresh in progress shows child 1, whatever the append and prepend states are.
        if (loadState.refresh is LoadState.Loading) {
            binding.vfItem.displayedChild = 1
        } else {

            binding.apply {
                vfItem.displayedChild = 0
                // The paging progress bar shows only while the next page is loading.
                pbLoadingPaginate.isVisible = loadState.append is LoadState.Loading

                // Append errors win over prepend, and prepend over refresh; if both append and
                // refresh fail, the append error is reported.
                val errorState = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }

                // Only show the error page when the error carries a real message
                errorState?.let {
                    // Messages that are null, empty or the literal text "null" skip the error page
                    // and fall through to the empty check.
                    if (it.error.localizedMessage != "null" && !it.error.localizedMessage.isNullOrEmpty()) {
                        it.error.sendFullPageErrorEvent(requireContext())
                        vfItem.displayedChild = 3
                        return
                    }
                }

                // For example, a finished refresh with 0 items shows child 2 with the no_item
                // text, while any items leave child 0 showing.
                if (myAdapter.itemCount == 0) {
                    vfItem.displayedChild = 2
                    binding.inNoItem.noItemsMessage.text =
                        resources.getString(R.string.no_item)
                }
            }
        }
    }
}
