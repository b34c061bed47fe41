/*
 * Shows a bottom sheet that lists order-book aggregation steps built from a default step and
 * highlights the step in use. The init block inflates the layout, fills the list with item views
 * separated by dividers, and wires up the clicks. Picking an item passes its value to the caller's
 * callback as a string and closes the sheet, and the close button also closes it.
 */
package com.lorrinia.extfunctions.order_book.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin
import com.lorrinia.extfunctions.R
import com.lorrinia.extfunctions.ExtensionFunction.toFormatDecimal
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class AggregationBottomSheet(
    context: Context,
    args: AggregationBottomSheetArgs,
    selectItem: (String) -> Unit
) :
    BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogOption) {

    private val closeButton: AppCompatImageView
    private val llPrecisionList: LinearLayoutCompat

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.aggregation_bottomsheet, null, false)

        closeButton = view.findViewById(DesignSystemResources.id.ivClose)
        llPrecisionList = view.findViewById(R.id.precisionList)

        closeButton.setOnClickListener { onCloseClick() }

        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The usdt_irt market offers one step fewer, with three options instead of four.
        val limitItem = if (args.isUsdtIrtMarket) 3 else 4

        // With a default of 0.01, i runs from 1 to 4, giving multipliers of 1, 10, 100 and 1000
        // and options of 0.01, 0.1, 1 and 10.
        for (i in 1..limitItem) {
            val textView = inflater.inflate(
                R.layout.item_aggregation, llPrecisionList, false
            ) as RegularTextViewDin?

            val divider = inflater.inflate(
                R.layout.item_aggregation_divider, llPrecisionList, false
            )

            // Each option is the default aggregation scaled by a power of ten
            val value =
                args.defaultAggregation.multiply(Math.pow(10.toDouble(), (i - 1).toDouble())
                    .toString()
                    .toBigDecimal())

            textView?.apply {
                text = value.toFormatDecimal()

                // The highlight is chosen by comparing formatted strings rather than BigDecimal
                // equals, because equals also compares scale and would treat 0.01 and 0.010 as
                // different.
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (args.currentAggregation.toFormatDecimal() == value.toFormatDecimal())
                            DesignSystemResources.color.primary_500
                        else
                            DesignSystemResources.color.gray_200
                    )
                )

                setBackgroundColor(this.resources.getColor(android.R.color.transparent))

                // Each click captures the value from its own iteration, so every item reports its
                // own step.
                setOnClickListener { onAggregationItemClick(value, selectItem) }
            }

            // A divider goes before every item except the first, so dividers sit only between
            // options.
            if (i != 1)
                llPrecisionList.addView(divider)

            llPrecisionList.addView(textView)
        }

        setContentView(view)
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onAggregationItemClick(
        value: BigDecimal,
        selectItem: (String) -> Unit
    ) {
        // The caller receives value.toString(), which keeps whatever scale the multiplication
        // produced, and the sheet is dismissed only after the callback returns.
        selectItem(value.toString())
        dismiss()
    }

}
