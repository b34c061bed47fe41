/*
 * Shows the interest history as a paged list fed by a pager held in the activity's
 * HistoryViewModel. Each emission of the pager rebuilds the adapter, attaches it to the
 * RecyclerView, registers the load-state listener, and then submits the data. Load states drive
 * the vfItem flipper: child 1 while refreshing, 0 for loaded, 3 for error and 2 for empty.
 * Swipe-to-refresh and the retry button both re-run the adapter's refresh.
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
import com.lorrinia.history.domain.intrest_history.Result
import com.lorrinia.history.presentation.adapter.InterestHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InterestHistoryChildFragment:
    Hilt_InterestHistoryChildFragment<TransferChildFragmentBinding>(TransferChildFragmentBinding::inflate) {

    /**
     * Scoped to the activity, so the pager is shared with the host activity and with any other
     * fragment that uses the same view model.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()




    /**
     * lateinit and set only in initAdapter, so any refresh before the first pager emission throws.
     */
    private lateinit var myAdapter: InterestHistoryAdapter
    private fun refreshAdapter() {
        myAdapter.refresh()
        // The swipe spinner is cleared right away because loading progress is shown through the
        // flipper's child 1 in applyLoadState.
        binding.swiperefresh.isRefreshing = false
    }


    override fun bindObservables() {

    }

    override fun configEvents() {
        // The value is in pixels, so the user must pull 400 px before a refresh starts.
        binding.swiperefresh.setDistanceToTriggerSync(400)
        binding.swiperefresh.setOnRefreshListener { refreshAdapter() }
        binding.retryButton.setOnClickListener { onRetryClicked(it) }
        historyViewModel.interestHistoryPager.observe(viewLifecycleOwner){
            submitPagingData(it)
        }
    }

    override fun getInitialData() {

    }

    private fun submitPagingData(data:PagingData<Result>?){
        // A fresh adapter and listener are made on every emission, replacing the previous adapter
        // on the RecyclerView.
        initAdapter()
        if (data!=null){
            myAdapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
    }

    private fun applyLoadState(loadState: CombinedLoadStates) {
        if (loadState.refresh is LoadState.Loading) {
            binding.vfItem.displayedChild = 1 //Loading
        } else {
            binding.vfItem.displayedChild = 0 //loadedState
            if (loadState.append is LoadState.Loading) {
                binding.pbLoadingPaginate.visibility = View.VISIBLE
            } else {
                binding.pbLoadingPaginate.visibility = View.GONE

            }
            // The first error found wins, in the order append, prepend, refresh; for example, if
            // both append and refresh fail, append's error is shown.
            val error =
                (loadState.append as? LoadState.Error) ?: (loadState.prepend as? LoadState.Error)
                ?: (loadState.refresh as? LoadState.Error)
            //Error
            if (!(error?.error?.localizedMessage == "null") && !error?.error?.localizedMessage.isNullOrEmpty()) {
                error.error.sendFullPageErrorEvent(requireContext())
                binding.vfItem.displayedChild = 3
            } else {
                // The empty state is shown only when there is no usable error message and no
                // items, otherwise child 0 stays visible.
                if (myAdapter.itemCount == 0) {
                    binding.vfItem.displayedChild = 2 //emptyState
                    binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                }
            }
        }
    }

    private fun initAdapter() {
        myAdapter = InterestHistoryAdapter(::ignoreResult)
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), myAdapter)
        }

        myAdapter.addLoadStateListener { loadStates -> applyLoadState(loadStates) }
    }

    private fun onRetryClicked(view: View) {
        myAdapter.refresh()
    }

    companion object {
        /**
         * A no-op item callback, so taps on rows do nothing.
         */
        private fun ignoreResult(result: Result) {

        }

        // The load-state listener's and pager observer's bodies, for InterestHistoryChildCallback.
        @JvmStatic fun onLoadStateChanged(fragment: InterestHistoryChildFragment, loadState: CombinedLoadStates) = fragment.applyLoadState(loadState)

        /**
         * Lets callers outside the class drive the same private paths the observer and listener
         * use.
         */
        @JvmStatic fun onPagingDataChanged(fragment: InterestHistoryChildFragment, data: PagingData<Result>?) = fragment.submitPagingData(data)
    }

}
