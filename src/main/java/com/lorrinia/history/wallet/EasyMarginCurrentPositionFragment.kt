/*
 * Shows the user's current easy-margin positions in a list and opens bottom sheets to share a
 * position or view its details. Position states come from the activity-scoped
 * WalletEasyMarginViewModel as DataState LiveData; each state picks a view switcher child and
 * fills the adapter. A share click stores the item in shareItem and asks SharedViewModel for
 * referral information, and once that flow stops loading, the share sheet is built from the stored
 * item. An item click collects a details flow from the wallet view model, clears that item's
 * loading flag, then shows the details sheet or an error toast.
 */
package com.lorrinia.history.wallet

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentEasyMarginCurrentPositionBinding
import com.lorrinia.history.utility.DataState
import com.lorrinia.market.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * a simple [Fragment] for easy margin current position wallets
 * @see [EasyMarginBaseFragment]
 */
@AndroidEntryPoint
internal class EasyMarginCurrentPositionFragment :
    Hilt_EasyMarginCurrentPositionFragment<FragmentEasyMarginCurrentPositionBinding>(
        FragmentEasyMarginCurrentPositionBinding::inflate
    ) {

    private val easyMarginCurrentPositionAdapter = EasyMarginCurrentPositionAdapter()

    private val sharedViewModel: SharedViewModel by viewModels()

    // scoped to the host activity
    private val walletMarginViewModel: WalletEasyMarginViewModel by activityViewModels()
    /**
     * Set on every share click and read later, when referral information arrives, so the sheet
     * always uses the most recently clicked item.
     */
    private var shareItem: EasyMarginShare? = null

    override fun getInitialData() {
    }

    override fun bindObservables() {
        lifecycleScope.launch { collectEasyMarginWallet() }
        
        easyMarginCurrentPositionAdapter.setOnShareButtonClickListener { item ->
            shareItem = item
            // A null id passes null rather than failing the conversion.
            sharedViewModel.getReferralInformation(shareItem!!.id?.toInt())
            GTMEvents.setNewEvent("easymargin_share_position_click", mutableListOf(Pair("type", "open")))
        }

        lifecycleScope.launch {
            sharedViewModel.referralInformation.collectLatest {
                // Every non-loading emission opens the sheet, including one whose
                // referralInformation is null, which leaves the referral code null in the copied
                // item; collectLatest cancels handling of an older emission when a newer one
                // arrives.
                if (!it.isLoading) {
                    // stop the share loading indicator on every item
                    easyMarginCurrentPositionAdapter.currentList.map { it.isShowShareLoading = false; easyMarginCurrentPositionAdapter.notifyDataSetChanged() }

                    // If no share click has happened yet, shareItem is null and createInstance
                    // receives null.
                    EasyMarginSharePositionBottomSheet.createInstance(shareItem?.copy(referralCode = it.referralInformation?.referral_code))
                        .show(parentFragmentManager, "")
                }
            }
        }
    }

    override fun configEvents() {
        initCurrentPositionRecyclerView()
    }

    /**
     * a method for observing easymargin positions data
     */
    private fun collectEasyMarginWallet() {
        walletMarginViewModel.easyMarginCurrentPositionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                DataState.Loading -> {
                    // The switcher children are used as 2 for loading, 3 for error, 0 for an empty
                    // list and 1 for the filled list.
                    binding.viewSwitcher.displayedChild = 2
                }
                is DataState.Error -> {
                    binding.viewSwitcher.displayedChild = 3
                }
                is DataState.Success -> {
                    if (it.data.isEmpty()) {
                        binding.viewSwitcher.displayedChild = 0
                        binding.emptyList.noItemsMessage.text = getString(R.string.empty_list)
                        // The history fetch and the move to pager page 0 happen only while
                        // isMoveToEasyMarginHistory is false, so an empty list does not repeat
                        // them once that flag is true.
                        if (!walletMarginViewModel.isMoveToEasyMarginHistory) {
                            walletMarginViewModel.getEasyMarginHistory()
                            walletMarginViewModel.updateEasyMarginViewPagerPosition(0)
                        }
                    } else {
                        binding.viewSwitcher.displayedChild = 1
                        easyMarginCurrentPositionAdapter.submitList(it.data)
                    }
                }
            }
        }
    }

    /**
     * a method for initializing easymargin positions data recyclerview
     */
    private fun initCurrentPositionRecyclerView() {
        binding.easyMarginCurrentPositionRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = easyMarginCurrentPositionAdapter
            itemAnimator = null
        }
        // Item clicks are wired here, after the adapter is attached, while share clicks are wired
        // in bindObservables.
        onCurrentPositionClickListener()

        binding.retryButton.setOnClickListener {
            // Retrying only asks the view model to refresh; the observer in
            // collectEasyMarginWallet then shows the new state.
            walletMarginViewModel.onEasyMarginCurrentPositionRefresh()
        }
    }

    /**
     * a method for observing click event for current position regarding details and closing position
     */
    private fun onCurrentPositionClickListener() {
        easyMarginCurrentPositionAdapter.onItemClick = { wallet ->
            lifecycleScope.launch {
                // A null wallet asks for details of id -1.
                walletMarginViewModel.getEasyMarginDetails(wallet?.id ?: -1).collectLatest { details ->
                    when (details) {
                        DataState.Loading -> {

                        }
                        is DataState.Error -> {
                            // The same item objects are kept, and only the one equal to the
                            // clicked wallet has its loading flag cleared in place before the list
                            // is resubmitted.
                            easyMarginCurrentPositionAdapter.submitList(easyMarginCurrentPositionAdapter.currentList.map {
                                if (it == wallet) {
                                    it.loading = false
                                }
                                it
                            })
                            easyMarginCurrentPositionAdapter.notifyDataSetChanged()
                            // The toast text is the description of the error type carried by the
                            // Error state.
                            requireContext().showToast(details.errorType.description)
                        }
                        is DataState.Success -> {
                            easyMarginCurrentPositionAdapter.submitList(easyMarginCurrentPositionAdapter.currentList.map {
                                if (it == wallet) {
                                    it.loading = false
                                }
                                it
                            })
                            easyMarginCurrentPositionAdapter.notifyDataSetChanged()
                            // Both the fetched details and the clicked list item go to the sheet.
                            EasyMarginDetailsBottomSheetFragment.createInstance(details.data, wallet).show(parentFragmentManager, "")
                        }
                    }
                }

            }
        }
    }
}
