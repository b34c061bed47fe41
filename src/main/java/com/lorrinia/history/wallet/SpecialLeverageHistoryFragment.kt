/*
 * Shows a paged history list inside a view flipper whose panels are picked from the adapter's
 * refresh load state: 0 loading, 1 list, 2 empty, 3 error. Paging data is collected from the
 * activity-scoped wallet view model on the first resume, and each emission of that view model's
 * live data triggers an adapter refresh. Tapping share on an item stores it and requests referral
 * information, and a finished response opens the share bottom sheet. The isShowLoading flag
 * decides whether a refresh may cover the list with the loading panel.
 */
package com.lorrinia.history.wallet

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
class SpecialLeverageHistoryFragment :
    Hilt_SpecialLeverageHistoryFragment<FragmentEasyMarginHistoryBinding>(FragmentEasyMarginHistoryBinding::inflate) {

    private val easyMarginHistoryAdapter = SpecialLeverageHistoryAdapter()
    private val walletViewModel by activityViewModels<WalletSpecialLeverageViewModel>()
    private val sharedViewModel: SharedViewModel by viewModels()

    /**
     * Set in onPause and never cleared, so onResume starts the paging collector only once; later
     * resumes keep the collector already running in lifecycleScope.
     */
    private var backFromBackground = false
    private fun historyListIsEmpty() =
        easyMarginHistoryAdapter.itemCount == 0

    private var shareItem: EasyMarginShare? = null

    override fun bindObservables() {
        lifecycleScope.launch {
            easyMarginHistoryAdapter.setOnShareButtonClickListener {
                GTMEvents.setNewEvent("easymargin_share_position_click", mutableListOf(Pair("type", "close")))
                shareItem = it


                // The reply is handled by the referralInformation collector below, which reads the
                // stored shareItem.
                sharedViewModel.getReferralInformation(it!!.id?.toInt())

            }
            easyMarginHistoryAdapter.addLoadStateListener {
                when (it.refresh) {
                    is LoadState.NotLoading -> {
                        // After a finished refresh, zero items means the empty panel with its
                        // message, and any items means the list panel.
                        if (historyListIsEmpty()) {
                            binding.historyViewFliper.displayedChild = 2
                            binding.emptyList.noItemsMessage.text = getString(R.string.empty_list)
                        } else {
                            binding.historyViewFliper.displayedChild = 1
                        }
                    }

                    LoadState.Loading -> {
                        // The loading panel only appears while the flag is true, so refreshes
                        // after a pause keep the current panel.
                        if (walletViewModel.isShowLoading) {
                            binding.historyViewFliper.displayedChild = 0
                        }
                    }

                    is LoadState.Error -> {
                        binding.historyViewFliper.displayedChild = 3
                    }
                }
            }
        }

        // Each emission re-runs the paging source and lets that reload show the loading panel.
        walletViewModel.specialLeverageHistoryLiveDate.observe(viewLifecycleOwner) {
            walletViewModel.isShowLoading = true
            easyMarginHistoryAdapter.refresh()

        }


        lifecycleScope.launch {
            sharedViewModel.referralInformation.collectLatest { referralInformationModel ->

                if (!referralInformationModel.isLoading) {
                    // Clear previous
                    easyMarginHistoryAdapter.snapshot()
                        .items.map { it ->
                            it.isShowShareLoading = false
                        }

                    // The share spinner flags were changed in place on the snapshot items, so a
                    // full redraw is needed to show them.
                    easyMarginHistoryAdapter.notifyDataSetChanged()
                    val referralCode: String? =
                        referralInformationModel.referralInformation?.referral_code

                    // The stored item is copied with the fetched referral code, which is null when
                    // the response carries no referral information.
                    val sharedInfoData = EasyMarginSharePositionBottomSheet.createInstance(
                        shareItem?.copy(
                            referralCode = referralCode
                        ), "VIP"
                    )

                    sharedInfoData.show(parentFragmentManager, "share")
                }
            }
        }


    }

    override fun configEvents() {
        binding.easyMarginHistoryRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // The footer shows per-page load state, and its retry reloads only the failed page.
            adapter = easyMarginHistoryAdapter.withLoadStateFooter(
                footer = LoadStateFooterAdapter { easyMarginHistoryAdapter.retry() }
            )
        }
        binding.retryButton.setOnClickListener {
            // A retry from the error panel shows the loading panel while it reloads.
            walletViewModel.isShowLoading = true
            easyMarginHistoryAdapter.retry()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that refreshes after returning to the screen do not hide the list behind the
        // loading panel.
        walletViewModel.isShowLoading = false
        backFromBackground = true
    }

    override fun onResume() {
        super.onResume()
        if (!backFromBackground) {
            lifecycleScope.launch {
                walletViewModel.specialLeverageHistory.collectLatest {
                    // Each new paging generation switches to the list panel and scrolls to the
                    // top.
                    binding.historyViewFliper.displayedChild = 1
                    easyMarginHistoryAdapter.submitData(lifecycle, it)
                    binding.easyMarginHistoryRecyclerView.scrollToPosition(0)

                }
            }
        }
    }

    override fun getInitialData() = Unit

}
