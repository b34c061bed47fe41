/*
 * Shows one section of the history screen, chosen by the id of the ItemHistoryModel given to
 * createInstance. configEvents calls tabLayouts, which does one of three things: it hosts a single
 * child page in flContainer2, builds a row of buttons through inflateList whose taps redraw the
 * row and run a page action, or, for orders, sets up a three-page ViewPager2. Excel export and the
 * download progress collector both use the activity-scoped HistoryViewModel. They flip
 * excelViewSwitch to child 1 on request and back to 0 when the flow ends. The filter button label
 * follows a FilterModel LiveData from that view model.
 */
package com.lorrinia.history

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lorrinia.designsystem.HistoryType
import com.lorrinia.designsystem.ItemHistoryModel
import com.lorrinia.designsystem.TypeItems
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.showToast
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.extfunctions.deposit.WalletTransactionMode
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.OrderHistoryViewPagerAdapter
import com.lorrinia.extfunctions.main_class.ViewPagerAdapter
import com.lorrinia.history.R as ResourceIds
import com.lorrinia.history.databinding.FragmentHistoryChildBinding
import com.lorrinia.history.domain.enums.TransactionType
import com.lorrinia.history.models.Download
import com.lorrinia.history.presentation.pages.childs.BorrowsChildFragment
import com.lorrinia.history.presentation.pages.childs.DepositChildFragment
import com.lorrinia.history.presentation.pages.childs.DustChildFragment
import com.lorrinia.history.presentation.pages.childs.InterestHistoryChildFragment
import com.lorrinia.history.presentation.pages.childs.LiquidationChildFragment
import com.lorrinia.history.presentation.pages.childs.OtherChildFragment
import com.lorrinia.history.presentation.pages.childs.PnlHistoryChildFragment
import com.lorrinia.history.presentation.pages.childs.PrizeChildFragment
import com.lorrinia.history.presentation.pages.childs.ReferralChildFragment
import com.lorrinia.history.presentation.pages.childs.RepayChildFragment
import com.lorrinia.history.presentation.pages.childs.SwapChildFragment
import com.lorrinia.history.presentation.pages.childs.TransactionMode
import com.lorrinia.history.presentation.pages.childs.TransferChildFragment
import com.lorrinia.history.presentation.pages.childs.ValuableMetalChildFragment
import com.lorrinia.history.presentation.pages.childs.WalletChildFragment
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoDepositFragment
import com.lorrinia.history.presentation.pages.childs.futures.FuturesBonusHistoryFragment
import com.lorrinia.history.presentation.pages.childs.futures.FuturesDoneOrderHistoryFragment
import com.lorrinia.history.presentation.pages.childs.futures.FuturesPositionHistoryFragment
import com.lorrinia.history.presentation.pages.childs.futures.FuturesTransfersHistoryFragment
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildFragment
import com.lorrinia.history.presentation.pages.childs.topup.RechargeHistoryFragment
import com.lorrinia.history.presentation.pages.details.MarginOrderHistoryBottomSheetFragment
import com.lorrinia.history.presentation.pages.details.OrderHistoryFilterBottomSheet
import com.lorrinia.history.wallet.FilterModel
import com.lorrinia.market_tmp.model.OrderType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Binding inflation comes from BaseFragment through FragmentHistoryChildBinding::inflate. Almost
 * every method here reads binding, so they all need the fragment's view to exist.
 */
class ChildHistoryFragment :
    BaseFragment<FragmentHistoryChildBinding>(FragmentHistoryChildBinding::inflate) {


    /**
     * Both arguments travel in the fragment's arguments Bundle, so they survive re-creation of the
     * fragment. They are read back by the lazy properties below.
     */
    companion object {
        private const val DATA_ITEM_HISTORY_KEY = "data_item_history_key"
        private const val FILTER = "filter"
        /**
         * A filter that matches none of the keys checked in tabLayouts, including the default
         * value, opens the toman page for both the deposit and withdraw sections.
         */
        fun createInstance(
            dataItemHistoryModel: ItemHistoryModel,
            filter: String = ""
        ) = ChildHistoryFragment().apply {
            // bundleOf throws for value types it cannot store, so ItemHistoryModel must be a type
            // a Bundle accepts, such as Parcelable or Serializable.
            arguments = bundleOf(DATA_ITEM_HISTORY_KEY to dataItemHistoryModel, FILTER to filter)
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one HistoryViewModel instance with
     * every other fragment of that activity that requests it the same way. The download flow and
     * the filter LiveData both come from it.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()

    /**
     * A new adapter is made on each tabLayouts call, and only the deposit branch of openToman
     * fills it. tabLayouts assigns it before any branch can reach openToman.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * Assigned only in addOrderFilterHistory, that is only for the ORDERS section. Reading it in
     * any other section throws UninitializedPropertyAccessException.
     */
    private lateinit var orderHistoryViewPagerAdapter: OrderHistoryViewPagerAdapter
    /**
     * Keeps openToman from adding the four deposit pages to viewPagerAdapter twice. tabLayouts
     * resets it to false each time it creates a new adapter.
     */
    var isOpenedToman = false

    /**
     * Evaluated on first access. It throws if the fragment has no arguments or the key is missing,
     * so instances must be built through createInstance.
     */
    private val dataItemHistoryModel
            by lazy { requireArguments().get(DATA_ITEM_HISTORY_KEY)!! as ItemHistoryModel }

    /**
     * Same precondition as the model above. createInstance always stores a non-null string, so the
     * !! holds for fragments built that way.
     */
    private val filter by lazy { requireArguments().getString(FILTER)!! }


    override fun appRouteName(): List<String> {
        // Locale.ROOT keeps the lowercasing independent of the device language. If the type and id
        // print as MARGIN and ORDERS, the route is "/app/history/margin/orders".
        return listOf("/app/history/${dataItemHistoryModel.historyType.toString().lowercase(Locale.ROOT)}/${dataItemHistoryModel.id.toString().lowercase(Locale.ROOT)}")
    }

    override fun bindObservables() {
    }

    /**
     * tabLayouts runs first because it builds the section's content and sets which controls are
     * visible. The click listeners and the download collector come after it. The collector is
     * started for every section, including those whose export control tabLayouts hides.
     */
    override fun configEvents() {
        tabLayouts()
        // Only the deposit section can make this control visible, through showCryptoDeposit; the
        // other branches hide btnProblemDeposit.
        binding.tvResolveProblem.setOnClickListener {
            openDepositCheckUrl(it)
        }

        onExcelDownloadClickListener()

        observeDownloadExcelProgress()

         binding.filterButton.setOnClickListener {
             showOrderFilterSheet(it)
         }
    }

    /**
     * Hands the host activity a CallbackToMainModel carrying a fixed deposit-check address. The
     * cast throws ClassCastException if the host activity does not implement ActionHandler.
     */
    private fun openDepositCheckUrl(view: View) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                0,
                null,
                null,
                "https://exchange.example/panel/history/deposit-check"
            )
        )
    }

    /**
     * Shows a new OrderHistoryFilterBottomSheet on the parent fragment manager under the tag
     * "filter". The count on the button is not set here; it changes when the
     * updateOrderHistoryWithFilter observer, registered for ORDERS, delivers a FilterModel.
     */
    private fun showOrderFilterSheet(view: View) {
        val filterBottomSheet = OrderHistoryFilterBottomSheet()
        filterBottomSheet.show(parentFragmentManager, "filter")
    }

    /**
     * Counts how many of three criteria are active and writes the count into the filter button
     * label. A criterion counts when marketIds is non-empty, when orderState is neither null nor
     * "0", and when orderSide is anything but "0", which includes null. Example: marketIds [5],
     * orderState "0" and orderSide "2" give a count of 2, so the label becomes the filter text
     * followed by "(2)".
     */
    private fun countOfFilter(filterModel: FilterModel) {
        var count = 0;
        if (!filterModel.marketIds.isNullOrEmpty())
            count++

        if (filterModel.orderState != null && filterModel.orderState != "0")
            count++

        if (filterModel.orderSide != "0")
            count++

        if (count == 0) {
            binding.filterButton.text = "فیلتر"
        } else {
            binding.filterButton.text = "فیلتر ($count)"
        }
    }


    /**
     * The MARGIN history type does not download here; it opens
     * MarginOrderHistoryBottomSheetFragment instead. Any other type shows the progress child,
     * requests the report for that type's enum name and logs the analytics event.
     */
    private fun onExcelDownloadClickListener() {
        binding.exportExcelButton.setOnClickListener {
            if (dataItemHistoryModel.historyType == HistoryType.MARGIN) {
                MarginOrderHistoryBottomSheetFragment().show(parentFragmentManager, "")
            } else {
                // Child 1 holds the progress display. observeDownloadExcelProgress switches back
                // to child 0 when it receives Finished or Error.
                binding.excelViewSwitch.displayedChild = 1
                historyViewModel.downloadOrderReportExcel(dataItemHistoryModel.historyType.name)
                // The event is sent as soon as the request starts, not when the file arrives.
                sendDownloadOrderExelGtmEvent()
            }
        }
    }

    /**
     * collectLatest cancels the handling of an older value if a newer one arrives before that
     * handling completes.
     */
    private fun observeDownloadExcelProgress() {
        // This coroutine is tied to the view lifecycle, since it touches binding.
        viewLifecycleOwner.lifecycleScope.launch {
            historyViewModel.downloadProgressFlow.collectLatest {
                when (it) {
                    is Download.Progress -> {
                        // percent is passed to setProgress unchanged, so it is measured against
                        // the max the layout gives the progress bar.
                        binding.downloadExcelProgressBar.setProgress(it.percent)
                    }

                    is Download.Finished -> {
                        binding.excelViewSwitch.displayedChild = 0
                        // openExcelFile is a Context extension declared inside ExtensionFunction,
                        // and with(ExtensionFunction) brings it into scope for requireContext().
                        with(ExtensionFunction) { requireContext().openExcelFile(it.file) }
                    }

                    is Download.Error -> {
                        binding.excelViewSwitch.displayedChild = 0
                        // The toast text and its error type are both derived from the same message
                        // through the ErrorType helpers.
                        showToast(
                            context = requireContext(),
                            text = with(ErrorType) { it.msg.obtainErrorMessage(requireContext()) },
                            errorType = ErrorType.obtainErrorType(it.msg)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends one analytics event, download_excel_of_orders, with the history type's enum name as
     * the trade_type parameter.
     */
    private fun sendDownloadOrderExelGtmEvent() {
        GTMEvents.setNewEvent(
            "download_excel_of_orders",
            mutableListOf(Pair("trade_type", dataItemHistoryModel.historyType.name))
        )
    }

    /**
     * Uses the same lowercased type and id as appRouteName, under a different prefix that includes
     * a V2 segment.
     */
    override fun displayName(): String {
        return "/panel/history/V2/${
            dataItemHistoryModel.historyType.toString().lowercase(Locale.ROOT)
        }/${dataItemHistoryModel.id.toString().lowercase(Locale.ROOT)}"
    }

    override fun getInitialData() {
    }

    /**
     * Switches the layout from the tab pager to the single fragment container. Every helper that
     * hosts one child in flContainer2 calls this first, and the deposit branch of openToman does
     * the reverse.
     */
    private fun showFragment() {
        binding.tabLayout.visibility = View.GONE
        binding.viewpager.visibility = View.GONE
        binding.flContainer2.visibility = View.VISIBLE
    }

    /**
     * Builds the whole section from dataItemHistoryModel.id. It first sets common defaults: a new
     * deposit pager adapter, toman pages marked as not yet added, the order pager shown only for
     * ORDERS, and the filter button hidden. Each branch then sets its own controls and opens its
     * content. Ids without a branch keep these defaults and open nothing.
     */
    private fun tabLayouts() {
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        isOpenedToman = false
        binding.orderHistoryViewPager.visibility =
            if (dataItemHistoryModel.id == TypeItems.ORDERS) View.VISIBLE else View.GONE
        binding.filterButton.visibility = View.GONE

        when (dataItemHistoryModel.id) {
            // Deposit builds a row of three buttons, each with its own action. filter decides
            // which button starts selected and which page opens first.
            TypeItems.DEPOSIT -> {
                binding.excelViewSwitch.visibility = View.GONE
                val list = listOf(
                    DepositTypeModel(
                        DepositTypeId.LORRINIA_PAY,
                        getString(ResourceIds.string.lorrinia_pay),
                        ::openInternalDepositWallet
                    ),
                    DepositTypeModel(
                        DepositTypeId.CRYPTO_CURRENCY,
                        getString(DesignSystemResources.string.crypto_currency),
                        ::showCryptoDeposit
                    ),
                    DepositTypeModel(
                        DepositTypeId.TOMAN,
                        getString(ResourceIds.string.toman),
                        ::openTomanDeposit
                    )
                )
                // The inflater is fetched as a system service from the context; if context is
                // null, the cast to LayoutInflater throws.
                val inflater =
                    context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The lorriniaPay and coin cases call openWalletTransaction and
                // openCryptoDepositFragment directly rather than the button actions. So on first
                // open btnProblemDeposit keeps the visibility it had, and only a tap on a button
                // sets it.
                when (filter) {
                    "lorriniaPay" -> {
                        inflateList(list, inflater, DepositTypeId.LORRINIA_PAY)
                        openWalletTransaction(WalletTransactionMode.internal, WalletTransactionType.deposit)
                    }

                    "coin" -> {
                        inflateList(list, inflater, DepositTypeId.CRYPTO_CURRENCY)
                        openCryptoDepositFragment()
                    }

                    "toman" -> {
                        inflateList(list, inflater, DepositTypeId.TOMAN)
                        openToman(WalletTransactionType.deposit)
                    }

                    else -> {
                        inflateList(list, inflater, DepositTypeId.TOMAN)
                        openToman(WalletTransactionType.deposit)
                    }
                }

            }

            // Withdraw shows the same button row as deposit, but each button opens a withdraw
            // page. The filter cases here call the same functions the buttons use.
            TypeItems.WITHDRAW -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                val list = listOf(
                    DepositTypeModel(
                        DepositTypeId.LORRINIA_PAY,
                        getString(ResourceIds.string.lorrinia_pay),
                        ::openInternalWithdrawWallet
                    ),
                    DepositTypeModel(
                        DepositTypeId.CRYPTO_CURRENCY,
                        getString(DesignSystemResources.string.crypto_currency),
                        ::openExternalWithdrawWallet
                    ),
                    DepositTypeModel(
                        DepositTypeId.TOMAN,
                        getString(ResourceIds.string.toman),
                        ::openTomanWithdraw
                    )
                )

                val inflater =
                    context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                when (filter) {
                    "lorriniaPay" -> {
                        inflateList(list, inflater, DepositTypeId.LORRINIA_PAY)
                        openInternalWithdrawWallet()
                    }

                    "coin" -> {
                        inflateList(list, inflater, DepositTypeId.CRYPTO_CURRENCY)
                        openExternalWithdrawWallet()
                    }

                    "toman" -> {
                        inflateList(list, inflater, DepositTypeId.TOMAN)
                        openTomanWithdraw()
                    }

                    else -> {
                        inflateList(list, inflater, DepositTypeId.TOMAN)
                        openTomanWithdraw()
                    }
                }
            }

            // Orders shows the three-page order pager with its button row, the Excel switch and
            // the filter button.
            TypeItems.ORDERS -> {
                // Tied to the view lifecycle owner, so the observer is removed when the view is
                // destroyed. Each FilterModel it delivers rewrites the filter button label.
                historyViewModel.updateOrderHistoryWithFilter.observe(viewLifecycleOwner, ::updateFilterCount)
                // Posts the delayed jump to page 2 while the pager has no adapter yet. The adapter
                // is set a few lines below, and the 100 ms delay lets that happen first.
                initOrderHistoryViewPager()
                binding.excelViewSwitch.visibility = View.VISIBLE
                binding.filterButton.visibility = View.VISIBLE
                binding.buttonBar.visibility = View.VISIBLE
                binding.btnProblemDeposit.visibility = View.GONE
                // Must run before the next line, because it initialises the lateinit
                // orderHistoryViewPagerAdapter that the next line reads.
                addOrderFilterHistory()
                binding.orderHistoryViewPager.adapter = orderHistoryViewPagerAdapter
                // Button order matches page order: STOP_ORDERS selects page 0 (stop-limit), MARKET
                // selects page 1 and ALL_ORDERS selects page 2 (limit).
                val list = listOf(
                    DepositTypeModel(
                        DepositTypeId.STOP_ORDERS,
                        "حد ضرر",
                        ::selectFirstOrderPage
                    ),
                    DepositTypeModel(DepositTypeId.MARKET, "آنی", ::selectSecondOrderPage),
                    DepositTypeModel(
                        DepositTypeId.ALL_ORDERS,
                        "با تعیین قیمت",
                        ::selectThirdOrderPage
                    ),
                )
                val inflater =
                    context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // ALL_ORDERS starts selected so the row matches page 2, where the delayed scroll
                // lands.
                inflateList(list, inflater, DepositTypeId.ALL_ORDERS)
                // Hides tabLayout and viewpager and shows flContainer2; orderHistoryViewPager
                // keeps the visibility set above.
                showFragment()
            }

            // Swap and every branch after it follow one pattern: hide the Excel switch, the button
            // bar and the problem button, then host one child fragment in flContainer2.
            TypeItems.SWAP -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                openSwap()
            }

            TypeItems.GOLD -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                openValuableMetal()
            }

            TypeItems.DUST -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                openDustTransaction()
            }

            TypeItems.PRIZES -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                openPrizeTransaction()
            }

            TypeItems.REFERRAL -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                openReferralTransaction()
            }

            TypeItems.MISC -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                openOtherTransaction()
            }

            TypeItems.TRANSFER -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                transferHistory()
            }

            TypeItems.LIQUIDATION -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                liquidatedHistory()
            }

            // The futures and recharge branches inline the same steps as the open* helpers: call
            // showFragment, then host a new fragment in flContainer2 through the shared
            // FragmentManager helper.
            TypeItems.FUTURES_POSITION -> {
                showFragment()
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                val fragment = FuturesPositionHistoryFragment()
                val transaction = com.lorrinia.extfunctions.FragmentManager
                transaction.showFragmentWithoutAnim(
                    this,
                    fragment,
                    ResourceIds.id.flContainer2,
                    false,
                    false
                )
            }

            TypeItems.FUTURES_TRANSFER -> {
                showFragment()
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                val fragment = FuturesTransfersHistoryFragment()
                val transaction = com.lorrinia.extfunctions.FragmentManager
                transaction.showFragmentWithoutAnim(
                    this,
                    fragment,
                    ResourceIds.id.flContainer2,
                    false,
                    false
                )
            }

            TypeItems.FUTURES_BONUS -> {
                showFragment()
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                val fragment = FuturesBonusHistoryFragment()
                val transaction = com.lorrinia.extfunctions.FragmentManager
                transaction.showFragmentWithoutAnim(
                    this,
                    fragment,
                    ResourceIds.id.flContainer2,
                    false,
                    false
                )
            }

            TypeItems.FUTURES_DONE_ORDERS -> {
                showFragment()
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                val fragment = FuturesDoneOrderHistoryFragment()
                val transaction = com.lorrinia.extfunctions.FragmentManager
                transaction.showFragmentWithoutAnim(
                    this,
                    fragment,
                    ResourceIds.id.flContainer2,
                    false,
                    false
                )
            }

            // Recharge history follows the same inline hosting steps as the futures branches.
            TypeItems.RECHARGE_TYPE -> {
                showFragment()
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                val fragment = RechargeHistoryFragment()
                val transaction = com.lorrinia.extfunctions.FragmentManager
                transaction.showFragmentWithoutAnim(
                    this,
                    fragment,
                    ResourceIds.id.flContainer2,
                    false,
                    false
                )
            }

            // Borrow, repay and interest go through their own helpers further down, which call
            // showFragment themselves.
            TypeItems.BORROW -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                borrowsHistory()
            }

            TypeItems.REPAY -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                repayHistory()
            }

            TypeItems.INTEREST -> {
                binding.excelViewSwitch.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                binding.buttonBar.visibility = View.GONE
                binding.btnProblemDeposit.visibility = View.GONE
                interestHistory()
            }

            else -> {
            }
        }
    }

    /**
     * The method reference handed to the filter LiveData observer; it forwards each FilterModel to
     * countOfFilter.
     */
    private fun updateFilterCount(model: FilterModel) {
        countOfFilter(model)
    }

    private fun addOrderFilterHistory() {
        // Like the deposit pager, this adapter uses the child fragment manager, here with the
        // view's lifecycle.
        orderHistoryViewPagerAdapter = OrderHistoryViewPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // Each page is a NormalOrderChildFragment set up with the section's history type and one
        // order type key.
        val stopLimitPageFragment = NormalOrderChildFragment().apply {
            setupParameters(
                dataItemHistoryModel.historyType,
                orderType = OrderType.STOP_LIMIT.key
            )
        }
        val instantOrderPageFragment = NormalOrderChildFragment().apply {
            setupParameters(
                dataItemHistoryModel.historyType,
                orderType = OrderType.MARKET.key
            )
        }
        val allOrderByPricePageFragment = NormalOrderChildFragment().apply {
            setupParameters(dataItemHistoryModel.historyType, orderType = OrderType.LIMIT.key)
        }
        // List position fixes the page index that selectFirstOrderPage, selectSecondOrderPage and
        // selectThirdOrderPage address: 0 is stop-limit, 1 is market and 2 is limit.
        val fragments =
            listOf(stopLimitPageFragment, instantOrderPageFragment, allOrderByPricePageFragment)
        orderHistoryViewPagerAdapter.fragments = fragments
    }

    /**
     * Run by the STOP_ORDERS button after onDepositTypeClicked has redrawn the row.
     */
    private fun selectFirstOrderPage() {
        binding.orderHistoryViewPager.setCurrentItem(0)
    }

    /**
     * Run by the MARKET button.
     */
    private fun selectSecondOrderPage() {
        binding.orderHistoryViewPager.setCurrentItem(1)
    }

    /**
     * Run by the ALL_ORDERS button; this is the same page the delayed scroll opens.
     */
    private fun selectThirdOrderPage() {
        binding.orderHistoryViewPager.setCurrentItem(2)
    }

    /**
     * Swiping is disabled, so the page changes only through the button row and the delayed scroll.
     * Handler() uses the calling thread's looper and runs the scroll 100 ms later.
     */
    private fun initOrderHistoryViewPager() {
        binding.orderHistoryViewPager.apply {
            visibility = View.VISIBLE
            isUserInputEnabled = false
            Handler().postDelayed({ scrollOrderPagerToThird(this) }, 100)
        }
    }

    private fun scrollOrderPagerToThird(pager: ViewPager2) {
        // Setting currentItem moves to the page with a smooth scroll.
        pager.currentItem = 2
    }

    /**
     * Adds one radio-style button per item to rgButtons, in list order. It never clears the group,
     * so a caller that redraws must remove the old buttons first, as onDepositTypeClicked does.
     * The button whose id equals selectedId gets the primary colour, the button_background
     * drawable and isSelected true. All others get gray text on a transparent background. Example:
     * selectedId TOMAN in the deposit list highlights the third button.
     */
    private fun inflateList(
        list: List<DepositTypeModel>,
        inflater: LayoutInflater,
        selectedId: DepositTypeId
    ) {
        list.forEach { item ->
            val rb = inflater.inflate(
                ResourceIds.layout.item_btn_tab_history,
                binding.rgButtons,
                false
            ) as RadioButton
            rb.text = item.title
            if (selectedId == item.id) {
                rb.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        DesignSystemResources.color.primary_600
                    )
                )
                rb.setBackgroundResource(ResourceIds.drawable.button_background)
                rb.isSelected = true
            } else {
                rb.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        DesignSystemResources.color.gray_500
                    )
                )
                rb.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        DesignSystemResources.color.transparent
                    )
                )
                rb.isSelected = false
            }
            // Each button keeps the full list and the inflater, so a tap can rebuild the whole
            // row.
            rb.setOnClickListener { onDepositTypeClicked(list, inflater, item, it) }
            binding.rgButtons.addView(rb)
        }
    }

    /**
     * Clears the row, redraws it with the tapped item selected, then runs the item's action. The
     * deposit, withdraw and order buttons all use it.
     */
    private fun onDepositTypeClicked(
        list: List<DepositTypeModel>,
        inflater: LayoutInflater,
        item: DepositTypeModel,
        view: View
    ) {
        binding.rgButtons.removeAllViews()
        inflateList(list, inflater, item.id)
        item.onClick()
    }

    /**
     * Deposit actions also set btnProblemDeposit: it is shown only for crypto deposits and hidden
     * for the other two.
     */
    private fun openInternalDepositWallet() {
        binding.btnProblemDeposit.visibility = View.GONE
        openWalletTransaction(WalletTransactionMode.internal, WalletTransactionType.deposit)
    }

    private fun showCryptoDeposit() {
        binding.btnProblemDeposit.visibility = View.VISIBLE
        openCryptoDepositFragment()
    }

    private fun openTomanDeposit() {
        binding.btnProblemDeposit.visibility = View.GONE
        openToman(WalletTransactionType.deposit)
    }

    /**
     * Withdraw actions map LORRINIA_PAY to the internal wallet, CRYPTO_CURRENCY to the external
     * wallet and TOMAN to the single withdraw page.
     */
    private fun openInternalWithdrawWallet() {
        openWalletTransaction(WalletTransactionMode.internal, WalletTransactionType.withdraw)
    }

    private fun openExternalWithdrawWallet() {
        openWalletTransaction(WalletTransactionMode.external, WalletTransactionType.withdraw)
    }

    private fun openTomanWithdraw() {
        openToman(WalletTransactionType.withdraw)
    }

    /**
     * Deposit shows the tab pager with four pages, withdraw hosts one DepositChildFragment in
     * flContainer2, and CashFlow does nothing.
     */
    private fun openToman(walletTransactionType: WalletTransactionType) {
        when (walletTransactionType) {
            WalletTransactionType.deposit -> {
                // Visibility is restored before the guard, so returning to the toman button after
                // another page brings the existing pager back without rebuilding it.
                binding.tabLayout.visibility = View.VISIBLE
                binding.viewpager.visibility = View.VISIBLE
                binding.flContainer2.visibility = View.GONE
                if (isOpenedToman)
                    // The four deposit pages are added only once per view; without
                    // this guard each revisit would append another four tabs to the same adapter.
                    return
                isOpenedToman = true
                // Pages are added in this order, so index 0 is the gateway page and index 3 is
                // card-to-card.
                val fragmentGATEWAY = DepositChildFragment.createInstance(
                    TransactionMode.GATEWAY,
                    TransactionType.DEPOSIT
                )
                val fragmentDIRECT = DepositChildFragment.createInstance(
                    TransactionMode.DIRECT,
                    TransactionType.DEPOSIT
                )
                val fragmentByID = DepositChildFragment.createInstance(
                    TransactionMode.BY_ID,
                    TransactionType.DEPOSIT
                )
                val fragmentByCardToCard = DepositChildFragment.createInstance(
                    TransactionMode.CARD_TO_CARD,
                    TransactionType.DEPOSIT
                )
                viewPagerAdapter.add(
                    fragmentGATEWAY,
                    resources.getString(ResourceIds.string.paymentPortal)
                )
                viewPagerAdapter.add(
                    fragmentDIRECT,
                    resources.getString(ResourceIds.string.bankingDirect)
                )
                viewPagerAdapter.add(
                    fragmentByID,
                    resources.getString(ResourceIds.string.deposit_with_sheba)
                )
                viewPagerAdapter.add(
                    fragmentByCardToCard,
                    resources.getString(ResourceIds.string.card_to_card)
                )
                binding.viewpager.apply {
                    adapter = viewPagerAdapter
                    // Opens on the card-to-card page with a smooth scroll.
                    setCurrentItem(3, true)
                }
                binding.tabLayout.apply {
                    // Tab titles come from the adapter's page titles, which are the strings passed
                    // to add above. The font is applied after the tabs exist.
                    setupWithViewPager(binding.viewpager)
                    ExtensionFunction.run { setFontForTabLayout() }
                }
            }

            WalletTransactionType.withdraw -> {
                showFragment()
                // Only transactionType is passed, so the mode is whatever default createInstance
                // declares.
                val fragment = DepositChildFragment.createInstance(
                    transactionType = TransactionType.WITHDRAW
                )
                val transaction = com.lorrinia.extfunctions.FragmentManager
                transaction.showFragmentWithoutAnim(
                    this,
                    fragment,
                    ResourceIds.id.flContainer2,
                    false,
                    false
                )
            }

            WalletTransactionType.CashFlow -> {

            }
        }
    }

    /**
     * Calls showFragment to switch to flContainer2, then hosts a new CryptoDepositFragment there
     * through the shared helper. The helpers below follow the same steps, each with its own page.
     */
    private fun openCryptoDepositFragment() {
        showFragment()
        val fragment = CryptoDepositFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the GOLD branch.
     */
    private fun openValuableMetal() {
        showFragment()
        val fragment = ValuableMetalChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the DUST branch.
     */
    private fun openDustTransaction() {
        showFragment()
        val fragment = DustChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the PRIZES branch.
     */
    private fun openPrizeTransaction() {
        showFragment()
        val fragment = PrizeChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the REFERRAL branch.
     */
    private fun openReferralTransaction() {
        showFragment()
        val fragment = ReferralChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the MISC branch.
     */
    private fun openOtherTransaction() {
        showFragment()
        val fragment = OtherChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the SWAP branch.
     */
    private fun openSwap() {
        showFragment()
        val fragment = SwapChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Passes both mode and type to WalletChildFragment.createInstance. Deposit uses internal mode,
     * and withdraw uses internal or external.
     */
    private fun openWalletTransaction(
        walletTransactionMode: WalletTransactionMode,
        walletTransactionType: WalletTransactionType
    ) {
        showFragment()
        val fragment = WalletChildFragment.createInstance(walletTransactionMode, walletTransactionType)
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Hosts PnlHistoryChildFragment in flContainer2 with the same steps as the other helpers.
     */
    private fun pnlHistory() {
        showFragment()
        val fragment = PnlHistoryChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the TRANSFER branch.
     */
    private fun transferHistory() {
        showFragment()
        val fragment = TransferChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the LIQUIDATION branch.
     */
    private fun liquidatedHistory() {
        showFragment()
        val fragment = LiquidationChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the BORROW branch.
     */
    private fun borrowsHistory() {
        showFragment()
        val fragment = BorrowsChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the REPAY branch.
     */
    private fun repayHistory() {
        showFragment()
        val fragment = RepayChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }

    /**
     * Reached from the INTEREST branch.
     */
    private fun interestHistory() {
        showFragment()
        val fragment = InterestHistoryChildFragment()
        val transaction = com.lorrinia.extfunctions.FragmentManager
        transaction.showFragmentWithoutAnim(
            this,
            fragment,
            ResourceIds.id.flContainer2,
            false,
            false
        )
    }
}
