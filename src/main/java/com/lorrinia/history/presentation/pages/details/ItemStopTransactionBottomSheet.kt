/*
 * Shows a bottom-sheet dialog with the details of one stop order: market name and icon, side and
 * order type, update time, amount, price per unit, stop price and state. Every view is filled once
 * in the init block from the StopOrder given to the constructor, and nothing refreshes it
 * afterwards. The bound layout is set as content in init, and onCreate then stretches the sheet to
 * the screen height.
 */
package com.lorrinia.history.presentation.pages.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.main_class.OrderType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.StopTransactionDetailBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.history.domain.order.stop.StopOrder
import java.math.RoundingMode

/**
 * The order is a plain constructor parameter, not a property, so the dialog reads its values
 * during init and does not keep it.
 */
@SuppressLint("SetTextI18n")
class ItemStopTransactionBottomSheet(
    context: Context,
    order: StopOrder
) : BottomSheetDialog(
    context,
    DesignSystemResources.style.BottomSheetDialogLightOption
)
{
    init {
        val binding = StopTransactionDetailBinding.bind(
            LayoutInflater.from(context).inflate(
                ResourceIds.layout.stop_transaction_detail, null, false
            )
        )
        binding.ivClose.setOnClickListener { dismiss() }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Underscores become spaced dashes for display, e.g. BTC_USDT shows as BTC - USDT.
        binding.tvMarketSymbol.text = order.market_name.replace("_", " - ")
        binding.tvMarketPersianName.text =
            order.market_name_link.replace("_", " - ")
        // The icon and the unit labels below use the text before the first underscore of
        // market_name_link, or the whole name when it has no underscore.
        binding.ivMarket.loadCircleCrop(
            context = binding.ivMarket.context,
            url = ExtensionFunction.getIconLinkPng(
                order.market_name_link.split("_").first()
            ),
        )
        // Both lookups use first, which throws NoSuchElementException if no enum entry matches, so
        // side and order_type must be known type ids; an OrderType typeId is converted to Int
        // before comparing.
        binding.tvOrderType.text =
            SellOrBuy.values().first { it.typeId == order.side }.persianName +
            " / " + OrderType.values().first {
                it.typeId.toInt() == order.order_type }.persianName
        // The colour depends only on side: BUY gets the success colour and every other side gets
        // the error colour.
        binding.tvOrderType.setTextColor(
            ContextCompat.getColor(
                binding.tvStateOrder.context,
                if(order.side == SellOrBuy.BUY.typeId) DesignSystemResources.color.success
                else DesignSystemResources.color.error
            )
        )
        // The converter returns a pair, and its two parts are shown joined by three spaces.
        binding.tvSubmitTime.text =
            ExtensionFunction.convertToPersianDateTime(
                time = order.updated,
            ).run{ this.first + "   " + this.second }
        binding.tvSubmitAmount.text = order.amount.fixScientificNotationPrices()
        binding.tvSubmitAmountUnit.text =
            order.market_name_link.split("_").first()
        binding.tvFeePriceUnit.text =
            order.market_name_link.split("_").first()
        // The price is divided by the amount with BigDecimal keeping the price's scale and
        // rounding half-even, e.g. 10.00 / 3 gives 3.33.
        binding.tvFeePrice.text =
            order.price.divide(order.amount, RoundingMode.HALF_EVEN)
                .fixScientificNotationPrices()
        binding.tvActivePriceUnit.text =
            order.market_name_link.split("_").first()
        binding.tvActivePrice.text = order.stop_price.fixScientificNotationPrices()
        // When the state has no known name the text is set to null, which a TextView shows as
        // empty.
        binding.tvStateOrder.text = Constants.getNameOfOrderState(order.state)?.persianName

        binding.tvStateOrder.setTextColor(
            ContextCompat.getColor(
                context, getTextColorOfOrderState(order.state)
            )
        )
        binding.tvStateOrder.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context, getBackgroundColorOfOrderState(order.state)
            )
        )
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This finds the Material sheet container that holds the view set in init; the !! throws
        // if that container is absent. Peek and max height both come from the whole screen's
        // display metrics, so the sheet opens fully expanded.
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }
}
