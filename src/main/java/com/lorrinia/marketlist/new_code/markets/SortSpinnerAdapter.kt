/*
 * Adapts a list of sort options to a spinner, drawing every row from one layout. The closed
 * spinner and the dropdown rows share createView and differ only in whether the arrow is shown.
 * The base adapter is given 0 as its layout because rows are inflated here instead. getIndex lets
 * a caller find which row to select for a given sort value.
 */
package com.lorrinia.marketlist.new_code.markets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.marketlist.Resources2

class SortSpinnerAdapter(
    context: Context,
    private val data: List<MarketSortType>,
    private val isDark: Boolean
) : ArrayAdapter<MarketSortType>(context, 0, data) {

    /**
     * Reuses convertView when one is given; the title and arrow visibility are set on every bind,
     * while the text colour is changed only in dark mode.
     */
    private fun createView(convertView: View?, parent: ViewGroup, position: Int, isArrowVisible: Boolean): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(Resources2.layout.item_sort_spinner, parent, false)

        val item = data[position]
        val titleView = view.findViewById<TextView>(Resources2.id.title)
        val arrowView = view.findViewById<View>(Resources2.id.arrow)

        titleView.text = item.title
        arrowView.visibility = if (isArrowVisible) View.VISIBLE else View.GONE

        if (isDark) {
            // فقط در حالت دارک، رنگ متن را به gray_100 تغییر می‌دهیم
            titleView.setTextColor(
                with(ExtensionFunction) { context.getMyColor(DesignSystemResources.color.gray_100
                ) }
            )
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(convertView, parent, position, isArrowVisible = false)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(convertView, parent, position, isArrowVisible = true)
    }

    /**
     * Matches by title rather than by identity, and returns null instead of -1 when no option
     * matches.
     */
    fun getIndex(sort: MarketSortType): Int? = data.indexOfFirst { it.title == sort.title }.takeIf { it != -1 }
}
