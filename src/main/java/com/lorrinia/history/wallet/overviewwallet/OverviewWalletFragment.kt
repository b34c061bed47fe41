/*
 * Shows the wallet overview: a list of wallet rows, a total credit in the chosen market base
 * (Tether or Toman), and a pie chart of each wallet's share. Data comes from the parent-scoped
 * OverviewWalletViewModel through overviewWalletDataLiveData into onWalletDataChanged, which picks
 * a view switcher child and fills both adapters and the chart. The market base and asset
 * visibility live in the activity-scoped WalletShareViewModel. Switch presses and eye clicks write
 * to it, and its observers update this fragment and ask the view model to react. Row clicks post
 * sticky EventBus WalletType events that name a tab and margin subtype.
 */
package com.lorrinia.history.wallet.overviewwallet

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.getMyColor
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.WalletType
import com.lorrinia.extfunctions.base.WalletBaseFragment
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.extfunctions.deposit.showBottomSheetDialog
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.showToast
import com.lorrinia.history.R
import com.lorrinia.history.databinding.FragmentOverviewWalletBinding
import com.lorrinia.history.presentation.adapter.OverviewWalletAdapter
import com.lorrinia.history.presentation.adapter.WalletOverviewChartRecyclerViewAdapter
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.MarginWalletType
import com.lorrinia.history.wallet.WalletFragment
import com.lorrinia.history.wallet.WalletOverViewItemEnum
import com.lorrinia.history.wallet.WalletTab
import org.greenrobot.eventbus.EventBus

class OverviewWalletFragment : WalletBaseFragment<FragmentOverviewWalletBinding>(FragmentOverviewWalletBinding::inflate) {
    override fun getCurrentChildFragment(): Fragment? = null

    // Shared with the parent wallet fragment
    val viewModel: OverviewWalletViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity-scoped, so the market base and asset visibility are shared with every fragment of
     * the same activity that uses this view model.
     */
    private val walletShareViewModel by activityViewModels<WalletShareViewModel>()
    private val overviewWalletAdapter by lazy {
        OverviewWalletAdapter()
    }
    /**
     * Local copy of the selected market base, Toman until the shared LiveData delivers a value.
     * Row copies and the choice of total read it.
     */
    private var marketBase: MarketBase = MarketBase.Toman
    private val walletOverviewChartRecyclerViewAdapter = WalletOverviewChartRecyclerViewAdapter()

    override fun getInitialData() {
        initWalletRecyclerView()
        // Draws one button per MarketBase entry, labelled by its persianName, with the current
        // base selected.
        binding.tetherTomanSwitch.showButtons( MarketBase.entries.map { it.persianName },marketBase.persianName )
        binding.tetherTomanSwitch.setOnPressButtonListener(::onMarketBaseNameSelected)
        // LiveData hands an active observer the latest stored value, so a base chosen earlier is
        // applied here as well as later switches.
        walletShareViewModel.getWalletCreditUnitLiveData().observe(viewLifecycleOwner) {
            onMarketBaseSwitched(it)
        }
    }

    override fun bindObservables() {
        viewModel.overviewWalletDataLiveData.observe(viewLifecycleOwner , ::onWalletDataChanged )
        walletShareViewModel.getAssetsVisibilityLiveData().observe(viewLifecycleOwner , ::onAssetsVisibilityChanged)
    }

    @SuppressLint("ResourceAsColor")
    override fun configEvents() {
        binding.chartButton.setOnClickListener(::onChartButtonClick)
        // Pull to refresh is enabled only while the app bar's vertical offset is exactly 0, so a
        // swipe during collapse scrolls instead of refreshing.
        binding.appBar.addOnOffsetChangedListener(::onAppBarOffsetChanged)
        binding.srlRoot.setOnRefreshListener(::onSwipeRefresh)
        binding.ivShowValue.setOnClickListener(::onVisibilityButtonClick)
        overviewWalletAdapter.onItemClick = ::onWalletItemClick
        binding.depositButton.setOnClickListener(::onDepositButtonClick)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    private fun onMarketBaseNameSelected(title:String){
        // first throws if no entry has this title; the titles come from the same entries, so a
        // pressed button always matches. Writing the shared unit makes the observer above call
        // onMarketBaseSwitched.
        MarketBase.entries.first { it.persianName == title }.also {
            marketBase = it
            walletShareViewModel.setWalletCreditUnit(marketBase)
        }
    }

    /**
     * The switch is redrawn because the change may come from another screen. The field is updated
     * before onMarketBaseChanged so data delivered afterwards is formatted with the new base.
     */
    private fun onMarketBaseSwitched(marketBase: MarketBase){
        binding.tetherTomanSwitch.showButtons( MarketBase.entries.map { it.persianName },marketBase.persianName )
        this.marketBase = marketBase
        viewModel.onMarketBaseChanged()
    }

    private fun onChartButtonClick(v:View){
        // The check runs before toggle, so a collapsed layout gets the primary-coloured look and
        // an animated chart as it opens. An expanded one turns gray and has its highlight cleared,
        // hiding the marker, as it closes.
        if(!binding.expandableLayout.isExpanded()){
            binding.chartButton.strokeColor = ColorStateList.valueOf(requireContext().getMyColor(DesignSystemResources.color.colorPrimary))
            binding.chartButton.backgroundTintList = ColorStateList.valueOf(requireContext().getMyColor(DesignSystemResources.color.bg_button_history))
            binding.chartButton.iconTint = ColorStateList.valueOf(requireContext().getMyColor(DesignSystemResources.color.colorPrimary))
            binding.pieChart.animateY(500)
        }
        else{
            binding.chartButton.strokeColor = ColorStateList.valueOf(requireContext().getMyColor(DesignSystemResources.color.gray_50))
            binding.chartButton.backgroundTintList = ColorStateList.valueOf(requireContext().getMyColor(DesignSystemResources.color.gray_50))
            binding.chartButton.iconTint = ColorStateList.valueOf(requireContext().getMyColor(DesignSystemResources.color.gray_500))
            binding.pieChart.highlightValue(null)
        }

        binding.expandableLayout.toggle()
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout? , verticalOffset: Int){
        binding.srlRoot.isEnabled = verticalOffset == 0
    }

    private fun onSwipeRefresh(){
        // The swipe spinner is dismissed at once and is not used to track the reload.
        binding.srlRoot.isRefreshing = false
        viewModel.onRefresh()
    }

    private fun onAssetsVisibilityChanged(isShown:Boolean){
        // The view model is asked to react so rows and the total can re-render masked or unmasked;
        // the icon reflects the new state.
        viewModel.onIsShownChanged()
        binding.ivShowValue.setImageResource(if (isShown)  DesignSystemResources.drawable.visibility  else DesignSystemResources.drawable.visibility_off )
    }

    private fun onVisibilityButtonClick(v:View){
        walletShareViewModel.changeAssetsVisibilityOnWallet()
    }

    private fun onWalletItemClick(item: WalletOverViewItemEnum){
        // Posts are sticky, so a subscriber that registers after the post still receives the last
        // WalletType. Spot carries no subtype; the other three open the Margin tab with their
        // MarginWalletType key.
        when(item){
            WalletOverViewItemEnum.SPOT -> EventBus.getDefault().postSticky(WalletType(WalletTab.Spot.key, null, null))
            WalletOverViewItemEnum.MARGIN -> EventBus.getDefault().postSticky(
                WalletType(
                    WalletTab.Margin.key ,
                    MarginWalletType.MARGIN.key ,
                    null
                )
            )

            WalletOverViewItemEnum.SPECIAL_LEVERAGE -> EventBus.getDefault().postSticky(
                WalletType(
                    WalletTab.Margin.key ,
                    MarginWalletType.SPECIAL_LEVERAGE.key ,
                    null
                )
            )
            WalletOverViewItemEnum.FUTURES -> EventBus.getDefault().postSticky(
                WalletType(
                    WalletTab.Margin.key ,
                    MarginWalletType.FUTURES.key ,
                    null
                )
            )
        }
    }

    private fun onDepositButtonClick(v:View){
        showBottomSheetDialog(requireActivity() , WalletTransactionType.deposit)
    }

    private fun onWalletDataChanged(state:DataState<*> ){
        // Switcher children: 0 loading, 1 list, 2 empty.
        when(state){
            DataState.Loading -> {
                binding.tvPrimaryCredit.text = "--"
                binding.vsWallet.displayedChild = 0
            }
            is DataState.Success<*> -> {
                val data = state.data as OverviewWalletResponse
                // A null walletItem fails the `== true` check, so it takes the list branch and
                // submitList(null) empties the adapter. Only a non-null empty list shows child 2.
                if(data.walletItem?.isEmpty() == true){
                    binding.vsWallet.displayedChild = 2
                }
                else{
                    binding.vsWallet.displayedChild = 1
                    overviewWalletAdapter.submitList(data.walletItem?.map {
                        // Each row is copied with the current base and visibility, and visibility
                        // counts as shown while the shared value is still null.
                        it.copy(marketBase = marketBase, isShow = walletShareViewModel.getAssetsVisibilityLiveData().value?:true)
                    })
                }
                binding.marketBaseTextView.text = marketBase.primaryName
                when(marketBase){
                    MarketBase.Tether -> {
                        // The total is shown only when visibility is exactly true; false or null
                        // shows "***". A null total gives an empty text.
                        binding.tvPrimaryCredit.text = if (walletShareViewModel.getAssetsVisibilityLiveData().value == true) data.totalUsdtValue?.formatWithComma() else "***"
                    }
                    MarketBase.Toman -> {
                        binding.tvPrimaryCredit.text = if (walletShareViewModel.getAssetsVisibilityLiveData().value == true) data.totalIrtValue?.formatWithComma() else "***"
                    }
                }
                // The chart list is set up again on every Success before its rows are submitted.
                initChartRecyclerView()
                walletOverviewChartRecyclerViewAdapter.submitList(data.walletItem)
                showPieChart(data.walletItem)
            }
            is DataState.Error -> {
                // Leave the loading view and keep any rows already shown; pull to refresh retries.
                binding.vsWallet.displayedChild = 1
                // The message comes from ErrorType.obtainErrorMessage for the state's error type.
                showToast(
                    requireActivity(),
                    with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                    errorType = state.errorType
                )
            }
        }
    }

    private fun onParentShownResume() {
        // When the fragment is not resumed, onResume will call viewModel.onResume itself later, so
        // the call is skipped to avoid a duplicate.
        if (isResumed)
            viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireParentFragment() as WalletFragment).doOnShow { onParentShownResume() }
    }

    private fun initChartRecyclerView(){
        binding.chartRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext() , LinearLayoutManager.VERTICAL , false)
            // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
            // size.
            setHasFixedSize(true)
            adapter = walletOverviewChartRecyclerViewAdapter
            itemAnimator = null
        }
    }

    private fun initWalletRecyclerView() {
        binding.walletsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = overviewWalletAdapter
            itemAnimator = null
        }
    }

    // region PieChart
    private fun showPieChart(items:List<WalletTypeItem>?) {
        // Entries and colours are filled in the same pass and only for items with a non-null
        // walletType, so colour i always matches slice i. A percent of "12.5" gives a 12.5f slice;
        // null or unparseable text gives 0f. Null items give an empty data set.
        val entries = ArrayList<PieEntry>()
        val colour = ArrayList<Int>()
        items?.map {
            it.walletType?.let { type ->
                entries.add(PieEntry(it.percent?.toFloatOrNull()?:0f, getString(type.faName)))
            }
            it.walletType?.let { type ->
                colour.add(requireContext().getMyColor(type.color))
            }
        }
        // No label is needed because the legend is disabled.
        val dataSet = PieDataSet(entries, "")
        dataSet.valueTextSize = 10F
        // Slice values are not drawn on the chart; they appear only in the marker when a slice is
        // selected.
        dataSet.setDrawValues(false)
        dataSet.colors=colour ;
        val data = PieData(dataSet)
        binding.pieChart.apply { initPieChart(this,data) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPieChart(pieChart: PieChart, pieData: PieData) {
        // A new marker view is built on every call and bound to the chart, and the selection
        // listener is re-registered with it.
        val mv = PieMarkerView(requireContext(), R.layout.chart_marker)
        mv.chartView = binding.pieChart;
        binding.pieChart.setMarkerView(mv)
        onMarkerValueChangeListener(mv)
        pieChart.apply {
            data = pieData
            invalidate()
            setEntryLabelTextSize(10f)
            // holeRadius is a percentage of the radius, so 80 leaves a thin ring; slice text is
            // hidden.
            holeRadius = 80f
            isRotationEnabled = false
            setHoleColor(Color.WHITE)
            description.isEnabled = false
            setDrawSlicesUnderHole(false)
            setDrawSliceText(false)
            legend.isEnabled = false
            animateX(400)
            setCenterTextSize(15F)
            marker = mv
        }
    }

    private fun onMarkerValueChangeListener(mv: PieMarkerView) {
        binding.pieChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Refreshes the marker with the selected entry. Clearing the selection does
                // nothing here; the marker disappears with the highlight.
                mv.refreshContents(e)
            }
            override fun onNothingSelected() {

            }
        })
    }
    //endregion

    override fun appRouteName(): List<String> {
        return listOf("/app/wallet/total")
    }

    override fun displayName(): String {
        return "/panel/wallet/V2/total"
    }

    // The chart, visibility and deposit button click handlers, for OverviewWalletClickListener.
    companion object {
        /**
         * Being in the companion object, these wrappers can reach the fragment's private handlers
         * and expose them as static methods taking the fragment.
         */
        @JvmStatic fun onChartButtonClick(fragment: OverviewWalletFragment, view: View) = fragment.onChartButtonClick(view)

        @JvmStatic fun onVisibilityButtonClick(fragment: OverviewWalletFragment, view: View) = fragment.onVisibilityButtonClick(view)

        @JvmStatic fun onDepositButtonClick(fragment: OverviewWalletFragment, view: View) = fragment.onDepositButtonClick(view)
    }
}
