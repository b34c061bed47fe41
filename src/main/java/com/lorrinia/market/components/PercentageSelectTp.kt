/*
 * Drives a row of five percentage options (25, 50, 75, 100 and 200 percent) that act as a
 * single-choice toggle. percentageSelectSection must be called first: it fills list with each
 * option's text and icon views and installs the tap handlers. Each handler recolours the row,
 * reports a fraction (or -1.0 for none) to the caller's callback, and stores the new index in
 * MarginViewModel. The view model's percentSelectedTpIndex is the shared selection state, and
 * cleanPercent resets only the colours.
 */
package com.lorrinia.market.components

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market.R
import com.lorrinia.market.databinding.PercentageTpLayerBinding
import com.lorrinia.market.enums_class.PercentageData
import com.lorrinia.market.viewmodel.MarginViewModel

/**
 * Holds the bound layout, the view model that carries the selected index, and the context used for
 * strings and colours; it keeps no selection index of its own.
 */
@StabilityInferred(parameters = 0)
class PercentageSelectTp(
    val binding: PercentageTpLayerBinding,
    val marginViewModel: MarginViewModel,
    val context: Context
) {

    /**
     * Option views in tap order; position i must match the index the handlers store (0 is 25
     * percent, 4 is 200 percent), because changeColorOfSelectPercent highlights by position. It
     * stays empty until populateList runs, so recolouring before then does nothing.
     */
    val list = ArrayList<PercentageData>()

    /**
     * Selected text uses primary_500 and unselected text uses gray_400.
     */
    private fun activeTextColor(context: Context, txtView: TextView, isActive: Boolean) {
        txtView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isActive) DesignSystemResources.color.primary_500 else DesignSystemResources.color.gray_400
            )
        )
    }

    /**
     * Selected icons are tinted primary_500 and unselected icons gray_700; changeTint is reached
     * through the ExtensionFunction scope.
     */
    private fun activeViewColor(
        context: Context,
        ivPercent: AppCompatImageView,
        isActive: Boolean
    ) {
        with(ExtensionFunction) { ivPercent.changeTint(
            context,
            if (isActive) DesignSystemResources.color.primary_500 else DesignSystemResources.color.gray_700
        ) }
    }

    /**
     * Highlights only the option whose position equals selectIndex; any value outside 0..4, such
     * as -1, leaves every option unselected.
     */
    private fun changeColorOfSelectPercent(context: Context, selectIndex: Int) {
        for (i in list.indices) {
            activeViewColor(
                context,
                list[i].ivPercent,
                i == selectIndex
            )
            activeTextColor(
                context,
                list[i].textViewPercent,
                i == selectIndex
            )
        }
    }

    /**
     * Clears the highlight only; percentSelectedTpIndex in the view model keeps its value.
     */
    fun cleanPercent() {
        changeColorOfSelectPercent(context, -1)
    }
    /**
     * The callback receives the chosen share of 100 percent, for example 0.25 for the first option
     * or 2.00 for the last, or -1.0 when a tap deselects.
     */
    fun percentageSelectSection(setOnItemClickListener: (Double) -> Unit) {
        populateList()
        with(binding) {
            // Tapping the already selected percent again clears the selection (-1)
            percent25.apply {
                tvPercent.text = context.resources.getString(R.string.percent25)
                llRoot.setOnClickListener {
                    // All three steps read percentSelectedTpIndex before setPercentSelectedTpIndex
                    // changes it, so they agree on the toggle; moving the setter first would make
                    // the colour and callback read the new index.
                    changeColorOfSelectPercent(
                        context,
                        if (marginViewModel.percentSelectedTpIndex.value == 0) -1 else 0
                    )
                    // Example: with index 0 already stored this reports -1.0, and with index 2
                    // stored it reports 0.25.
                    setOnItemClickListener.invoke(
                        if (marginViewModel.percentSelectedTpIndex.value == 0) -1.0 else 0.25
                    )
                    marginViewModel.setPercentSelectedTpIndex(
                        if (marginViewModel.percentSelectedTpIndex.value == 0) -1 else 0
                    )
                }
            }

            // This is the same three-step toggle for index 1. A tap while 1 is stored clears the
            // colours, reports -1.0 and stores -1; otherwise it highlights this option, reports
            // 0.50 and stores 1.
            percent50.apply {
                tvPercent.text = context.resources.getString(R.string.percent50)
                llRoot.setOnClickListener {
                    changeColorOfSelectPercent(
                        context,
                        if (marginViewModel.percentSelectedTpIndex.value == 1) -1 else 1
                    )
                    setOnItemClickListener.invoke(
                        if (marginViewModel.percentSelectedTpIndex.value == 1) -1.0 else 0.50
                    )
                    marginViewModel.setPercentSelectedTpIndex(
                        if (marginViewModel.percentSelectedTpIndex.value == 1) -1 else 1
                    )
                }
            }

            // Index 2, reported as 0.75.
            percent75.apply {
                tvPercent.text = context.resources.getString(R.string.percent75)
                llRoot.setOnClickListener {
                    changeColorOfSelectPercent(
                        context,
                        if (marginViewModel.percentSelectedTpIndex.value == 2) -1 else 2
                    )
                    setOnItemClickListener.invoke(
                        if (marginViewModel.percentSelectedTpIndex.value == 2) -1.0 else 0.75
                    )
                    marginViewModel.setPercentSelectedTpIndex(
                        if (marginViewModel.percentSelectedTpIndex.value == 2) -1 else 2
                    )
                }
            }

            // Index 3, reported as 1.00.
            percent100.apply {
                tvPercent.text = context.resources.getString(R.string.percent100)
                llRoot.setOnClickListener {
                    changeColorOfSelectPercent(
                        context,
                        if (marginViewModel.percentSelectedTpIndex.value == 3) -1 else 3
                    )
                    setOnItemClickListener.invoke(
                        if (marginViewModel.percentSelectedTpIndex.value == 3) -1.0 else 1.00
                    )
                    marginViewModel.setPercentSelectedTpIndex(
                        if (marginViewModel.percentSelectedTpIndex.value == 3) -1 else 3
                    )
                }
            }

            // Index 4, reported as 2.00, the only option above 1.
            percent200.apply {
                tvPercent.text = context.resources.getString(R.string.percent200)
                llRoot.setOnClickListener {
                    changeColorOfSelectPercent(
                        context,
                        if (marginViewModel.percentSelectedTpIndex.value == 4) -1 else 4
                    )
                    setOnItemClickListener.invoke(
                        if (marginViewModel.percentSelectedTpIndex.value == 4) -1.0 else 2.00
                    )
                    marginViewModel.setPercentSelectedTpIndex(
                        if (marginViewModel.percentSelectedTpIndex.value == 4) -1 else 4
                    )
                }
            }
        }
    }

    /**
     * Adds entries in the order 25, 50, 75, 100, 200 so list positions line up with the indices
     * the click handlers use; each entry's string is the same label written into tvPercent.
     */
    private fun populateList() {
        with(binding) {
            list.add(
                PercentageData(
                    percent25.tvPercent,
                    percent25.ivPercent,
                    context.resources.getString(R.string.percent25)
                )
            )
            list.add(
                PercentageData(
                    percent50.tvPercent,
                    percent50.ivPercent,
                    context.resources.getString(R.string.percent50)
                )
            )

            list.add(
                PercentageData(
                    percent75.tvPercent,
                    percent75.ivPercent,
                    context.resources.getString(R.string.percent75)
                )
            )

            list.add(
                PercentageData(
                    percent100.tvPercent,
                    percent100.ivPercent,
                    context.resources.getString(R.string.percent100)
                )
            )

            list.add(
                PercentageData(
                    percent200.tvPercent,
                    percent200.ivPercent,
                    context.resources.getString(R.string.percent200)
                )
            )
        }
    }
}
