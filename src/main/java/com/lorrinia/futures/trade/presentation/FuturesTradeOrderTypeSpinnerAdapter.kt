/*
 * Shows every FuturesTradeOrderType entry in a spinner as a Persian and English title pair. The
 * closed spinner view and each dropdown row are built by one shared method, which differs only in
 * whether the arrow shows.
 */
package com.lorrinia.futures.trade.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorrinia.futures.R
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType

/**
 * Adapter for order type spinner with two-line display.
 */
class FuturesTradeOrderTypeSpinnerAdapter(
    context: Context
) : ArrayAdapter<FuturesTradeOrderType>(
    context,
    0,
    FuturesTradeOrderType.entries.toTypedArray()
) {
    /**
     * Finds the type by position in entries rather than through getItem; this matches because the
     * adapter was built from that same array in the same order.
     */
    private fun createView(
        convertView: View?,
        parent: ViewGroup,
        position: Int,
        isArrowVisible: Boolean
    ): View {
        // Reuses a recycled row when one is given, else inflates a new one.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_order_type_spinner, parent, false)
        val type = FuturesTradeOrderType.entries[position]
        val titleFa = view.findViewById<TextView>(R.id.title_fa)
        val titleEn = view.findViewById<TextView>(R.id.title_en)
        val arrow = view.findViewById<View>(R.id.arrow)
        val info = view.findViewById<View>(R.id.info)
        // Visibility is reset on every call, so a recycled row keeps no earlier state.
        arrow.isVisible = isArrowVisible
        info.isGone = true
        titleFa.text = context.getString(type.titleFaResId)
        titleEn.text = context.getString(type.titleEnResId)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(convertView, parent, position, isArrowVisible = false)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(convertView, parent, position, isArrowVisible = true)
    }
}
