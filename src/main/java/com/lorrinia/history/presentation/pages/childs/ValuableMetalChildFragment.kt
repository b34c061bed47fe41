/*
 * Shows the valuable metal history list, driving a multi-child view between loading, empty, loaded
 * and error states from the DataState emitted by an activity-scoped HistoryViewModel. configEvents
 * builds the adapter, requests the first fetch, wires swipe-to-refresh and the retry button to
 * that same fetch, and then observes the result.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.presentation.adapter.ValuableMetalHistoryAdapter
import com.lorrinia.history.utility.DataState

@AndroidEntryPoint
class ValuableMetalChildFragment :
Hilt_ValuableMetalChildFragment<WalletChildFragmentBinding>(WalletChildFragmentBinding::inflate) {
    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    private val historyViewModel by activityViewModels<HistoryViewModel>()
    /**
     * The observer below uses this, so initAdapter must run before a Success state can arrive.
     */
    private lateinit var myAdapter: ValuableMetalHistoryAdapter

    private fun initAdapter() {
        myAdapter = ValuableMetalHistoryAdapter()
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
    }

    override fun getInitialData() {
    }


    override fun configEvents() {
        binding.pbLoadingPaginate.visibility = View.GONE
        initAdapter()

        // Initial data fetch
        historyViewModel.getValuableMetalHistory()

        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener {
            historyViewModel.getValuableMetalHistory()
            // Clears the spinner at once rather than when the fetch ends; progress then depends on
            // a Loading state being emitted.
            binding.swiperefresh.isRefreshing = false
        }

        binding.retryButton.setOnClickListener {
            historyViewModel.getValuableMetalHistory()
        }

        // Bound to the view lifecycle, so the observer is dropped with the view and receives the
        // latest state again when re-attached.
        historyViewModel.valuableMetalHistoryLiveData.observe(viewLifecycleOwner) {
            when (it) {
                DataState.Loading -> {
                    binding.vfItem.displayedChild = LOADING
                }
                is DataState.Success -> {
                    // A null list and an empty list both show the no-item message.
                    if (it.data.isNullOrEmpty()) {
                        binding.vfItem.displayedChild = EMPTY
                        binding.inNoItem.noItemsMessage.text = getString(R.string.no_item)
                    } else {
                        binding.vfItem.displayedChild = LOADED
                        myAdapter.submitList(it.data)
                    }
                }
                is DataState.Error -> {
                    it.errorType.sendFullPageErrorEvent(requireContext())
                    binding.vfItem.displayedChild = ERROR
                }
            }
        }
    }

    override fun bindObservables() {
    }

}
