/*
 * A full-height bottom sheet that collects order-history filters and passes them to the
 * activity-scoped HistoryViewModel as a FilterModel. onViewCreated wires every control. The order
 * side and order state are seeded from historyViewModel into local fields. Selected markets are
 * read from the shared SelectCurrencyViewModel, whose updateUiLiveDate emissions refresh the
 * currency button. Each change recomputes whether the clear button is enabled. Submit sends the
 * current selection and dismisses, while clear resets both view models first. On API 35+ the
 * dialog draws edge-to-edge and pads itself above the navigation bar.
 */
package com.lorrinia.history.presentation.pages.details

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.deposit.SelectCurrencyBottomSheet
import com.lorrinia.extfunctions.deposit.SelectCurrencyViewModel
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.history.HistoryViewModel
import com.lorrinia.history.OrderTypeArrayAdapter
import com.lorrinia.history.R as ResourceIds
import com.lorrinia.history.databinding.FragmentOrderHistoryFilterBottomSheetBinding
import com.lorrinia.history.wallet.FilterModel
import com.lorrinia.market.R

class OrderHistoryFilterBottomSheet : BaseBottomSheetDialogFragment
<FragmentOrderHistoryFilterBottomSheetBinding>(
    FragmentOrderHistoryFilterBottomSheetBinding::inflate
) {

    // Holds the pending order-state key, which is sent only on submit. Null means no state filter,
    // matching OrderHistoryStateType.ALL, whose key is null.
    private var selectedOrderState: String? = null
    private val selectCurrencyViewModel: SelectCurrencyViewModel by activityViewModels()
    private val historyViewModel: HistoryViewModel by activityViewModels()
    // Holds a SellBuyFilterType key, so "0" means no side filter. setSellBuySwitch overwrites this
    // default with historyViewModel.orderSide.
    private var selectedOrderSide: String = SellBuyFilterType.ALL.key

    private companion object {
        /** API 35 = Android 15 (VANILLA_ICE_CREAM) */
        const val ANDROID_15_API = 35
    }

    // Stays null until setupBottomSheetFullScreen runs, so onStart reaches it only through safe
    // calls.
    private var mBehavior: BottomSheetBehavior<View>? = null

    @SuppressLint("ResourceType")
    private fun setSellBuySwitch() {
        selectedOrderSide = historyViewModel.orderSide
        val sellBuySwitch =
            SellBuyFilterType.entries.map { getString(it.faName) }
        binding.buySellSwitch.apply {
            showButtons(
                sellBuySwitch,
                getString(SellBuyFilterType.entries.find { it.key == historyViewModel.orderSide }?.faName
                    ?: 0)
            )
            // The listener receives the displayed label rather than an enum, so it maps the label
            // back by comparing it with the localized strings. For example, pressing the buy label
            // stores "Buy". Any label other than sell or buy falls to ALL.
            setOnPressButtonListener { selectedOption ->
                selectedOrderSide = when (selectedOption) {
                    getString(SellBuyFilterType.SELL.faName) -> SellBuyFilterType.SELL.key
                    getString(SellBuyFilterType.BUY.faName) -> SellBuyFilterType.BUY.key
                    else -> SellBuyFilterType.ALL.key
                }
                updateClearButtonState()
            }
        }
    }

    /**
     * Edge-to-edge: pads the root by the system bar inset plus 16dp on API 35+
     * so the content is not drawn under the navigation bar.
     */
    private fun applyNavBarBottomPadding() {
        if (Build.VERSION.SDK_INT < ANDROID_15_API) return
        // Converts 16dp to pixels and truncates the result. For example, a density of 2.75 gives
        // 44px.
        val basePaddingPx = (16 * resources.displayMetrics.density).toInt()
        // Posting defers the read until the view is attached, so root window insets can be
        // returned. If they are still null, the bottom padding is only the 16dp base.
        binding.root.post {
            val insets = ViewCompat.getRootWindowInsets(binding.root)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomNav = insets?.bottom ?: 0
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                bottomNav + basePaddingPx
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Draw the window edge-to-edge on API 35+
        if (Build.VERSION.SDK_INT >= ANDROID_15_API) {
            // Lets the dialog window draw behind the system bars. applyNavBarBottomPadding then
            // keeps the content clear of the navigation bar on the same API levels.
            dialog.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated has set mBehavior, so the sheet opens fully expanded. A
        // peek height of 0 together with skipCollapsed leaves no partially visible resting state.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        mBehavior?.setPeekHeight(0)
    }

    // Stretches the sheet content to the full display height, then takes the BottomSheetBehavior
    // from its parent container. The view must already have a parent, or the cast throws.
    private fun setupBottomSheetFullScreen(view: View) {
        val windowHeight = getWindowHeight()
        val layoutParams = view.layoutParams
        layoutParams.height = windowHeight
        view.layoutParams = layoutParams

        val parentView = view.parent as View
        mBehavior = BottomSheetBehavior.from(parentView)
        mBehavior?.setSkipCollapsed(true)
    }

    private fun getWindowHeight(): Int {
        // Uses the system display metrics, not the activity window's size.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun observeUpdateUi() {
        // The observer is scoped to the view lifecycle. With three selected markets, the button
        // shows selected_market_text formatted with 3. With none, it shows the "all" label.
        selectCurrencyViewModel.updateUiLiveDate.observe(viewLifecycleOwner) {
            binding.selectCurrencyButton.text =
                if (selectCurrencyViewModel.selectedMarketIds.isNotEmpty()) {
                    getString(
                        ResourceIds.string.selected_market_text,
                        selectCurrencyViewModel.selectedMarketIds.size
                    )
                } else {
                    getString(R.string.all)
                }
            updateClearButtonState()
        }
    }

    @SuppressLint("ResourceType")
    private fun initOrderStateDropDown() {
        // A null orderState in the view model leaves selectedOrderState null and shows the "all"
        // text below.
        selectedOrderState = historyViewModel.orderState?.key
        val orderStates = OrderHistoryStateType.values()
        val dropDownAdapter = OrderTypeArrayAdapter(
            requireContext(),
            orderStates
        )
        // Tracks whether the popup is open, flipped on each click, so a second tap on the field
        // dismisses the list.
        var isShowDropDown = false
        binding.apply {
            orderHistoryTypeDropDown.apply {
                this.setText(getString(historyViewModel.orderState?.faName ?: R.string.all), false)
                this.setAdapter(dropDownAdapter)
                this.setOnClickListener {
                    if (isShowDropDown) {
                        this.dismissDropDown()
                    } else {
                        this.showDropDown()
                    }
                    isShowDropDown = !isShowDropDown
                }
                this.setOnItemClickListener { _, _, selectedItemIndex, _ ->
                    selectedOrderState = orderStates[selectedItemIndex].key
                    this.setText(getString(orderStates[selectedItemIndex].faName), false)
                    updateClearButtonState()
                }
            }
        }
    }

    private fun setOnCurrencyClickListener() {
        binding.selectCurrencyButton.setOnClickListener {
            // Opened in childFragmentManager with an empty tag. Market choices come back only
            // through selectCurrencyViewModel.
            SelectCurrencyBottomSheet.createInstance(
                false,
                2,
                WalletTransactionType.CashFlow
            )
                .show(childFragmentManager, "")
        }
    }

    private fun setOnSubmitFilterClickListener() {
        binding.submitFilterButton.setOnClickListener {
            // An empty selection becomes null, so the FilterModel carries no market filter rather
            // than an empty list.
            val selectedMarketIds = selectCurrencyViewModel.selectedMarketIds.ifEmpty { null }
            historyViewModel.setUpdateOrderHistoryWithFilter(
                filterModel = FilterModel(
                    marketIds = selectedMarketIds,
                    orderState = selectedOrderState,
                    orderSide = selectedOrderSide
                )
            )
            dismiss()
        }
    }

    private fun setOnCloseButtonClickListener() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setOnClearFilterClickListener() {
        binding.clearFiltersButton.setOnClickListener {
            // The temporary and confirmed market selections are cleared before the manual
            // emission. The emission then refreshes the button text and clear state through
            // observeUpdateUi.
            selectCurrencyViewModel.clearTempSelectedMarketIds()
            selectCurrencyViewModel.setSelectedMarketIds()
            selectCurrencyViewModel.updateUiLiveDate.value = Unit
            historyViewModel.setUpdateOrderHistoryWithFilter(
                filterModel = FilterModel(
                    marketIds = null,
                    orderState = null,
                    orderSide = SellBuyFilterType.ALL.key
                )
            )
            dismiss()
        }
    }

    private fun updateClearButtonState() {
        // The clear button is enabled when any filter differs from its default: some market is
        // selected, a state is chosen, or the side is not ALL.
        val hasFilters = selectCurrencyViewModel.selectedMarketIds.isNotEmpty() ||
                selectedOrderState != null ||
                selectedOrderSide != SellBuyFilterType.ALL.key

        binding.clearFiltersButton.isEnabled = hasFilters
    }

    // setupBottomSheetFullScreen must run here so mBehavior exists by onStart.
    // updateClearButtonState comes after the switch and dropdown have seeded their fields from
    // historyViewModel.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetFullScreen(view)
        setSellBuySwitch()
        setOnCurrencyClickListener()
        observeUpdateUi()
        initOrderStateDropDown()
        setOnSubmitFilterClickListener()
        setOnCloseButtonClickListener()
        setOnClearFilterClickListener()
        updateClearButtonState()
        applyNavBarBottomPadding()
    }

    // key is the value sent as orderSide. ALL uses "0" and is the only entry whose label comes
    // from the design system resources.
    enum class SellBuyFilterType(@IdRes val faName: Int, val key: String) {
        SELL(R.string.sell, "Sell"),
        BUY(R.string.buy, "Buy"),
        ALL(DesignSystemResources.string.buy_sell, "0")
    }

    // key is the value sent as orderState. Only ALL has a null key, which means no state filter.
    enum class OrderHistoryStateType(@IdRes val faName: Int, val key: String?) {
        ALL(R.string.all, null),
        WAITING(ResourceIds.string.pending, "Waiting"),
        PARTIALLY_FILLED(ResourceIds.string.partially_filled, "PartiallyFilled"),
        PARTIALLY_FILLED_AND_FINISHED(
            ResourceIds.string.partially_filled_and_finished,
            "PartiallyFilledAndFinished",
        ),
        FILLED(ResourceIds.string.finished, "Filled"),
        CANCELED(R.string.canceled, "Canceled"),
        ERROR(ResourceIds.string.error, "Error"),
        NOT_ENOUGH_BALANCE(
            DesignSystemResources.string.not_enough_balance,
            "NotEnoughBalance",
        ),
        AUTOMATICALLY_CANCELED(
            ResourceIds.string.automatically_canceled,
            "AutomaticallyCanceled",
        )
    }
}
