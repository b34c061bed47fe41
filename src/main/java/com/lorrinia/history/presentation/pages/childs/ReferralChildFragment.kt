/*
 * Shows a paged list of referral entries taken from the friendsReceivePager of the activity-scoped
 * HistoryViewModel. configEvents connects swipe-to-refresh and the retry button to the adapter's
 * refresh. It then builds the adapter, attaches it to the RecyclerView and starts observing, so
 * the adapter must exist before initReferralList runs. Each PagingData emission goes to the
 * adapter, whose load-state listener chooses which child of vfItem is shown: loading, loaded,
 * error or empty.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.presentation.adapter.ReferralAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralChildFragment : Hilt_ReferralChildFragment<WalletChildFragmentBinding>(WalletChildFragmentBinding::inflate) {

    /**
     * Assigned in configEvents; the refresh and retry listeners read it only when triggered, which
     * is after it has been set.
     */
    private lateinit var myAdapter: ReferralAdapter

    /**
     * Scoped to the hosting activity, so this fragment shares one HistoryViewModel instance with
     * the activity and any sibling fragment using activityViewModels.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()

    override fun configEvents() {
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener {
            myAdapter.refresh()
            // The swipe spinner is dismissed at once, because refresh progress is shown by vfItem
            // switching to LOADING instead.
            binding.swiperefresh.isRefreshing = false
        }
        binding.retryButton.setOnClickListener {
            myAdapter.refresh()
        }

        myAdapter = ReferralAdapter()
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }

        initReferralList(myAdapter)
    }

    override fun getInitialData() {

    }

    override fun bindObservables() {

    }

    private fun initReferralList(myAdapter : ReferralAdapter){
        historyViewModel.friendsReceivePager.observe(viewLifecycleOwner ) {
            it?.let {
                // Submission is bound to the view's lifecycle rather than the fragment's, so it
                // stops when the view is destroyed.
                myAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
        myAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                binding.vfItem.displayedChild = LOADING
            } else {
                binding.vfItem.displayedChild = LOADED

                if (loadState.append is LoadState.Loading) {
                    binding.pbLoadingPaginate.visibility = View.VISIBLE
                } else {
                    binding.pbLoadingPaginate.visibility = View.GONE
                }
                // Append errors take precedence over prepend errors, then refresh errors; if none
                // is in error, errorState is null.
                val errorState = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                // Show the full-page error only when the error carries a real message
                if (
                    errorState?.error?.localizedMessage != "null" &&
                    errorState != null &&
                    errorState.error.localizedMessage.orEmpty().isNotEmpty()
                ) {
                    errorState.error.sendFullPageErrorEvent(requireContext() )
                    binding.vfItem.displayedChild = ERROR

                } else if (myAdapter.itemCount == 0) {
                    binding.vfItem.displayedChild = EMPTY
                    binding.inNoItem.noItemsMessage.text = resources.getString(ResourceIds.string.no_item)
                }
            }
        }
    }

}
