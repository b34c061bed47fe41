/*
 * Shows the logged-in user's margin positions that carry a borrow on at least one currency, and
 * swaps a view flipper between loading, empty, list and login screens. Position snapshots come
 * from MarginViewModel and are filtered by the "current market only" flag held in SharedViewModel.
 * The filtered list goes into NewPositionsAdapter, whose item callbacks feed actions back into the
 * view models. Close, reverse and share actions come back as one-shot events or flows that open
 * bottom sheets or show toasts. The adapter must exist before the view is configured, since both
 * configuration and observers use it.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.observeEvent
import com.lorrinia.extfunctions.pnlIsNegativeState
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.R
import com.lorrinia.market.SLTPPositionBottomSheet
import com.lorrinia.market.SharedSlTpPositionBottomSheet
import com.lorrinia.market.bottomsheet.ClosePositionBottomSheet
import com.lorrinia.market.bottomsheet.RangeConfirmationBottomSheet
import com.lorrinia.market.bottomsheet.ReverseConfirmationBottomSheet
import com.lorrinia.market.bottomsheet.RiskLevelInfoBottomSheet
import com.lorrinia.market.bottomsheet.WhyProfitLossNegativeFragment
import com.lorrinia.market.databinding.FragmentBottomBarBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.domain.entities.margin.position.MarginPositionModel
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.domain.utility.DataState
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment for the margin positions tab; all the list state it reads lives in the two
 * activity-scoped view models.
 */
@AndroidEntryPoint
class PositionsMarginFragment :
    Hilt_PositionsMarginFragment<FragmentBottomBarBinding>(FragmentBottomBarBinding::inflate) {
    /**
     * Assigned in getInitialData, and read by configEvents and bindObservables, so getInitialData
     * has to run before either of them.
     */
    lateinit var positionsAdapter: NewPositionsAdapter

    /**
     * Holds the position whose share button was tapped last, so that the referral result, which
     * arrives later, knows which position to share.
     */
    private var mPositionModelItem: PositionModelItem? = null
    private val marginViewModel: MarginViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Observers are registered only for logged-in users; a guest sees the login screen that
     * configEvents sets up and no data is observed.
     */
    @SuppressLint("SetTextI18n")
    override fun bindObservables() {
        if (!isLogin())
            return

        marginViewModel.marginPositionState.observe(viewLifecycleOwner, ::handlePositionState)

        // Re-filters the last known snapshot whenever the market checkbox flag changes, so the
        // list updates without a new request to the server.
        sharedViewModel.isCheckCurrentMarket.observe(viewLifecycleOwner) { isCheckCurrentMarket ->
            binding.inCheckBoxLayout.checkBox.isChecked = isCheckCurrentMarket
            // A null snapshot means nothing has loaded yet, so nothing is redrawn.
            marginViewModel.marginPositionState.value?.let { position ->
                val wallets = if (isCheckCurrentMarket)
                    position.wallets.filter { it.pair.symbol == marginViewModel.marginSymbol.value }
                else position.wallets

                // skip positions with no borrow on either currency
                val borrowingPositions = wallets?.filter {
                    // Example: borrows "0" and "12.5" keep the position, while "0" and "0.00" drop
                    // it.
                    val firstBorrow = BigDecimal(it.first_currency_credit.borrow)
                    val secondBorrow = BigDecimal(it.second_currency_credit.borrow)
                    // compareTo ignores scale, so a borrow of "0.00" counts as zero and that
                    // position is dropped like one with a plain "0".
                    !(firstBorrow.compareTo(BigDecimal.ZERO) == 0 && secondBorrow.compareTo(BigDecimal.ZERO) == 0)
                }

                // While a request is in flight the LOADING child set by handlePositionState stays
                // visible.
                if (!position.loading) {
                    if (borrowingPositions.isNullOrEmpty())
                        binding.vfItem.displayedChild = EMPTY
                    else {
                        binding.vfItem.displayedChild = SUCCESS
                        positionsAdapter.positionList = borrowingPositions
                    }
                }
            }

        }

        // Passes the pairs with a reverse request in progress to the adapter, which shows a
        // loading state on those rows.
        marginViewModel.reversePositionLoadingSymbolPairs.observe(viewLifecycleOwner) {
            positionsAdapter.setLoadingItems(it)
        }

        // Opens the close sheet with the first currency's position value as a Double, the pair
        // symbol and the full position.
        marginViewModel.showClosePositionBottomSheetEvent.observeEvent(viewLifecycleOwner) {
            val positionModelItem = it
            val dialogBottom =
                ClosePositionBottomSheet.createInstance(
                    positionModelItem.first_currency_credit.position_value.toDouble(),
                    positionModelItem.pair.symbol,
                    positionModelItem
                )
            dialogBottom.show(childFragmentManager, "")
        }

        // Opens a confirmation sheet of type CLOSE for the position carried by the event.
        marginViewModel.showClosePositionConfirmationBottomSheetEvent.observeEvent(
            viewLifecycleOwner
        ) {
            val dialogBottom = RangeConfirmationBottomSheet.createInstance(
                it.pair.symbol,
                RangeConfirmationBottomSheet.RangeType.CLOSE,
                it
            )
            dialogBottom.show(childFragmentManager, "")
        }

        marginViewModel.closePositionErrorEvent.observeEvent(viewLifecycleOwner) {
            requireContext().showToast(
                (getString(R.string.error_occurred_try_again_later)),
                errorType = ErrorType.Other()
            )
        }

        // Waits for the referral lookup started by openShareBottomSheet. A referral code opens the
        // share sheet for the stored position, and an error shows a toast. Either way the matching
        // row's share-loading flag is updated.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.referralInformation.collectLatest { referralModel->
                if (referralModel.referralInformation?.referral_code != null) {
                    // Also checked because a referral result can arrive before any share button
                    // was tapped.
                    if (mPositionModelItem != null) {
                        val shareBottomSheet = SharedSlTpPositionBottomSheet.createInstance(
                            initialSymbol = referralModel.id,
                            referralCode = referralModel.referralInformation?.referral_code ?:"",
                            positionModelItem = mPositionModelItem!!
                        )
                        shareBottomSheet.show(parentFragmentManager, "sharedSlTpPositionBottomSheet")
                    }
                }
                else if(referralModel.errorType!= null){
                    requireContext().showToast((referralModel.errorType?.let {
                        with(ErrorType) { it.obtainErrorMessage(requireContext()) }
                    }
                        ).toString(),errorType = referralModel.errorType)
                }
                // firstOrNull skips the update if the adapter no longer holds a position
                // with this id, for example after the list was refreshed while the referral
                // request was in flight.
                positionsAdapter.positionList.firstOrNull { it.id == referralModel.id }?.isLoadingShare = referralModel.isLoading
                // The whole list is redrawn because the row whose flag changed is not tracked by
                // index.
                positionsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Applies one snapshot. Loading shows the spinner, an error only shows a toast and keeps the
     * current child, and success filters and shows the list.
     */
    private fun handlePositionState(position: MarginPositionModel?) {
        if (position == null)
            return

        if (position.loading) {
            binding.vfItem.displayedChild = LOADING
        } else if (position.errorType != null) {
            requireContext().showToast(position.errorType?.let {
                with(ErrorType) { it.obtainErrorMessage(requireContext()) }
            }, errorType = position.errorType)
        } else {
            // Uses the same market filter and borrow filter as the checkbox observer, so both
            // paths show the same rows.
            val list =
                if (sharedViewModel.isCheckCurrentMarket.value == true) {
                    position.wallets?.filter { it.pair.symbol == marginViewModel.marginSymbol.value }
                } else position.wallets

            // skip positions with no borrow on either currency
            val borrowingPositions = list?.filter {
                val firstBorrow = BigDecimal(it.first_currency_credit.borrow)
                val secondBorrow = BigDecimal(it.second_currency_credit.borrow)
                !(firstBorrow.compareTo(BigDecimal.ZERO) == 0 && secondBorrow.compareTo(BigDecimal.ZERO) == 0)
            }

            if (borrowingPositions.isNullOrEmpty()) {
                binding.vfItem.displayedChild = EMPTY
                // The negative-PnL banner is hidden when there is nothing to list, and otherwise
                // follows pnlIsNegativeState.
                binding.negativePnlLayout.root.isVisible = false
            } else {
                binding.negativePnlLayout.root.isVisible = pnlIsNegativeState
                binding.vfItem.displayedChild = SUCCESS
                positionsAdapter.positionList = borrowingPositions
            }
        }

        // Runs for every non-null snapshot, loading and error included. Example: symbol "ETH_USDT"
        // makes the button end with "ETH/USDT".
        binding.inNoItem.showAllOrders.apply {
            text =
                "${getString(R.string.watch_position_list)} ${marginViewModel.marginSymbol.value?.replace("_", "/")}"

            setOnClickListener {
                // A null symbol, or one without an underscore, falls back to the fixed default
                // pair before the transfer page is asked to open.
                sharedViewModel.setOpenTransferPageEvent(marginViewModel.marginSymbol.value.let {
                    if (it == null || !it.contains("_")) "BTC_USDT" else it
                })
            }
        }

    }

    /**
     * Needs an activity, so it must run after the fragment is attached.
     */
    override fun getInitialData() {
        positionsAdapter = NewPositionsAdapter(requireActivity())
    }

    /**
     * A guest gets the login screen with login and register buttons and no market checkbox. A
     * logged-in user gets the list, the item actions and the reverse and PnL wiring.
     */
    override fun configEvents() {
        if (!isLogin()) {
            binding.vfItem.displayedChild = LOGIN
            binding.inNoLogin.noItemsMessage.text = resources.getString(R.string.positions_login_first)
            binding.inNoLogin.btnLogin.setOnClickListener {
                sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/login-req")
            }
            binding.inNoLogin.btnRegister.setOnClickListener {
                WebEngageEvents.signUpButtonClickEvent()
                sharedViewModel.setOpenUrlEvent("https://exchange.example/auth/register-req")
            }
            binding.inCheckBoxLayout.root.visibility = View.GONE

        } else {
            binding.RVList.itemAnimator = null
            with(ExtensionFunction) { binding.RVList.initRecyclerView(requireActivity(), positionsAdapter) }

            // Tapping anywhere on the row flips the checkbox and stores the new value. The
            // isCheckCurrentMarket observer then sets the box again and re-filters the list.
            binding.inCheckBoxLayout.clRoot.setOnClickListener {
                binding.inCheckBoxLayout.checkBox.apply {
                    isChecked = !isChecked
                    sharedViewModel.setCheckCurrentMarket(binding.inCheckBoxLayout.checkBox.isChecked)
                }
            }

            binding.inNoItem.noItemsMessage.text = getString(R.string.no_position)
            binding.inNoItem.noPosition.isVisible = true
            // Each adapter callback sends its action to a view model or opens a sheet. Results
            // come back through the observers in bindObservables or through the flows below.
            positionsAdapter.setOnItemClickListener(object :
                NewPositionsAdapter.OnItemClickListener {
                override fun onClosePositionClick(item: PositionModelItem) {
                    GTMEvents.setNewEvent("clicked_position_close_btn")
                    marginViewModel.showClosePosition(item)


                }

                // Only starts the referral request. The share sheet itself is opened by the
                // referral collector in bindObservables.
                override fun openShareBottomSheet(positionModelItem: PositionModelItem) {
                    mPositionModelItem = positionModelItem
                    sharedViewModel.getReferralInformation(type = positionModelItem.id)
                }

                override fun reversePositionClick(
                    pairSymbol: String,
                    limitPrice: String,
                    isLong: Boolean,
                    firstCurrencyIsBorrowable: Boolean,
                    secondCurrencyIsBorrowable: Boolean
                ) {
                    // Example: reversing a long position when the first currency is not borrowable
                    // shows the short-side error, and reversing a short position when the second
                    // currency is not borrowable shows the long-side error.
                    if (isLong && !firstCurrencyIsBorrowable) {
                        showBorrowableErrorDialog(
                            getString(com.lorrinia.designsystem.R.string.short_fa),
                            pairSymbol
                        )
                        return // Prevent further execution if the condition is met
                    }
                    if (!isLong && !secondCurrencyIsBorrowable) {
                        showBorrowableErrorDialog(
                            getString(com.lorrinia.designsystem.R.string.long_fa),
                            pairSymbol
                        )
                        return // Prevent further execution if the condition is met
                    }

                    // Proceed with the reversePositionClick logic
                    marginViewModel.getReverseData(pairSymbol,limitPrice)
                }


                // Selecting the symbol that is already active does nothing, so no redundant symbol
                // update is sent.
                override fun onSelectedItemClick(symbol: String) {
                    if (marginViewModel.marginSymbol.value == symbol)
                        return

                    sharedViewModel.updateMarginSymbol(symbol)

                }

                override fun setSlTpClick(item: PositionModelItem) {
                    GTMEvents.setNewEvent("Show_SlTp_Setting")
                    // The sheet cannot be dismissed by tapping outside it, and the callback passed
                    // to it reloads the isolated wallet so the list picks up the new SL/TP values.
                    SLTPPositionBottomSheet(
                        requireContext(),
                        item,
                        marginViewModel,
                        viewLifecycleOwner
                    ) {
                        marginViewModel.getIsolatedWallet()
                    }.apply {
                        setCancelable(false)
                    }.show()
                }

                override fun onRiskLevelClick() {
                    RiskLevelInfoBottomSheet().show(
                        parentFragmentManager,
                        "pnlInfo"
                    )
                }
            })

            // After a successful reverse, the isolated wallet is reloaded so the positions
            // refresh. The Loading and Error states do nothing here.
            lifecycleScope.launch {
                marginViewModel.getReversePositionFlow().collectLatest {
                    when (it) {
                        is DataState.Error -> {}
                        DataState.Loading -> {}
                        is DataState.Success -> {
                            marginViewModel.getIsolatedWallet()
                        }
                    }

                }
            }

            // Shows the reverse confirmation sheet with the data carried by the event.
            marginViewModel.goToReverseConfirmationBottomSheet.observeEvent(viewLifecycleOwner) {
                ReverseConfirmationBottomSheet
                    .createInstance(it)
                    .show(parentFragmentManager, "reversePositionBottomSheet")
            }

            marginViewModel.showReversePositionError.observeEvent(viewLifecycleOwner) {
                requireContext().showToast(with(ErrorType) { it.obtainErrorMessage(requireContext()) }, errorType = it)
            }
            binding.negativePnlLayout.root.setOnClickListener {
                WhyProfitLossNegativeFragment().show(
                    parentFragmentManager,
                    ""
                )
            }

            // Checks the negative-PnL banner again once the explanation sheet reports, under this
            // key, that it was dismissed.
            parentFragmentManager.setFragmentResultListener(
                "why_profit_loss_negative_fragment_is_dismissed", this
            ) { _, _ ->
                binding.negativePnlLayout.root.isVisible = pnlIsNegativeState
            }
        }

    }

    /**
     * Shown on the activity's fragment manager rather than this fragment's.
     */
    private fun showBorrowableErrorDialog(sideType: String, pairSymbol: String) {
        val dialog = ReverseBorrowableErrorDialog.newInstance(sideType, pairSymbol)
        dialog.show(requireActivity().supportFragmentManager, ReverseBorrowableErrorDialog::class.java.name)
    }

    /**
     * These are indexes of the children inside vfItem, so they must match the order of those
     * children in the layout.
     */
    companion object {
        private const val LOADING = 1
        private const val LOGIN = 3
        private const val SUCCESS = 0
        private const val EMPTY = 2
    }

}
