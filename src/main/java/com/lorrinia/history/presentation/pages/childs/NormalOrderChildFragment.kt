/*
 * Shows a paged list of normal orders, observing either the spot or the margin pager from an
 * activity-scoped view model depending on the market type. Each page emission rebuilds the adapter
 * and submits the data. A load-state listener then switches a view flipper between its list,
 * loading, empty and error children. Swipe and retry both refresh the adapter, and tapping an item
 * opens a detail bottom sheet.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.domain.order.normal.Order
import com.lorrinia.history.presentation.adapter.NormalOrderAdapter
import com.lorrinia.history.presentation.pages.details.ItemNormalTransactionBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NormalOrderChildFragment : Hilt_NormalOrderChildFragment<WalletChildFragmentBinding>(
    WalletChildFragmentBinding::inflate
) {

    private val historyViewModel: HistoryViewModel by activityViewModels()
    private lateinit var myAdapter: NormalOrderAdapter

    /**
     * Defaults to SPOT and is read only in configEvents, so setupParameters must run before it to
     * pick the margin pager.
     */
    private var marketType: MarketType = MarketType.SPOT

    override fun bindObservables() {}

    override fun getInitialData() {}

    /**
     * Runs on every pager emission, so each emission builds a fresh adapter and attaches a new
     * load-state listener.
     */
    private fun initAdapter(){
        myAdapter = NormalOrderAdapter(::openItemDetail)

        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }

        myAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                // Flipper child 1 is shown while a refresh is loading; child 0 holds the list.
                binding.vfItem.displayedChild = 1
            } else {
                binding.vfItem.displayedChild = 0

                binding.pbLoadingPaginate.isVisible =
                    loadState.append is LoadState.Loading

                // Errors are checked in the order append, prepend, refresh. Only the first one
                // found is kept, and it decides whether the error child is shown.
                val errorLoadState: LoadState.Error? = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }

                // With no error, the message is null, so its length defaults to 0 and the
                // condition is false. An error whose message is the literal text "null" also falls
                // through to the empty check.
                if (errorLoadState?.error?.localizedMessage != "null" && errorLoadState?.error?.localizedMessage?.length ?: 0 > 0) {
                    binding.vfItem.displayedChild = 3
                } else {
                    // When items exist, child 0 set above stays displayed.
                    if (myAdapter.itemCount == 0) {
                        binding.vfItem.displayedChild = 2
                        binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                    }
                }
            }
        }
    }

    override fun configEvents() {
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener { onSwipeRefresh() }
        binding.retryButton.setOnClickListener { onRetryClick(it) }

        // The pager is chosen once here; a later setupParameters call does not switch the
        // observer.
        if (marketType == MarketType.SPOT){
            historyViewModel.normalOrdersPager.observe(viewLifecycleOwner,Observer{
                initAdapter()
                it?.let { pageIt -> myAdapter.submitData(viewLifecycleOwner.lifecycle, pageIt) }
            })
        }else{
            historyViewModel.normalOrdersMarginPager.observe(viewLifecycleOwner,Observer{
                initAdapter()
                it?.let { pageIt -> myAdapter.submitData(viewLifecycleOwner.lifecycle, pageIt) }
            })
        }
    }

    private fun onSwipeRefresh() {
        myAdapter.refresh()
        // The swipe spinner is cleared at once, since the refresh's loading state drives flipper
        // child 1 instead.
        binding.swiperefresh.isRefreshing = false
    }

    private fun onRetryClick(it: View) {
        myAdapter.refresh()
    }

    private fun openItemDetail(order: Order) {
        val bottomSheet = ItemNormalTransactionBottomSheet(requireContext(), order)
        bottomSheet.show()
    }

    fun setupParameters(marketType: MarketType) {
        this.marketType = marketType
    }
}
