/*
 * Shows a bottom sheet that confirms an order already prepared in the spot view model. On view
 * creation it copies the side, order type and row list from showConfirmDialogValue, then fills the
 * header, the list and the submit button, and asks the margin view model for a trade range when
 * the page is not spot. Submit either calls setOrderRequest or, if the margin price range is
 * invalid, closes the sheet and opens a range confirmation sheet. Later dialog states switch the
 * submit button, lock cancel and close while loading, and close the sheet once showDialog is
 * false.
 */
package com.lorrinia.market.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.red
import com.lorrinia.extfunctions.ExtensionFunction.changeTintOfBackground
import com.lorrinia.extfunctions.ExtensionFunction.initRecyclerView
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.market.MarginFragment
import com.lorrinia.market.bottomsheet.RangeConfirmationBottomSheet
import com.lorrinia.market.databinding.ConfirmOrderDialogBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateConfirmDialog
import com.lorrinia.market_tmp.model.StateDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@SuppressLint("SetTextI18n")
class ShowConfirmDialog :
    BaseBottomSheetDialogFragment<ConfirmOrderDialogBinding>(ConfirmOrderDialogBinding::inflate) {

    /**
     * Scoped to the parent fragment, so the sheet shares its state with the page that opened it;
     * requireParentFragment throws if the sheet is shown without a parent fragment.
     */
    private val spotViewModel: SpotViewModel by viewModels({ requireParentFragment() })
    // The margin page keeps its margin view model in the activity; the spot page keeps its own.
    private val marginViewModel: MarginViewModel by viewModels({ requireParentFragment().let { if (it is MarginFragment) it.requireActivity() else it } })
    private var sideId: SideType? = null
    private var orderTypeId: OrderType? = null
    private var listBody: List<BodyConfirmTradeModel>? = null
    /**
     * Holds 0 until initData runs, which is why initData is called before setUiData.
     */
    private var colorBySidId: Int = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSubmitOrder()
        observeValidPriceRange()
        // Must run before initRecyclerViewAdapter and setUiData, because both read the fields it
        // fills.
        initData()
        initRecyclerViewAdapter()
        checkTradeRange()

        setOnCloseButtonClickListener()
        setOnCancelClickListener()
        setOnSubmitClickListener()
        setUiData()
        // Sends the "order_intent" status each time the view is created.
        spotViewModel.sendWebEngageUpdateOrderStatus("order_intent")
    }

    private fun observeSubmitOrder() {
        spotViewModel.showConfirmDialogValue.observe(this) { onSubmitOrderStateChanged(it) }
    }

    private fun observeValidPriceRange() {
        // Launched in the view lifecycle's scope, so collection ends with this dialog's view; each
        // emission forces child 1 of the submit switcher regardless of the value emitted.
        viewLifecycleOwner.lifecycleScope.launch {
            marginViewModel.isValidPriceRange.collectLatest {
                binding.inSubmit.vsSubmitButtonRoot.displayedChild = 1
            }
        }
    }

    private fun setUiData() {
        orderTypeId?.let {
            // The title and button texts are format resources filled with the side's faName; if
            // sideId is null, a null argument is passed.
            binding.tvOrderType.text = getString(it.title, sideId?.faName)
            binding.inSubmit.tvSubmitOrder.text = getString(it.buttonName, sideId?.faName)
        }
        binding.tvOrderType.setTextColor(colorBySidId)
        binding.inSubmit.tvSubmitOrder.changeTintOfBackground(
            requireContext(),
            if (sideId == SideType.BUY) DesignSystemResources.color.green_500 else DesignSystemResources.color.red_500,
            DesignSystemResources.drawable.rectangle_bg_buy_button
        )
        // For example, a symbol "BTC_USDT" is shown as "BTC/USDT".
        binding.tvSymbolCurrency.text = spotViewModel.spotSymbol.value?.replace("_", "/")
        binding.llInfo.isVisible = orderTypeId == OrderType.MARKET
        // A null result from checkShowWarning hides the warning, the same as false.
        binding.llWarning.isVisible = spotViewModel.checkShowWarning() == true
        binding.inCustomCheckBox.root.isVisible = false
    }

    private fun initRecyclerViewAdapter() {
        ConfirmDialogAdapter(requireContext()).let {
            // A missing row list shows an empty list.
            it.setConfirmDialogList(listBody ?: emptyList())
            binding.recyclerView.initRecyclerView(requireContext(), it)
        }
    }

    private fun setOnCancelClickListener() {
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
    }

    private fun setOnCloseButtonClickListener() {
        binding.ivClose.setOnClickListener { onCloseButtonClick(it) }
    }

    private fun onCloseButtonClick(view: View) {
        // The non-null assertion requires showConfirmDialogValue to already hold a state. The
        // state is published again with showDialog false so observers see the close before the
        // sheet is dismissed.
        spotViewModel.showConfirmDialogValue.value!!.copy(
            showDialog = false
        ).run {
            spotViewModel.setShowConfirmDialogValue(this)
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        spotViewModel.showConfirmDialogValue.value!!.copy(
            showDialog = false
        ).apply {
            spotViewModel.setShowConfirmDialogValue(this)
        }
        dismiss()
    }

    private fun setOnSubmitClickListener() {
        binding.inSubmit.tvSubmitOrder.setOnClickListener { onSubmitClick(it) }
    }

    private fun onSubmitClick(view: View) {
        // When the range is valid, a request is sent only if none is loading, so repeated taps
        // during loading do not send duplicates.
        if (marginViewModel.isValidPriceRange.value) {
            if (spotViewModel.showConfirmDialogValue.value?.stateDialog != StateDialog.LOADING) {
                spotViewModel.setOrderRequest()
            }
        } else {
            // Dismissed before the range sheet is shown, so the two sheets do not stack.
            dismiss()
            RangeConfirmationBottomSheet.createInstance(
                marginViewModel.marginSymbol.value.toString(),
                RangeConfirmationBottomSheet.RangeType.OPEN,
                null
            ).show(parentFragmentManager, "")
        }
    }

    private fun initData() {
        // A BUY side gives green, and any other or missing side gives red.
        colorBySidId = if (spotViewModel.showConfirmDialogValue.value?.sideId == SideType.BUY)
            green.toArgb()
        else red.toArgb()
        sideId = spotViewModel.showConfirmDialogValue.value?.sideId
        orderTypeId = spotViewModel.showConfirmDialogValue.value?.orderTypeId
        listBody = spotViewModel.showConfirmDialogValue.value?.listBody
    }

    private fun onSubmitOrderStateChanged(data: StateConfirmDialog?) {
        data ?: return
        // The switcher follows the view model's current state rather than the emitted value: child
        // 0 while LOADING, child 1 otherwise.
        binding.inSubmit.vsSubmitButtonRoot.displayedChild =
            if (spotViewModel.showConfirmDialogValue.value!!.stateDialog == StateDialog.LOADING) 0 else 1
        // A hide request that arrives during loading is not acted on until a later emission that
        // is not LOADING.
        if (data.showDialog.not() && data.stateDialog != StateDialog.LOADING) {
            dialog?.dismiss()
        }
        binding.tvCancel.isEnabled = data.stateDialog != StateDialog.LOADING
        binding.ivClose.isEnabled = data.stateDialog != StateDialog.LOADING
    }

    private fun checkTradeRange() {
        // Runs only when isSpot is explicitly false, so a null value is treated as spot. A range
        // is requested, with the unit price and a BUY side, only when isLessThan1000USDT returns
        // false for the total price.
        if (spotViewModel.isSpot.value == false) {
            marginViewModel.marginSymbol.value?.let { symbol ->
                if (marginViewModel.isLessThan1000USDT(
                        spotViewModel.priceOfTotalCurrencyValue.value?.price?.toDouble(),
                        symbol
                    ).not()
                ) {
                    marginViewModel.getMarginTradeRange(
                        symbol,
                        spotViewModel.priceOfUnitCurrencyValue.value?.price,
                        SellOrBuy.BUY
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because the sheet reads all of its data from the shared view models.
         */
        fun createInstance() = ShowConfirmDialog()
    }
}
