/*
 * Shows paged PnL history in RVList under a swipe-to-refresh layout, with vfItem switching between
 * list, loading, empty and error panels. configEvents wires swipe and retry and collects the
 * paging flow from the activity-scoped HistoryViewModel. Each emission builds a fresh adapter, and
 * that adapter's load-state listener picks which vfItem child is displayed.
 */
package com.lorrinia.history.presentation.pages.childs

import com.lorrinia.extfunctions.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.PnlChildFragmentBinding
import com.lorrinia.history.presentation.adapter.MarginDonePnlHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PnlHistoryChildFragment : Hilt_PnlHistoryChildFragment<PnlChildFragmentBinding>(PnlChildFragmentBinding::inflate) {
    private val historyViewModel by activityViewModels<HistoryViewModel>()
    private lateinit var myAdapter: MarginDonePnlHistoryAdapter


    override fun bindObservables() {
    }

    override fun configEvents() {
        // The distance is in pixels, so a longer pull is needed before a refresh fires.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener {
            onRefreshSwipe()
        }
        binding.retryButton.setOnClickListener {
            onRetryClick(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when a new PagingData arrives; myAdapter is
            // only set after the first emission, so swipe or retry before then would hit an
            // uninitialized lateinit.
            historyViewModel.getPnlHistory().collectLatest {
                initAdapter()
                myAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }

    override fun getInitialData() {
    }
    private fun onRefreshSwipe() {
        myAdapter.refresh()
        // The swipe spinner is cleared at once; loading progress is then shown through vfItem by
        // the load-state listener.
        binding.swiperefresh.isRefreshing = false
    }
    private fun onRetryClick (view: View) {
        myAdapter.refresh()
    }
    private fun initAdapter() {
        myAdapter = MarginDonePnlHistoryAdapter()
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(
                requireActivity(),
                myAdapter
            )
        }
        myAdapter.addLoadStateListener {
            handleLoadStates(it)
        }
    }
    private fun handleLoadStates(loadState: CombinedLoadStates) {
        when {
            loadState.refresh is LoadState.Loading -> {
                binding.vfItem.displayedChild = 1
            }
            else -> {
                binding.vfItem.displayedChild = 0
                if (loadState.append is LoadState.Loading) {
                    binding.pbLoadingPaginate.visibility = View.VISIBLE
                } else {
                    binding.pbLoadingPaginate.visibility = View.GONE
                }
                // Append errors win over prepend, which win over refresh, so only one error is
                // reported per state change.
                val errorState = loadState.append as? LoadState.Error
                    ?: loadState.prepend as? LoadState.Error
                    ?: loadState.refresh as? LoadState.Error
                // The error page is shown only for errors carrying a real message
                if (errorState?.error?.localizedMessage != "null" && errorState != null && !errorState.error.localizedMessage.isNullOrEmpty()) {
                    errorState.error.sendFullPageErrorEvent(requireContext())
                    binding.vfItem.displayedChild = 3
                } else if (myAdapter.itemCount == 0) {
                    binding.vfItem.displayedChild = 2
                    binding.inNoItem.noItemsMessage.text =
                        resources.getString(ResourceIds.string.no_item)
                }
            }
        }
    }
}
