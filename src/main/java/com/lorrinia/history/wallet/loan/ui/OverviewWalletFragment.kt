/*
 * Shows an overview of the user's wallets: a total credit figure, a list of wallet rows, and a pie
 * chart of each wallet's percent share, in either the Tether or the Toman market base. The view
 * model is stored in the parent fragment, and its overviewWalletDataLiveData drives
 * onOverviewDataStateChanged, which picks the view switcher child, fills both lists and rebuilds
 * the chart. The market base and the asset visibility flag live in an activity-scoped shared view
 * model. The switch writes the unit there, and the observer of walletCreditUnitLiveData copies it
 * into marketBase and notifies this view model. Tapping a wallet row posts a sticky EventBus
 * WalletType that names the tab and sub-type to open.
 */
package com.lorrinia.history.wallet.loan.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.WalletType
import com.lorrinia.extfunctions.deposit.showBottomSheetDialog
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.history.databinding.FragmentOverviewWalletBinding
import com.lorrinia.history.presentation.adapter.OverviewWalletAdapter
import com.lorrinia.history.presentation.adapter.WalletOverviewChartRecyclerViewAdapter
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.MarginWalletType
import com.lorrinia.history.wallet.WalletBaseFragment
import com.lorrinia.history.wallet.WalletFragment
import com.lorrinia.history.wallet.WalletOverViewItemEnum
import com.lorrinia.history.wallet.WalletShareViewModel
import com.lorrinia.history.wallet.WalletTab
import com.lorrinia.history.wallet.loan.domain.OverviewWalletResponse
import com.lorrinia.history.wallet.loan.domain.WalletTypeItem
import ir.talsatra.visitorapp.util.chart.PieMarkerView
import org.greenrobot.eventbus.EventBus

class OverviewWalletFragment : WalletBaseFragment<FragmentOverviewWalletBinding>(
    FragmentOverviewWalletBinding::inflate
) {

    /**
     * The owner is the parent fragment, so this instance lives in the parent's ViewModelStore for
     * as long as the parent does, rather than in this fragment's own store.
     */
    val viewModel: OverviewWalletViewModel by viewModels(
        ownerProducer = { parentFragmentAsViewModelStoreOwner }
    )
    /**
     * Activity-scoped, so the chosen credit unit and the asset visibility flag are shared with
     * other screens in the same activity.
     */
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()
    private val overviewWalletAdapter by lazy { createOverviewWalletAdapter() }
    /**
     * Local copy of the selected base, read when stamping rows and when choosing which total to
     * show. Both the switch and the shared LiveData observer overwrite it.
     */
    private var marketBase: MarketBase = MarketBase.Toman
    private val walletOverviewChartRecyclerViewAdapter:
            WalletOverviewChartRecyclerViewAdapter = WalletOverviewChartRecyclerViewAdapter()

    /**
     * Resolved on every access through requireParentFragment, which throws if the fragment has no
     * parent. The view model must therefore be first touched only after attachment.
     */
    private val parentFragmentAsViewModelStoreOwner: ViewModelStoreOwner
        get() {
            return requireParentFragment()
        }

    private fun createOverviewWalletAdapter(): OverviewWalletAdapter {
        return OverviewWalletAdapter()
    }

    override fun getCurrentChildFragment(): Fragment? {
        return null
    }

    /**
     * Draws the switch with every MarketBase by Persian name, then observes the shared unit.
     * LiveData delivers its latest value to a new observer, so a unit already chosen in the
     * activity replaces the default Toman right away.
     */
    override fun getInitialData() {
        initWalletRecyclerView()
        binding.tetherTomanSwitch.apply {
            showButtons(
                entries = MarketBase.entries.map { it.persianName },
                selectedValue = marketBase.persianName
            )
        }
        // The pressed button's title must match some persianName; otherwise first in
        // selectMarketBaseByPersianName throws NoSuchElementException.
        binding.tetherTomanSwitch.setOnPressButtonListener(::selectMarketBaseByPersianName)
        walletShareViewModel.walletCreditUnitLiveData.observe(viewLifecycleOwner,
            ::onMarketBaseSelected
        )
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun bindObservables() {
        viewModel.overviewWalletDataLiveData.observe(viewLifecycleOwner, ::onOverviewDataStateChanged)
        walletShareViewModel.assetsVisibilityLiveData.observe(viewLifecycleOwner, ::onAssetsVisibilityChanged)
    }

    override fun displayName(): String {
        return "/panel/wallet/V2/total"
    }

    @SuppressLint("ResourceAsColor")
    override fun configEvents() {
        binding.chartButton.setOnClickListener(::onChartButtonClick)
        binding.appBar.addOnOffsetChangedListener(::onAppBarOffsetChanged)
        binding.srlRoot.setOnRefreshListener(::onRefreshLayoutRefresh)
        binding.ivShowValue.setOnClickListener(::onAssetsVisibilityClick)
        // A row click yields its WalletOverViewItemEnum, which is turned into a sticky navigation
        // event.
        overviewWalletAdapter.setOnItemClick {
            postWalletTypeSticky(it)
        }
        binding.depositButton.setOnClickListener(::onDepositButtonClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the parent is a WalletFragment.
        val parent = requireParentFragment() as WalletFragment
        // When the parent's doOnShow callback runs while this fragment is already resumed, no
        // lifecycle onResume will follow, so the view model's onResume is repeated here instead.
        parent.doOnShow {
            onResumeIfResumed()
        }
    }

    private fun onResumeIfResumed(){
        if (this.isResumed) {
            viewModel.onResume()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onOverviewDataStateChanged(state: DataState<OverviewWalletResponse>) {
        // Switcher children are 0 while loading, 2 when walletItem is an empty list, and 1
        // otherwise. A null walletItem goes to child 1, and submitList(null) then clears the rows.
        when (state) {
            is DataState.Loading -> {
                binding.tvPrimaryCredit.text = "--"
                binding.vsWallet.displayedChild = 0
            }
            is DataState.Success -> {
                if (state.data.walletItem?.isEmpty() == true) {
                    binding.vsWallet.displayedChild = 2
                } else {
                    binding.vsWallet.displayedChild = 1
                    overviewWalletAdapter.submitList(
                        state.data.walletItem?.map {
                            // Each row is stamped with the current base and visibility. Visibility
                            // counts as true when the shared LiveData has no value yet.
                            it.copy(
                                marketBase = marketBase,
                                isAssetsVisible = walletShareViewModel.assetsVisibilityLiveData.value ?: true
                            )
                        }
                    )
                }
                binding.marketBaseTextView.text = marketBase.primaryName
                // The total is shown only when visibility is exactly true, otherwise "***". For
                // example, Tether with visibility true shows totalUsdtValue through
                // formatWithComma. A null total sets null text.
                binding.tvPrimaryCredit.text = when (marketBase) {
                    MarketBase.Tether -> {
                        if (walletShareViewModel.assetsVisibilityLiveData.value == true) {
                            state.data.totalUsdtValue?.formatWithComma()
                        } else {
                            "***"
                        }
                    }

                    MarketBase.Toman -> {
                        if (walletShareViewModel.assetsVisibilityLiveData.value == true) {
                            state.data.totalIrtValue?.formatWithComma()
                        } else {
                            "***"
                        }
                    }
                }
                // Runs on every Success, reattaching the layout manager and adapter each time. The
                // chart list and the pie both receive the unstamped items.
                initChartRecyclerView()
                walletOverviewChartRecyclerViewAdapter.submitList(state.data.walletItem)
                showPieChart(state.data.walletItem)
            }
            is DataState.Error -> {
                // Leave the loading view and keep any rows already shown; pull to refresh retries.
                binding.vsWallet.displayedChild = 1
            }
        }
    }

    /**
     * Every visibility change notifies the view model before swapping the eye icon. The two icons
     * come from different modules' resources.
     */
    private fun onAssetsVisibilityChanged(visible: Boolean) {
        viewModel.onIsShownChanged()
        if (visible) {
            binding.ivShowValue.setImageResource(R.drawable.visibility)
        } else {
            binding.ivShowValue.setImageResource(com.lorrinia.history.R.drawable.visibility_off)
        }
    }

    /**
     * The expanded state is read before toggle flips it. Collapsed means it is about to open:
     * primary colors are applied and the pie animates over 500 ms. Otherwise gray colors are
     * applied and any highlight is cleared, so the marker is not left showing.
     */
    private fun onChartButtonClick(v:View) {
        if (!binding.expandableLayout.isExpanded()) {
            binding.chartButton.strokeColor =
                ColorStateList.valueOf(
                    requireContext().getMyColor(R.color.colorPrimary)
                )
            binding.chartButton.backgroundTintList =
                ColorStateList.valueOf(
                    requireContext().getMyColor(R.color.bg_button_history)
                )
            binding.chartButton.iconTint =
                ColorStateList.valueOf(
                    requireContext().getMyColor(R.color.colorPrimary)
                )
            binding.pieChart.animateY(500)
        } else {
            binding.chartButton.strokeColor =
                ColorStateList.valueOf(
                    requireContext().getMyColor(R.color.gray_50)
                )
            binding.chartButton.backgroundTintList =
                ColorStateList.valueOf(requireContext().getMyColor(R.color.gray_50))
            binding.chartButton.iconTint =
                ColorStateList.valueOf(requireContext()
                    .getMyColor(R.color.gray_500))
            binding.pieChart.highlightValue(null)
        }
        binding.expandableLayout.toggle()
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0).
        binding.srlRoot.isEnabled = verticalOffset == 0
    }

    private fun onRefreshLayoutRefresh() {
        // The spinner is dropped at once; loading progress appears through the Loading state's
        // switcher child instead.
        binding.srlRoot.isRefreshing = false
        viewModel.onRefresh()
    }

    private fun onAssetsVisibilityClick(v:View) {
        // Only the shared flag is toggled; the icon and the values update through the
        // assetsVisibilityLiveData observer.
        walletShareViewModel.changeAssetsVisibilityOnWallet()
    }

    /**
     * Each row kind maps to a WalletType holding the tab key and, for MARGIN and SPECIAL_LEVERAGE
     * only, a margin sub-type key; both of those open the Margin tab. Posting it sticky lets a
     * subscriber that registers later still receive the latest event.
     */
    private fun postWalletTypeSticky(wovie: WalletOverViewItemEnum) {
        when (wovie) {
            WalletOverViewItemEnum.SPOT -> {
                EventBus.getDefault().postSticky(
                    WalletType(
                        WalletTab.Spot.key,
                        null,
                        null
                    )
                )
            }

            WalletOverViewItemEnum.MARGIN -> {
                EventBus.getDefault().postSticky(
                    WalletType(
                        WalletTab.Margin.key,
                        MarginWalletType.MARGIN.key,
                        null
                    )
                )
            }

            WalletOverViewItemEnum.LOAN -> {
                EventBus.getDefault().postSticky(
                    WalletType(
                        WalletTab.Loan.key,
                        null,
                        null
                    )
                )
            }

            WalletOverViewItemEnum.SPECIAL_LEVERAGE -> {
                EventBus.getDefault().postSticky(
                    WalletType(
                        WalletTab.Margin.key,
                        MarginWalletType.SPECIAL_LEVERAGE.key,
                        null
                    )
                )
            }
        }
    }

    private fun onDepositButtonClick(v: View) {
        showBottomSheetDialog(requireActivity(), WalletTransactionType.deposit)
    }

    private fun selectMarketBaseByPersianName(title: String) {
        // Stores the value locally, then in the shared view model, whose observer runs
        // onMarketBaseSelected with the same value.
        marketBase = MarketBase.entries.first { it.persianName == title }
        walletShareViewModel.setWalletCreditUnit(marketBase)
    }

    /**
     * The parameter shadows the field, hence this.marketBase. The switch is redrawn so that a unit
     * chosen elsewhere in the activity shows as selected.
     */
    private fun onMarketBaseSelected(marketBase: MarketBase) {
        binding.tetherTomanSwitch.apply {
            showButtons(
                entries = MarketBase.entries.map { it.persianName },
                selectedValue = marketBase.persianName
            )
        }
        this.marketBase = marketBase
        viewModel.onMarketBaseChanged()
    }

    private fun initWalletRecyclerView() {
        binding.walletsRecyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = overviewWalletAdapter
            // Change animations are off, so resubmitted rows update in place.
            it.itemAnimator = null
        }
    }

    private fun initChartRecyclerView() {
        binding.chartRecyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.setHasFixedSize(true)
            it.adapter = walletOverviewChartRecyclerViewAdapter
            it.itemAnimator = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPieChart(pieChart: PieChart, pieData: PieData){
        // The marker is inflated from chart_marker and tied to this chart. The selection listener
        // refreshes its contents with the tapped entry.
        val markerView = PieMarkerView(requireContext(), com.lorrinia.history.R.layout.chart_marker)
        markerView.setChartView(binding.pieChart)
        binding.pieChart.setMarkerView(markerView)
        onMarkerValueChangeListener(markerView)
        pieChart.apply {
            data = pieData
            invalidate()
            setEntryLabelTextSize(10f)
            // With an 80 percent hole the chart draws as a thin ring. Slice text, the legend and
            // the description are all turned off.
            holeRadius = 80f
            isRotationEnabled = false
            setHoleColor(Color.WHITE)
            description.isEnabled = false
            setDrawSlicesUnderHole(false)
            setDrawSliceText(false)
            legend.isEnabled = false
            // Runs on every Success, so the ring re-animates over 400 ms each time data arrives.
            animateX(400)
            setCenterTextSize(15f)
            marker = markerView
        }
    }

    private fun onMarkerValueChangeListener(mv: PieMarkerView) {
        binding.pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                mv.refreshContents(e)
            }
            override fun onNothingSelected() {
            }
        })
    }

    /**
     * One slice is made per item whose walletType has a faName, which is a string resource id
     * passed to getString. A percent string such as "12.5" becomes 12.5f; a null or unparsable
     * percent becomes 0f.
     */
    private fun showPieChart(walletItems:List<WalletTypeItem>?){
        val entries: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()
        walletItems?.forEach {
            it.walletType?.faName?.let { name -> PieEntry(it.percent?.toFloatOrNull() ?: 0f,getString(name)) }?.let { pe -> entries.add(pe) }
            // Colors are collected separately, in item order, and only for items whose walletType
            // has a color.
            it.walletType?.color?.let { color -> requireContext().getMyColor(color) }?.let { it1 -> colors.add(it1) }
        }
        val pieDataSet = PieDataSet(entries,"")
        pieDataSet.valueTextSize = 10f
        // Values are not drawn on the slices; the marker shows the selected entry instead.
        pieDataSet.setDrawValues(false)
        pieDataSet.colors = colors
        val pieData = PieData(pieDataSet)
        initPieChart(
            pieChart = binding.pieChart,
            pieData = pieData
        )
    }
}
