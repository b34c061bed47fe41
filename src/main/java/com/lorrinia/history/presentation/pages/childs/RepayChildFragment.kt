/*
 * Shows a paged repay history list with swipe-to-refresh, switching a view flipper between panels
 * according to Paging load states. configEvents wires refresh and retry to the adapter and
 * observes the activity-scoped view model's pager. Each pager emission builds a new adapter,
 * attaches it to the list, and submits that emission's PagingData. The adapter's load-state
 * listener then picks the flipper panel and the pagination spinner.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.TransferChildFragmentBinding
import com.lorrinia.history.presentation.adapter.RepayHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class RepayChildFragment :
    Hilt_RepayChildFragment<TransferChildFragmentBinding>(TransferChildFragmentBinding::inflate) {

    /**
     * Scoped to the host activity, so the pager is shared with anything else in that activity
     * using HistoryViewModel.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()
    /**
     * Assigned only in initAdapter on a pager emission; the refresh and retry listeners expect
     * that to have happened.
     */
    private lateinit var myAdapter: RepayHistoryAdapter


    override fun bindObservables() {


    }

    override fun configEvents() {
        binding.swiperefresh.setDistanceToTriggerSync(400) // in pixels

        binding.swiperefresh.setOnRefreshListener {
            myAdapter.refresh()
            // The swipe spinner is cleared at once because the flipper's loading panel shows
            // refresh progress instead.
            binding.swiperefresh.isRefreshing = false
        }
        binding.retryButton.setOnClickListener {
            myAdapter.refresh()
        }
        historyViewModel.repayHistoryPager.observe(viewLifecycleOwner) { result ->
            initAdapter()
            // A null emission leaves the new, empty adapter in place.
            result?.let {
                myAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

    }


    private fun initAdapter() {
        myAdapter = RepayHistoryAdapter {}
        binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        myAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                binding.vfItem.displayedChild = 1
            } else {
                binding.vfItem.displayedChild = 0

                if (loadState.append is LoadState.Loading) {
                    binding.pbLoadingPaginate.visibility = View.VISIBLE
                } else {
                    binding.pbLoadingPaginate.visibility = View.GONE
                }
                // Reports the first error found, checking append, then prepend, then refresh.
                val error = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                // An error counts only if its message is non-null, non-empty and not the text
                // "null"; for example, a successful refresh with zero rows falls through to panel
                // 2.
                if (error?.error?.localizedMessage != "null" && error?.error?.localizedMessage != null && error.error.localizedMessage!!.isNotEmpty()
                ) {
                    error.error.sendFullPageErrorEvent(requireContext())
                    binding.vfItem.displayedChild = 3
                } else if (myAdapter.itemCount == 0) {
                    binding.vfItem.displayedChild = 2
                    binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                }
            }
        }
    }

    override fun getInitialData() {

    }
}
