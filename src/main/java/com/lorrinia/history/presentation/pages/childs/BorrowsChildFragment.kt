/*
 * Shows a paged borrows history list from the activity-scoped HistoryViewModel, so every fragment
 * in that activity shares one pager. Each pager emission builds a fresh BorrowsHistoryAdapter,
 * attaches it to the RecyclerView and submits the data against the view lifecycle. The adapter's
 * load-state listener drives a ViewFlipper: child 1 while refreshing, 0 for the list, 3 for an
 * error and 2 for an empty result. Swipe-to-refresh and the retry button both call refresh on the
 * current adapter, so they rely on an emission having already set it.
 */
package com.lorrinia.history.presentation.pages.childs

import com.lorrinia.extfunctions.base.BaseFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.TransferChildFragmentBinding
import com.lorrinia.history.domain.borrows_history.Result
import com.lorrinia.history.presentation.adapter.BorrowsHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BorrowsChildFragment : Hilt_BorrowsChildFragment<TransferChildFragmentBinding>(TransferChildFragmentBinding::inflate) {

    private val historyViewModel: HistoryViewModel by activityViewModels()
    private lateinit var myAdapter: BorrowsHistoryAdapter

    override fun bindObservables() {}

    override fun getInitialData() {}

    override fun configEvents() {
        binding.swiperefresh.setDistanceToTriggerSync(400) // in pixels
        // The spinner is cleared at once because refresh progress is shown by the flipper's
        // loading child instead.
        binding.swiperefresh.setOnRefreshListener { myAdapter.refresh(); binding.swiperefresh.isRefreshing = false }
        binding.retryButton.setOnClickListener {
            myAdapter.refresh()
        }

        // A new adapter replaces the old one on every emission, and each new adapter gets its own
        // load-state listener in initAdapter.
        historyViewModel.borrowsHistoryPager.observe(viewLifecycleOwner) { pagingData ->
            initAdapter()
            pagingData?.let {
                myAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

    }

    private fun initAdapter() {
        myAdapter = BorrowsHistoryAdapter {  } //Send an ignore result as callback

        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
        myAdapter.addLoadStateListener { onLoadStateChanged(this, it) }
    }

    // The pager observer's and the load-state listener's bodies, for BorrowsChildCallback.
    companion object {
        /**
         * Runs the same steps as the observer in configEvents; a null PagingData still rebuilds
         * the adapter but submits nothing.
         */
        @JvmStatic fun onPagingDataChanged(fragment: BorrowsChildFragment, pagingData: PagingData<Result>?) {
            fragment.initAdapter()
            pagingData?.let {
                fragment.myAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, it)
            }
        }

        @JvmStatic fun onLoadStateChanged(fragment: BorrowsChildFragment, state: CombinedLoadStates) {
            with(fragment) {
                if (state.refresh is LoadState.Loading) {
                    binding.vfItem.displayedChild = 1
                } else {
                    binding.vfItem.displayedChild = 0
                    if (state.append is LoadState.Loading) {
                        binding.pbLoadingPaginate.visibility = View.VISIBLE
                    } else {
                        binding.pbLoadingPaginate.visibility = View.GONE
                    }

                    // condition for any types of error
                    val errorState = when {
                        state.append is LoadState.Error -> state.append as LoadState.Error
                        state.prepend is LoadState.Error -> state.prepend as LoadState.Error
                        state.refresh is LoadState.Error -> state.refresh as LoadState.Error
                        else -> null
                    }
                    // Only a non-empty message other than the literal text "null" counts as an
                    // error; a null errorState makes the second check fail, so it falls through to
                    // the empty check.
                    if (errorState?.error?.localizedMessage != "null" && !errorState?.error?.localizedMessage.isNullOrEmpty()) {
                        errorState?.error?.sendFullPageErrorEvent(requireContext())
                        binding.vfItem.displayedChild = 3

                    } else {
                        // The empty view appears only when there is no error and no items;
                        // otherwise child 0 stays shown.
                        if (myAdapter.itemCount == 0) {
                            binding.apply {
                                vfItem.displayedChild = 2
                                inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                            }
                        }
                    }
                }
            }
        }
    }
}
