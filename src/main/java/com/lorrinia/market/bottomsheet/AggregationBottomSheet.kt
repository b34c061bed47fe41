/*
 * Shows a bottom sheet that lets the user pick an order-book aggregation step from a short list of
 * powers of ten. Rows are built in the constructor: each value is args.defaultAggregation
 * multiplied by 10^(i-1), with three rows for a USDT/IRT market and four otherwise. The row
 * matching args.currentAggregation is tinted with the primary colour. Tapping a row passes that
 * value's plain string to selectItem and then closes the sheet.
 */
package com.lorrinia.market.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import com.lorrinia.market.order_book.presentation.AggregationBottomSheetArgs
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class AggregationBottomSheet(
    context: Context,
    args: AggregationBottomSheetArgs,
    selectItem: (String) -> Unit
) :
    BottomSheetDialog(context, com.lorrinia.designsystem.R.style.BottomSheetDialogOption) {
    private val closeButton: AppCompatImageView
    private val llPrecisionList: LinearLayoutCompat

    init {
        val view: View = LayoutInflater.from(context).inflate(
            com.lorrinia.market.R.layout.aggregation_bottomsheet,
            null,
            false // no parent here; the view is attached through setContentView
        )
        closeButton = view.findViewById(com.lorrinia.market.R.id.ivClose)
        llPrecisionList = view.findViewById(com.lorrinia.market.R.id.precisionList)

        closeButton.setOnClickListener { dismiss() }

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Sets the number of rows. With a default of 0.01, four rows give 0.01, 0.1, 1 and 10, and
        // three rows stop at 1.
        val repetitions = if (args.isUsdtIrtMarket) 3 else 4

        for (i in 1..repetitions) {
            // Passing llPrecisionList as the parent with attach set to false gives the row that
            // container's layout params without adding it. It is added by hand below, after its
            // divider.
            val item = inflater.inflate(
                com.lorrinia.market.R.layout.item_aggregation,
                llPrecisionList,
                false
            ) as RegularTextViewDin?
            val divider = inflater.inflate(
                com.lorrinia.market.R.layout.item_aggregation_divider,
                llPrecisionList,
                false
            )

            // Math.pow gives a double whose string, such as "100.0", becomes the BigDecimal
            // multiplier. The product's scale is the sum of both scales, so 0.01 × 1.0 is 0.010,
            // not 0.01.
            val currentAggregation = args.defaultAggregation.multiply(
                Math.pow(
                    10.0,
                    (i - 1).toDouble()
                ).toString().toBigDecimal()
            )
            item?.text = currentAggregation.toFormatDecimal()
            // Matching is done on the formatted strings, not with BigDecimal.equals, which treats
            // 0.010 and 0.01 as different.
            item?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (args.currentAggregation.toFormatDecimal() == currentAggregation.toFormatDecimal())
                        R.color.primary_500
                    else
                        R.color.gray_200
                )
            )
            item?.setBackgroundColor(
                item.resources.getColor(
                    android.R.color.transparent
                )
            )

            item?.setOnClickListener {
                // Sends the raw BigDecimal string, trailing zeros included (for example "0.010"),
                // not the text shown on the row.
                selectItem(currentAggregation.toString())
                dismiss()
            }
            // A divider is inflated on every pass but added only before rows after the first, so
            // dividers appear only between rows.
            if (i != 1) {
                llPrecisionList.addView(divider)
            }
            llPrecisionList.addView(item)
        }

        setContentView(view)
    }
}
