/*
 * Shows a paged easy-margin history list and lets the user share a row. Paging data from
 * WalletEasyMarginViewModel is submitted to EasyMarginHistoryAdapter on the first resume. The
 * adapter's refresh load state picks the view flipper child: 0 loading, 1 list, 2 empty, 3 error.
 * A share click stores the row and requests referral information; when that request stops loading,
 * the row is copied with the referral code and opened in a bottom sheet. The activity-scoped
 * walletViewModel.isShowLoading decides whether a refresh shows child 0.
 */
package com.lorrinia.history.wallet

import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.base.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentEasyMarginHistoryBinding
import com.lorrinia.market.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EasyMarginHistoryFragment :
    Hilt_EasyMarginHistoryFragment<FragmentEasyMarginHistoryBinding>(FragmentEasyMarginHistoryBinding::inflate) {
    private val easyMarginHistoryAdapter = EasyMarginHistoryAdapter()
    private val walletViewModel: WalletEasyMarginViewModel by activityViewModels()
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Set on the first pause and never reset, so onResume starts collecting history only on this
     * instance's first resume.
     */
    private var backFromBackground = false
    /**
     * The row whose share button was last clicked; read when referral information arrives.
     */
    private var shareItem: EasyMarginShare? = null
    override fun getInitialData() {
    }

    override fun configEvents() {
        binding.easyMarginHistoryRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // The footer shows append load states, and its retry re-runs the failed page load.
            adapter = easyMarginHistoryAdapter.withLoadStateFooter(LoadStateFooterAdapter {
                easyMarginHistoryAdapter.retry()
            })
        }
        binding.retryButton.setOnClickListener {
            // Set before retrying because onPause clears it, and without it the Loading state
            // would not switch to child 0.
            walletViewModel.isShowLoading = true
            easyMarginHistoryAdapter.retry()
        }
    }

    override fun bindObservables() {
        lifecycleScope.launch {
            easyMarginHistoryAdapter.setOnShareButtonClickListener {
                GTMEvents.setNewEvent(
                    "easymargin_share_position_click",
                    mutableListOf(
                        Pair(
                            "type",
                            "close"
                        )
                    )
                )
                shareItem = it
                // The referral result comes back through referralInformation, collected below.
                sharedViewModel.getReferralInformation(it!!.id?.toInt())
            }


            easyMarginHistoryAdapter.addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        // After a pause this flag is false, so a background refresh keeps the
                        // current child instead of showing the loader.
                        if (walletViewModel.isShowLoading) {
                            binding.historyViewFliper.displayedChild = 0
                        }

                    }
                    is LoadState.Error -> {
                        binding.historyViewFliper.displayedChild = 3
                    }
                    is LoadState.NotLoading -> {
                        // A refresh that yields zero adapter items shows child 2 with the
                        // empty-list text.
                        if (historyListIsEmpty()) {
                            binding.historyViewFliper.displayedChild = 2
                            binding.emptyList.noItemsMessage.text = getString(R.string.empty_list)
                        } else {
                            binding.historyViewFliper.displayedChild = 1
                        }
                    }
                }
            }
        }
        // Each emission forces a full reload with the loading child shown.
        walletViewModel.easyMarginHistoryLiveData.observe(viewLifecycleOwner) {
            walletViewModel.isShowLoading = true
            easyMarginHistoryAdapter.refresh()
        }
        lifecycleScope.launch {
            sharedViewModel.referralInformation.collectLatest {
                // Every non-loading emission clears each loaded row's share-spinner flag and opens
                // the sheet; with no stored row the sheet receives null.
                if (!it.isLoading) {
                    easyMarginHistoryAdapter.snapshot().items.map { item ->
                        item.isShowShareLoading = false
                    }
                    easyMarginHistoryAdapter.notifyDataSetChanged()
                    val share = if (shareItem != null) {
                        shareItem!!.copy(
                            referralCode = it.referralInformation?.referral_code
                        )
                    } else null
                    EasyMarginSharePositionBottomSheet.createInstance(share)
                        .show(parentFragmentManager, "share")
                }
            }
        }

        walletShareViewModel.getAssetsVisibilityLiveData().observe(viewLifecycleOwner) {
            // All rows are rebound so they pick up the new visibility value.
            easyMarginHistoryAdapter.assetsVisibility = it
            easyMarginHistoryAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        walletViewModel.isShowLoading = false
        backFromBackground = true
    }

    override fun onResume() {
        super.onResume()
        // Start collecting the history only once, not again after returning from the background
        if (!backFromBackground) {
            lifecycleScope.launch {
                walletViewModel.getEasyMarginHistory().collectLatest {
                    // Child 1 is shown as soon as new paging data arrives, before its load state
                    // is known.
                    binding.historyViewFliper.displayedChild = 1
                    easyMarginHistoryAdapter.submitData(lifecycle, it)
                    binding.easyMarginHistoryRecyclerView.scrollToPosition(0)
                }
            }
        }
    }

    private fun historyListIsEmpty(): Boolean {
        return easyMarginHistoryAdapter.itemCount == 0
    }
}
