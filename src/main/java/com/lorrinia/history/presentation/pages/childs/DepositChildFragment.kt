/*
 * Shows a paged list of bank transactions for one transaction type and, for deposits, one
 * transaction mode, both read from the arguments that createInstance stores. configEvents picks
 * exactly one pager LiveData from the activity-scoped HistoryViewModel by type and mode, and each
 * emission builds a fresh adapter and submits the PagingData to it. Withdrawal lists also observe
 * one-shot events for the settlement-time dialog, its error toast, per-row loading flags and list
 * refresh. The adapter's load-state listener switches a ViewFlipper between the loading, content,
 * empty and error children. Row taps open a detail bottom sheet, and settlement inquiries go back
 * to the view model by item id.
 */
package com.lorrinia.history.presentation.pages.childs

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.R
import com.lorrinia.history.databinding.DepositChildFragmentBinding
import com.lorrinia.history.domain.deposit.BankTransaction
import com.lorrinia.history.domain.enums.TransactionType
import com.lorrinia.history.domain.withdraw.WithdrawSettlementDetailsResponseModel
import com.lorrinia.history.presentation.adapter.DepositPagerAdapter
import com.lorrinia.history.presentation.pages.details.ItemTransactionBottomSheet
import com.lorrinia.history.presentation.pages.details.withdraw_settlement_time.WithdrawSettlementTimeArgs
import com.lorrinia.history.presentation.pages.details.withdraw_settlement_time.WithdrawSettlementTimeDialog
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry

/**
 * All observation is wired in configEvents, and bindObservables and getInitialData are left empty
 * here. The view binding is inflated through the function reference passed to the generated Hilt
 * base class.
 */
@AndroidEntryPoint
class DepositChildFragment :
    Hilt_DepositChildFragment<DepositChildFragmentBinding>(DepositChildFragmentBinding::inflate) {
    companion object {
        /**
         * Both keys are read back by the lazy delegates below, so a rename must change both the
         * writer and the readers.
         */
        private const val TRANSACTION_MODE_KEY = "transaction_mode_key"
        private const val TRANSACTION_TYPE_KEY = "transaction_type_key"

        /**
         * Creates an instance of the DepositChildFragment
         *
         * @param transactionMode The transaction mode of the fragment
         * @param transactionType The transaction type of the fragment
         * @return an instance of DepositChildFragment
         */
        fun createInstance(
            transactionMode: TransactionMode = TransactionMode.GATEWAY,
            transactionType: TransactionType = TransactionType.DEPOSIT
        ): DepositChildFragment {
            return DepositChildFragment().apply {
                // bundleOf stores the enum values as Serializable, which is why the delegates
                // below read them with getSerializable and a cast.
                arguments = bundleOf(
                    TRANSACTION_MODE_KEY to transactionMode,
                    TRANSACTION_TYPE_KEY to transactionType
                )
            }
        }
    }

    /**
     * This is replaced on every pager emission by initAdapter. Calling refresh or the loading
     * helpers before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var depositAdapter: DepositPagerAdapter

    /**
     * requireArguments throws if the fragment was built without arguments, and the !! throws if
     * the key is absent, so instances must come from createInstance.
     */
    private val transactionMode: TransactionMode by lazy {
        requireArguments().getSerializable(TRANSACTION_MODE_KEY)!! as TransactionMode
    }

    private val transactionType: TransactionType by lazy {
        requireArguments().getSerializable(TRANSACTION_TYPE_KEY)!! as TransactionType
    }
    /**
     * Scoped to the host activity, so sibling fragments share this view model and its pagers and
     * events.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()

    override fun configEvents() {
        binding.apply {
            swiperefresh.apply {
                // The value is in pixels and is not scaled by screen density.
                setDistanceToTriggerSync(400)
                setOnRefreshListener { refreshAndStopSpinner() }
            }
            retryButton.setOnClickListener(::onRetryClicked)
        }

        // Only one pager is observed. The mode matters only for deposits, but it is still passed
        // to the adapter and the bottom sheet for withdrawals.
        when (transactionType) {
            TransactionType.DEPOSIT -> {
                when (transactionMode) {
                    TransactionMode.GATEWAY -> {
                        // Observing with viewLifecycleOwner removes the observer when the view is
                        // destroyed, so a recreated view does not get duplicate observers.
                        historyViewModel.bankDepositPager.observe(viewLifecycleOwner) {
                            submitGatewayDepositPagingData(it)
                        }
                    }

                    TransactionMode.CARD_TO_CARD -> {
                        historyViewModel.cardToCardDepositPager.observe(viewLifecycleOwner) {
                            submitCardToCardDepositPagingData(it)
                        }
                    }

                    TransactionMode.DIRECT -> {
                        historyViewModel.directBankDepositPager.observe(viewLifecycleOwner) {
                            submitDirectDepositPagingData(it)
                        }
                    }

                    TransactionMode.BY_ID -> {
                        historyViewModel.bankAbove25MillionDepositPager.observe(viewLifecycleOwner) {
                            submitByIdDepositPagingData(it)
                        }
                    }
                }
            }

            TransactionType.WITHDRAW -> {
                historyViewModel.bankWithdrawPager.observe(viewLifecycleOwner) {
                    submitBankWithdrawPagingData(it)
                }
            }
        }

        // Only withdrawal lists react to these events, so deposit tabs sharing the view model
        // ignore them.
        if (transactionType == TransactionType.WITHDRAW) {
            historyViewModel.showWithdrawSettlementTimeDialog.observeEvent(viewLifecycleOwner) { payload ->
                showSettlementTimeDialog(payload)
            }
            historyViewModel.showWithdrawSettlementTimeError.observeEvent(viewLifecycleOwner) { payload ->
                showErrorToast(payload)
            }
            // The id is a transaction id, and the adapter marks the row with that id as loading.
            // cancelWithdrawItemLoadingEvent clears the same flag.
            historyViewModel.setWithdrawItemLoadingEvent.observeEvent(viewLifecycleOwner) { id ->
                setLoadingState(id)
            }
            historyViewModel.cancelWithdrawItemLoadingEvent.observeEvent(viewLifecycleOwner) { id ->
                cancelLoadingState(id)
            }
            historyViewModel.refreshWithdrawListEvent.observeEvent(viewLifecycleOwner) {
                refreshAdapter()
            }
        }
    }

    override fun bindObservables() {
    }

    override fun getInitialData() {
    }

    /**
     * Each call builds a new adapter and rebinds RVList to it, so data and listeners on the
     * previous adapter are dropped.
     */
    private fun initAdapter() {
        depositAdapter = DepositPagerAdapter(
            activity = requireActivity(),
            transactionMode = transactionMode,
            transactionType = transactionType,
            onInquiryWithdrawSettlementTimeClickListener = ::inquireSettlementTime,
            onClickListener = ::onItemDetailRequested
        )
        with(ExtensionFunction) {
            binding.RVList.initRecyclerView(requireActivity(), depositAdapter)
        }
        // The adapter reports load states here, and onLoadStateChanged maps them to the flipper
        // children.
        depositAdapter.addLoadStateListener(::onLoadStateChanged)
    }

    /**
     * A null PagingData leaves the fresh adapter empty. Collection through submitData is tied to
     * the view lifecycle and stops when the view is destroyed.
     */
    private fun submitDirectDepositPagingData(list: PagingData<BankTransaction>?) {
        initAdapter()
        list?.let {
            depositAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    /**
     * This is identical to the other submit methods, and only the observed source differs.
     */
    private fun submitBankWithdrawPagingData(list: PagingData<BankTransaction>?) {
        initAdapter()
        list?.let {
            depositAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    private fun submitGatewayDepositPagingData(list: PagingData<BankTransaction>?) {
        initAdapter()
        list?.let {
            depositAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    private fun submitByIdDepositPagingData(list: PagingData<BankTransaction>?) {
        initAdapter()
        list?.let {
            depositAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    private fun submitCardToCardDepositPagingData(list: PagingData<BankTransaction>?) {
        initAdapter()
        list?.let {
            depositAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    private fun refreshAdapter() {
        // The refresh reloads from the paging source and sends the states through
        // onLoadStateChanged again.
        depositAdapter.refresh()
    }

    private fun showErrorToast(error: ErrorType) {
        this.requireContext().showToast(
            text = with(ErrorType) { error.obtainErrorMessage(requireContext()) },
            errorType = error
        )
    }

    private fun setLoadingState(id: Long) {
        depositAdapter.setLoading(id)
    }

    private fun cancelLoadingState(id: Long) {
        depositAdapter.cancelLoading(id)
    }

    private fun refreshAndStopSpinner() {
        depositAdapter.refresh()
        // The spinner is hidden at once, and ViewFlipper child 1 shows the reload progress
        // instead.
        binding.swiperefresh.isRefreshing = false
    }

    /**
     * The view parameter is unused, and it exists only to match the click-listener signature for
     * the method reference.
     */
    private fun onRetryClicked(view: View) {
        depositAdapter.refresh()
    }

    private fun inquireSettlementTime(item: BankTransaction) {
        // Only the id is sent, and the outcome returns through showWithdrawSettlementTimeDialog or
        // showWithdrawSettlementTimeError.
        historyViewModel.inquiryWithdrawSettlementTime(item.id)
    }

    private fun onItemDetailRequested(item: BankTransaction) {
        openItemDetail(item)
    }

    private fun showSettlementTimeDialog(model: WithdrawSettlementDetailsResponseModel) {
        // An undeposited result with no message and no start date is reported to Sentry, and the
        // dialog is still shown. Example: deposited false, message null, startEstimatedDate ""
        // leads to a report, then the dialog.
        if (!model.deposited && model.message.isNullOrEmpty() && model.withdrawEstimationRange.startEstimatedDate.isNullOrEmpty()) {
            Sentry.captureException(Throwable("startEstimationDate should not be null"))
        }
        // Both estimate ranges are formatted by the view model before being handed to the dialog
        // arguments.
        WithdrawSettlementTimeDialog.createInstance(
            WithdrawSettlementTimeArgs(
                deposited = model.deposited,
                bestEstimated = historyViewModel.formatPersianDateTimeRange(
                    model.withdrawEstimationRange.startEstimatedDate,
                    model.withdrawEstimationRange.endEstimatedDate
                ),
                pessimisticEstimated = historyViewModel.formatPersianDateTimeRange(
                    model.withdrawEstimationRange.startPessimisticEstimatedDate,
                    model.withdrawEstimationRange.endPessimisticEstimatedDate
                ),
                message = model.message
            )
        ).show(childFragmentManager, "")
    }

    /**
     * Controls views based on different pagination states
     *
     * @param loadState Holder of states for refresh, append and previous loading operations in Paging 3.
     */
    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        // While a refresh is loading, the loading child 1 is shown whatever the append or prepend
        // states are.
        if (loadState.refresh is LoadState.Loading) {
            binding.vfItem.displayedChild = 1
        } else {
            binding.vfItem.displayedChild = 0
            // The bottom pagination spinner is shown only while more items are appending.
            if (loadState.append is LoadState.Loading) {
                binding.pbLoadingPaginate.visibility = View.VISIBLE
            } else {
                binding.pbLoadingPaginate.visibility = View.GONE
            }
            // Append errors win over prepend errors, which win over refresh errors. Example:
            // append Error with refresh NotLoading selects the append error.
            val errorState: LoadState.Error? = when {
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> {
                    null
                }
            }
            // An error counts only if its localizedMessage is non-empty and is not the literal
            // text "null". Example: an exception whose message is null falls through to the empty
            // check.
            if (errorState?.error?.localizedMessage != "null" && errorState != null && !errorState.error.localizedMessage.isNullOrEmpty()) {
                errorState.error.sendFullPageErrorEvent(requireContext())
                // Child 3 is the error page, raised together with the full-page error event.
                binding.vfItem.displayedChild = 3
            } else {
                // With no counted error and no items, the empty child 2 is shown. Otherwise child
                // 0, set above, stays visible.
                if (depositAdapter.itemCount == 0) {
                    binding.vfItem.displayedChild = 2
                    binding.inNoItem.noItemsMessage.text = resources.getString(R.string.no_item)
                }
            }
        }
    }

    /**
     * Opens bottomSheet for showing item details
     *
     * @param item Selected [BankTransaction] item, for passing data among bottomSheet and fragment.
     */
    private fun openItemDetail(item: BankTransaction) {
        // The type and mode go along so the sheet knows which kind of list the item came from.
        ItemTransactionBottomSheet.createInstance(item, transactionType, transactionMode)
            .show(childFragmentManager, "")
    }
}
