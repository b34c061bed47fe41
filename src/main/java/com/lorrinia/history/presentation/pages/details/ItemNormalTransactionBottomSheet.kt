/*
 * Shows the details of one completed or open order in a bottom-sheet dialog. All the data work
 * happens in the constructor. It inflates the layout, matches the order's numeric type and side
 * against the enum values, and fills each view from the Order. It then installs the layout with
 * setContentView. The market link is split on underscores: its first part labels the amounts and
 * its last part labels the prices. When the dialog is created, onCreate sizes the sheet to the
 * screen height so it opens fully expanded.
 */
package com.lorrinia.history.presentation.pages.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.getBackgroundColorOfOrderState
import com.lorrinia.designsystem.extension_function.getTextColorOfOrderState
import com.lorrinia.designsystem.extension_function.loadCircleCrop
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.main_class.OrderType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.history.databinding.NormalTransactionDetailBinding
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices
import com.lorrinia.history.domain.order.normal.Order
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

@SuppressLint("SetTextI18n")
class ItemNormalTransactionBottomSheet(context: Context, order: Order) :
    BottomSheetDialog(context, R.style.BottomSheetDialogLightOption) {
    init {
        // The view is inflated with a null parent, so the sheet's container supplies the layout
        // parameters once setContentView runs at the end of the init block.
        val binding: NormalTransactionDetailBinding =
            NormalTransactionDetailBinding.bind(
                LayoutInflater.from(context)
                    .inflate(com.lorrinia.history.R.layout.normal_transaction_detail, null, false)
            )
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        val fixPrice = { price: BigDecimal? -> fixScientificNotationPrices(price) }
        // first throws NoSuchElementException if no OrderType has a typeId equal to order_type.
        // Inside run, this is the matched OrderType, which later picks the unit-price branch.
        OrderType.values().first { it.typeId.toInt() == order.order_type }.run {
            binding.tvMarketPersianName.text = order.market_name.replace("_", " - ")
            // The two link parts are swapped and then joined with a backslash. For example,
            // "BTC_IRT" becomes "IRT_BTC" and then "IRT \ BTC". A link without an underscore has
            // no index 1 and throws.
            binding.tvMarketSymbol.text =
                order.market_name_link.split("_").run { this[1] + "_" + this[0] }
                    .replace("_", " \\ ")
            binding.ivMarket.loadCircleCrop(
                binding.ivMarket.context,
                ExtensionFunction.getIconLinkPng(
                    order.market_name_link.split("_").first()
                )
            )
            // Like the type lookup, this throws if no SellOrBuy typeId equals order.side. The text
            // color is chosen separately below, with side 1 shown in the success color and any
            // other side in the error color.
            binding.tvOrderType.text =
                StringBuilder().append(SellOrBuy.values().first { it.typeId == order.side }.persianName)
                    .append(" / ")
                    .append(this.persianName)
            binding.tvOrderType.setTextColor(
                ContextCompat.getColor(
                    binding.tvStateOrder.context,
                    if (order.side == 1) R.color.success else R.color.error
                )
            )
            binding.tvSubmitAmount.text = fixPrice(order.amount)
            binding.tvFillAmount.text = fixPrice(order.filled_amount)
            binding.tvSubmitAmountUnit.text = order.market_name_link.split("_").first()
            binding.tvFillAmountUnit.text = order.market_name_link.split("_").first()
            // A quote part of "IRT" is replaced with a fixed label. Any other quote symbol is
            // shown as it is.
            binding.tvFeePriceUnit.text =
                order.market_name_link.split("_").last().run { if (this == "IRT") "تومان" else this }
                    .toString()
            binding.tvAveragePriceUnit.text =
                order.market_name_link.split("_").last().run { if (this == "IRT") "تومان" else this }
                    .toString()
            binding.tvCommissionAmountUnit.text = order.market_name_link.split("_").first()
            binding.tvTotalAmountUnit.text = order.market_name_link.split("_").first()
            binding.tvYourPriceAmountUnit.text = order.market_name_link.split("_").first()
            // These rows are shown only when their values are present. The unit-price row's
            // visibility and text are set again by the order-type check further down, which takes
            // precedence.
            if(order.average_price !=null){
                binding.llAvrPrice.isVisible = true
                binding.tvAveragePrice.text = fixPrice(order.average_price)
            }else{
                binding.llAvrPrice.isGone = true
            }
            if(order.price != null){
                binding.llUnitPrice.isVisible = true
                binding.tvFeePrice.text = fixPrice(order.price)
            }else{
                binding.llUnitPrice.isGone = true
            }


            // The date and time parts returned by the conversion are joined with three spaces. The
            // submit time comes from created and the fill time from updated.
            binding.tvSubmitTime.text =
                StringBuilder().append(ExtensionFunction.convertToPersianDateTime(
                    order.created
                ).let { it.first + "   " + it.second })
            binding.tvFillTime.text =
                StringBuilder().append(ExtensionFunction.convertToPersianDateTime(
                    order.updated
                ).let { it.first + "   " + it.second })
            // The ratio is computed to 16 significant digits before it is multiplied by 100.
            // For example, 0.5 / 2 gives 0.25, a fill of 25%. An amount of zero throws
            // ArithmeticException.
            binding.tvFillAmountPercent.text =
                StringBuilder().append('(').append(
                    ExtensionFunction.toFormatDecimal(
                        order.filled_amount.divide(order.amount, MathContext.DECIMAL64)
                            .multiply(
                                BigDecimal(100)
                            )
                    )
                ).append("%)")
            // This uses the same ratio as the percent text, so the value shown is price
            // times the filled fraction, with a null price counted as zero.
            val orderYourAmount =
                order.filled_amount.divide(order.amount, MathContext.DECIMAL64)
            binding.tvYourPriceAmount.text =
                " / ${fixPrice((order.price ?: BigDecimal.ZERO).times(orderYourAmount))}"
            binding.tvTotalPrice.text = fixPrice(order.price)
            // Market orders always hide the unit-price row. This applies even when a price was set
            // above.
            if (this == OrderType.MARKET) {
                binding.llUnitPrice.isGone = true
            } else {
                // For non-market orders the row is always shown. If both the price and the average
                // price are missing, it shows zero.
                binding.llUnitPrice.isVisible = true
                // Prefer the order's own price when set, otherwise fall back to the average fill price
                val unitPriceValue =
                    (if (order.price != null && order.price != BigDecimal.ZERO) {
                        order.price
                    } else {
                        order.average_price
                    }) ?: BigDecimal.ZERO
                // Values above 1000 use the general price formatting, while smaller ones get
                // 8-digit precision. For example, 1500 goes through fixPrice and 0.00012345
                // through setFormatWithPrecision.
                binding.tvFeePrice.text = if (unitPriceValue > BigDecimal(1000)) {
                    fixPrice(unitPriceValue)
                } else {
                    ExtensionFunction.setFormatWithPrecision(unitPriceValue, 8)
                }.toString()
            }
            // If the state has no known name, the label's text is set to null.
            binding.tvStateOrder.text =
                Constants.getNameOfOrderState(order.state)?.persianName
            binding.tvStateOrder.setTextColor(
                ContextCompat.getColor(
                    context,
                    getTextColorOfOrderState(order.state)
                )
            )
            binding.tvStateOrder.background = ContextCompat.getDrawable(
                context,
                getBackgroundColorOfOrderState(order.state)
            )
            // The content is set only after every view has been filled, inside the same run block.
            setContentView(binding.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // design_bottom_sheet is the container that BottomSheetDialog wraps around the content. It
        // exists here because setContentView already ran in init, so the non-null assertion below
        // holds.
        val bottomSheet =
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // The peek and maximum heights both use the full display height from the system resources.
        // The sheet therefore opens at full height, not at a partial peek.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }
}
