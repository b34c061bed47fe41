/*
 * Shows a paged list of prize transactions in a view flipper that switches among loading, loaded,
 * empty and error children. The activity-scoped view model supplies PagingData through LiveData,
 * and each emission builds a fresh PrizeAdapter, binds it to the recycler view with a load-state
 * listener, then submits the data. That listener drives every later screen change.
 * Swipe-to-refresh and the retry button both ask the current adapter to reload.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.domain.awards_transaction.PrizeTransaction
import com.lorrinia.history.presentation.adapter.PrizeAdapter
import com.lorrinia.history.presentation.pages.details.ItemPrizeBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrizeChildFragment :
    Hilt_PrizeChildFragment<WalletChildFragmentBinding>(
        WalletChildFragmentBinding::inflate
    ) {

    /**
     * Scoped to the host activity, so the pager is shared with anything else in that activity that
     * uses HistoryViewModel.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()
    /**
     * Assigned only in initAdapter, which runs on every pager emission, so refresh and retry act
     * on the most recently created adapter.
     */
    private lateinit var myAdapter: PrizeAdapter

    override fun bindObservables() {
    }

    override fun configEvents() {
        configSwipeRefresh()
        configRetryButton()
        observeAwardsPager()
    }

    override fun getInitialData() {
    }

    private fun configSwipeRefresh() {
        // Pull distance, in pixels, before the refresh listener fires.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener {
            refreshAdapter()
        }
    }

    private fun refreshAdapter() {
        myAdapter.refresh()
        // The swipe spinner is hidden at once, because reload progress is shown instead by the
        // flipper's LOADING child when the refresh state turns to Loading.
        binding.swiperefresh.isRefreshing = false
    }

    private fun configRetryButton() {
        binding.retryButton.setOnClickListener {
            onRetryClicked(it)
        }
    }

    private fun onRetryClicked(view: View) {
        myAdapter.refresh()
    }

    private fun observeAwardsPager() {
        historyViewModel.awardsPager.observe(viewLifecycleOwner) { pagingData ->
            submitPagingData(pagingData)
        }
    }

    private fun submitPagingData(pagingData: PagingData<PrizeTransaction>?) {
        // Runs before the null check, so even a null emission replaces the adapter and rebinds the
        // list, leaving it without data.
        initAdapter()
        if (pagingData != null) {
            // Submission runs in this lifecycle's scope and stops when the fragment's view is
            // destroyed.
            myAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }

    private fun handleLoadStates(loadState: CombinedLoadStates) {
        // Only a refresh in progress hides the list; an append in progress keeps LOADED and just
        // shows the bottom progress bar.
        if (loadState.refresh is LoadState.Loading) {
            binding.vfItem.displayedChild = LOADING
        } else {
            binding.vfItem.displayedChild = LOADED
            handlePaginateLoadingState(loadState)
            // A shown error page takes precedence over the empty-list message
            if (checkErrors(loadState)) return
            // Reached only when no error page was shown; a finished load with zero items then
            // shows the no-item message.
            checkEmptyList(loadState)
        }
    }

    private fun checkEmptyList(loadState: CombinedLoadStates) {
        if (myAdapter.itemCount == 0) {
            binding.vfItem.displayedChild = EMPTY
            binding.inNoItem.noItemsMessage.text = resources.getString(ResourceIds.string.no_item)
        }
    }

    private fun handlePaginateLoadingState(loadState: CombinedLoadStates) {
        if (loadState.append is LoadState.Loading) {
            binding.pbLoadingPaginate.visibility = View.VISIBLE
        } else {
            binding.pbLoadingPaginate.visibility = View.GONE
        }
    }

    private fun checkErrors(loadState: CombinedLoadStates): Boolean {
        // Append is checked first, then prepend, then refresh, so if an append and a refresh have
        // both failed, the append error is the one reported.
        val errorState = when {
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }
        val error = errorState?.error?.localizedMessage
        error?.let {
            // An error whose message is missing, empty or the literal text "null" is not shown and
            // yields false, so the empty-list check still runs.
            if (it != "null" && it.isNotEmpty() && errorState?.error != null) {
                errorState.error.sendFullPageErrorEvent(requireContext())
                binding.vfItem.displayedChild = ERROR
                return true
            }
        }
        return false
    }

    private fun initAdapter() {
        // Item clicks are routed through onItemClicked to open the detail sheet.
        myAdapter = PrizeAdapter(::onItemClicked)

        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }
        myAdapter.addLoadStateListener {
            handleLoadStates(it)
        }
    }

    private fun onItemClicked(prizeTransaction: PrizeTransaction) {
        openItemDetail(prizeTransaction)
    }

    private fun openItemDetail(item: PrizeTransaction) {
        // A new sheet is built for each click, using the fragment's context.
        ItemPrizeBottomSheet(context = requireContext(), prizeTransaction = item).show()
    }

    // The bodies of the pager observer, the adapter's item click and its load-state listener, for
    // PrizeChildCallback.
    companion object {
        /**
         * Same effect as a LiveData emission: a new adapter is created and bound before any data
         * is submitted.
         */
        @JvmStatic fun onAwardsPaged(fragment: PrizeChildFragment, pagingData: PagingData<PrizeTransaction>?) =
            fragment.submitPagingData(pagingData)

        @JvmStatic fun onPrizeSelected(fragment: PrizeChildFragment, item: PrizeTransaction) =
            fragment.onItemClicked(item)

        @JvmStatic fun onLoadStatesChanged(fragment: PrizeChildFragment, loadState: CombinedLoadStates) =
            fragment.handleLoadStates(loadState)
    }
}
