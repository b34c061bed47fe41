/*
 * Shows a paged list of wallet transactions for one pairing of transaction type and mode, and
 * opens a detail bottom sheet when an item is tapped. createInstance stores the mode and type in
 * the arguments bundle, and the lazy properties read them back. configEvents picks one of four
 * pagers from the activity-scoped HistoryViewModel, matching that pairing. On each emission it
 * builds a fresh adapter and submits the paging data to it. The adapter's load-state listener
 * switches the view flipper between loading, loaded, error and empty screens, and for external
 * deposits onResume refreshes the list once an earlier load has finished.
 */
package com.lorrinia.history.presentation.pages.childs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.deposit.WalletTransactionMode
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.WalletChildFragmentBinding
import com.lorrinia.history.domain.deposit.WalletTransaction
import com.lorrinia.history.presentation.adapter.WalletAdapter
import com.lorrinia.history.presentation.pages.details.ItemWalletTransactionBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletChildFragment : Hilt_WalletChildFragment<WalletChildFragmentBinding>(
    WalletChildFragmentBinding::inflate
) {

    /**
     * Set only by onResume just before a resume-triggered refresh of external deposits; while
     * true, the listener keeps the current list on screen instead of the loading child, and it is
     * cleared once the refresh state leaves Loading.
     */
    private var isRefreshing: Boolean = false
    /**
     * Becomes true only after a refresh load has left the Loading state, so onResume never starts
     * a refresh before the first load completes or while one is still running.
     */
    private var shouldRefreshOnResume = false
    private lateinit var walletAdapter: WalletAdapter
    /**
     * Throws if the key is missing or its value is null; createInstance always sets both keys, so
     * fragments built through it satisfy this.
     */
    private val walletTransactionMode: WalletTransactionMode by lazy {
        requireArguments().getSerializable(
            TRANSACTION_MODE_KEY
        )!! as WalletTransactionMode
    }
    private val walletTransactionType: WalletTransactionType by lazy {
        requireArguments().getSerializable(
            TRANSACTION_TYPE_KEY
        )!! as WalletTransactionType
    }
    /**
     * Scoped to the host activity, so every fragment of that activity observes the same pagers.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()

    /**
     * Only the external deposit pairing gets the eager adapter in onViewCreated and the refresh in
     * onResume.
     */
    private val isCryptoDeposit: Boolean by lazy {
        walletTransactionType == WalletTransactionType.deposit &&
                walletTransactionMode == WalletTransactionMode.external
    }

    companion object {

        private const val TRANSACTION_MODE_KEY: String =
            "transaction_mode_key"
        private const val TRANSACTION_TYPE_KEY: String =
            "transaction_type_key"

        /**
         * With no arguments given, the fragment shows external deposits.
         */
        fun createInstance(
            walletTransactionMode: WalletTransactionMode = WalletTransactionMode.external,
            walletTransactionType: WalletTransactionType = WalletTransactionType.deposit,
        ): WalletChildFragment {
            val childFragment = WalletChildFragment()
            childFragment.arguments =
                bundleOf(
                    TRANSACTION_MODE_KEY to walletTransactionMode,
                    TRANSACTION_TYPE_KEY to walletTransactionType
                )
            return childFragment
        }

    }

    override fun configEvents() {
        binding.swiperefresh.setDistanceToTriggerSync(400)
        // The swipe spinner is hidden at once because loading is shown through the view flipper
        // instead. The isInitialized guard skips the refresh while no pager has emitted yet,
        // because walletAdapter is a lateinit.
        binding.swiperefresh.setOnRefreshListener {
            if (::walletAdapter.isInitialized) walletAdapter.refresh()
            binding.swiperefresh.isRefreshing = false
        }
        binding.retryButton.setOnClickListener {
            if (::walletAdapter.isInitialized) walletAdapter.refresh()
        }

        when (walletTransactionType) {
            WalletTransactionType.deposit -> {
                when (walletTransactionMode) {
                    WalletTransactionMode.external -> {
                        // Every emission replaces walletAdapter and its load-state listener
                        // through initAdapter before submitting. A null emission still replaces
                        // the adapter but leaves the list empty.
                        historyViewModel.cryptoDepositPager.observe(viewLifecycleOwner) {
                            initAdapter()
                            it?.let { pagingData ->
                                walletAdapter.submitData(
                                    viewLifecycleOwner.lifecycle,
                                    pagingData
                                )
                            }
                        }
                    }

                    WalletTransactionMode.internal -> {
                        historyViewModel.internalTransactionDepositPager.observe(viewLifecycleOwner) {
                            initAdapter()
                            it?.let { pagingData ->
                                walletAdapter.submitData(
                                    viewLifecycleOwner.lifecycle,
                                    pagingData
                                )
                            }
                        }
                    }
                }
            }

            WalletTransactionType.withdraw -> {
                when (walletTransactionMode) {
                    WalletTransactionMode.external -> {
                        historyViewModel.cryptoWithdrawPager.observe(viewLifecycleOwner) {
                            initAdapter()
                            it?.let { pagingData ->
                                walletAdapter.submitData(
                                    viewLifecycleOwner.lifecycle,
                                    pagingData
                                )
                            }
                        }
                    }

                    WalletTransactionMode.internal -> {
                        historyViewModel.internalTransactionWithdrawPager.observe(viewLifecycleOwner) {
                            initAdapter()
                            it?.let { pagingData ->
                                walletAdapter.submitData(
                                    viewLifecycleOwner.lifecycle,
                                    pagingData
                                )
                            }
                        }
                    }
                }
            }

            // No pager is observed for CashFlow. isCryptoDeposit is false here, so the adapter is
            // never built, and swipe and retry do nothing.
            WalletTransactionType.CashFlow -> {}
        }
    }

    private fun initAdapter() {
        // Taps pass this fragment's own mode and type on to the detail sheet.
        walletAdapter = WalletAdapter(walletTransactionMode, walletTransactionType) {
            openItemDetail(it, walletTransactionMode, walletTransactionType)
        }
        binding.RVList.initRecyclerView(
            requireActivity(),
            walletAdapter
        )

        // Only loadState.refresh decides between the loading branch and the result branch; append
        // and prepend states are read only after refresh has left Loading.
        walletAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    when {
                        isCryptoDeposit -> {
                            // When onResume starts the refresh, isRefreshing is true, so the
                            // existing list stays visible instead of flipping to the loading
                            // screen.
                            if (!isRefreshing) {
                                binding.vfItem.setDisplayedChild(LOADING)
                            }
                        }

                        else -> binding.vfItem.setDisplayedChild(LOADING)
                    }
                    // Cleared here so that a resume while a load is in progress does not start a
                    // second refresh.
                    shouldRefreshOnResume = false
                }

                else -> {
                    isRefreshing = false
                    shouldRefreshOnResume = true
                    binding.vfItem.setDisplayedChild(LOADED)
                    when {
                        loadState.append is LoadState.Loading -> {
                            binding.pbLoadingPaginate.visibility = View.VISIBLE
                        }

                        else -> binding.pbLoadingPaginate.visibility = View.GONE
                    }
                    // Errors are taken in the order append, prepend, refresh. For example, if both
                    // append and refresh failed, the append error is the one reported.
                    val error = when {
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> {
                            null
                        }
                    }
                    // An error is reported only if its message is not null, not the literal text
                    // "null", and not empty. Any other error falls through to the empty-list
                    // check.
                    if (error?.error?.localizedMessage != "null" && error != null) {
                        if (error.error.localizedMessage?.isNotEmpty() == true) {
                            error.error.sendFullPageErrorEvent(requireContext())
                            binding.vfItem.setDisplayedChild(ERROR)
                            // Returning here keeps the ERROR child on screen, so the empty check
                            // below cannot replace it.
                            return@addLoadStateListener
                        }
                    }

                    // A finished load with no items and no reported error shows the EMPTY child
                    // with the no-item message.
                    if (walletAdapter.itemCount == 0) {
                        binding.vfItem.setDisplayedChild(EMPTY)
                        binding.inNoItem.noItemsMessage.text = resources.getString(ResourceIds.string.no_item)
                    }
                }
            }
        }
    }

    private fun openItemDetail(
        walletTransaction: WalletTransaction,
        walletTransactionMode: WalletTransactionMode,
        transactionType: WalletTransactionType
    ) {
        // A new sheet is built for each tap, showing only the tapped transaction.
        val bottomSheet = ItemWalletTransactionBottomSheet(
            requireContext(),
            walletTransaction,
            walletTransactionMode,
            transactionType
        )
        bottomSheet.show()
    }

    /**
     * Data arrives through the pager observers set up in configEvents, so this hook and
     * bindObservables do nothing.
     */
    override fun getInitialData() {}

    override fun bindObservables() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // External deposits get their adapter as soon as the view exists, so onResume always has
        // one to refresh. The other pairings build it only when their pager emits.
        if (isCryptoDeposit) {
            initAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefreshOnResume) {
            if (isCryptoDeposit) {
                isRefreshing = true
                // This refresh needs walletAdapter to be set. For external deposits, onViewCreated
                // has already built it before the fragment resumes.
                walletAdapter.refresh()
            }
        }
    }
}
