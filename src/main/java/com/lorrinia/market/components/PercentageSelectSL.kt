/*
 * Drives a row of five percentage options in PercentageSlLayerBinding so that at most one is
 * highlighted. percentageSelectSection labels the options, fills list and sets a click listener on
 * each. A click recolors the entries of list by position, passes a fraction to the caller's
 * callback and stores the chosen index in MarginViewModel. Highlighting works by position, so the
 * order of list must match the index each listener uses.
 */
package com.lorrinia.market.components

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market.R
import com.lorrinia.market.databinding.PercentageSlLayerBinding
import com.lorrinia.market.enums_class.PercentageData
import com.lorrinia.market.viewmodel.MarginViewModel

class PercentageSelectSL(
    val binding: PercentageSlLayerBinding,
    val marginViewModel: MarginViewModel,
    val context: Context,
) {
    /**
     * Holds one entry per option, in the order percent0 to percent25. Position 0 to 4 is the same
     * index the click listeners store.
     */
    val list: ArrayList<PercentageData> = ArrayList()

    /**
     * Inactive text uses gray_400, while activeViewColor uses gray_700 for the inactive icon.
     */
    private fun activeTextColor(
        context: Context,
        txtView: TextView,
        isActive: Boolean,
    ) {
        val color = if (isActive) {
            DesignSystemResources.color.primary_500
        } else {
            DesignSystemResources.color.gray_400
        }
        txtView.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun activeViewColor(
        context: Context,
        ivPercent: AppCompatImageView,
        isActive: Boolean,
    ) {
        val color = if (isActive) {
            DesignSystemResources.color.primary_500
        } else {
            DesignSystemResources.color.gray_700
        }
        // changeTint is called inside with(ExtensionFunction), so the call resolves against that
        // object.
        with(ExtensionFunction) {
            ivPercent.changeTint(context, color)
        }
    }

    private fun changeColorOfSelectPercent(
        context: Context,
        selectedIndex: Int,
    ) {
        // Only the entry whose position equals selectedIndex is painted active. An index outside
        // the list, such as -1, matches nothing, so every option turns inactive.
        list.forEachIndexed { index, listData ->
            activeViewColor(context, listData.ivPercent, index == selectedIndex)
            activeTextColor(context, listData.textViewPercent, index == selectedIndex)
        }
    }

    fun cleanPercent() {
        // Passing -1 paints every option inactive. This only recolors;
        // marginViewModel.percentSelectedSlIndex keeps its current value.
        changeColorOfSelectPercent(context, -1)
    }

    // Tapping the already selected item clears the selection (-1).
    fun percentageSelectSection(setOnItemClickListener: (Double) -> Unit) {
        with(binding) {
            // This must run before any click, because the listeners recolor through list.
            fillList()

            percent0.apply {
                tvPercent.text = context.resources.getString(R.string.break_even)
                llRoot.setOnClickListener {
                    // All three checks read the index before setPercentSelectedSlIndex stores the
                    // new one, so they agree; keep the setter last. Example: with 0 stored, a tap
                    // paints nothing, sends -1.0 and stores -1. With 3 stored, it paints entry 0,
                    // sends 0.0 and stores 0.
                    changeColorOfSelectPercent(context, if (marginViewModel.percentSelectedSlIndex.value == 0) -1 else 0)
                    setOnItemClickListener(if (marginViewModel.percentSelectedSlIndex.value == 0) -1.0 else 0.0)
                    marginViewModel.setPercentSelectedSlIndex(if (marginViewModel.percentSelectedSlIndex.value == 0) -1 else 0)
                }
            }

            percent5.apply {
                tvPercent.text = context.resources.getString(R.string.percent5)
                llRoot.setOnClickListener {
                    changeColorOfSelectPercent(context, if (marginViewModel.percentSelectedSlIndex.value == 1) -1 else 1)
                    // Sends the fraction 0.05 for this option, or -1.0 when it was already
                    // selected.
                    setOnItemClickListener(if (marginViewModel.percentSelectedSlIndex.value == 1) -1.0 else 0.05)
                    marginViewModel.setPercentSelectedSlIndex(if (marginViewModel.percentSelectedSlIndex.value == 1) -1 else 1)
                }
            }

            percent10.apply {
                tvPercent.text = context.resources.getString(R.string.percent10)
                llRoot.setOnClickListener {
                    changeColorOfSelectPercent(context, if (marginViewModel.percentSelectedSlIndex.value == 2) -1 else 2)
                    // With 1 stored, a tap here paints entry 2, sends 0.1 and stores 2.
                    setOnItemClickListener(if (marginViewModel.percentSelectedSlIndex.value == 2) -1.0 else 0.1)
                    marginViewModel.setPercentSelectedSlIndex(if (marginViewModel.percentSelectedSlIndex.value == 2) -1 else 2)
                }
            }

            percent15.apply {
                tvPercent.text = context.resources.getString(R.string.percent15)
                llRoot.setOnClickListener {
                    changeColorOfSelectPercent(context, if (marginViewModel.percentSelectedSlIndex.value == 3) -1 else 3)
                    setOnItemClickListener(if (marginViewModel.percentSelectedSlIndex.value == 3) -1.0 else 0.15)
                    marginViewModel.setPercentSelectedSlIndex(if (marginViewModel.percentSelectedSlIndex.value == 3) -1 else 3)
                }
            }

            percent25.apply {
                tvPercent.text = context.resources.getString(R.string.percent25)
                llRoot.setOnClickListener {
                    changeColorOfSelectPercent(context, if (marginViewModel.percentSelectedSlIndex.value == 4) -1 else 4)
                    // Sends 0.25 for the last option, index 4, or -1.0 when it was already
                    // selected.
                    setOnItemClickListener(if (marginViewModel.percentSelectedSlIndex.value == 4) -1.0 else 0.25)
                    marginViewModel.setPercentSelectedSlIndex(if (marginViewModel.percentSelectedSlIndex.value == 4) -1 else 4)
                }
            }
        }
    }

    private fun fillList() {
        with(binding) {
            // The order of these calls sets each option's position, which must match the indexes 0
            // to 4 used in the listeners.
            list.add(PercentageData(percent0.tvPercent, percent0.ivPercent, context.resources.getString(R.string.break_even)))
            list.add(PercentageData(percent5.tvPercent, percent5.ivPercent, context.resources.getString(R.string.percent75)))
            list.add(PercentageData(percent10.tvPercent, percent10.ivPercent, context.resources.getString(R.string.percent100)))
            list.add(PercentageData(percent15.tvPercent, percent15.ivPercent, context.resources.getString(R.string.percent200)))
            list.add(PercentageData(percent25.tvPercent, percent25.ivPercent, context.resources.getString(R.string.percent5)))
        }
    }

}
