/*
 * Builds every spinner row, closed or dropped down, from one layout. One flag makes all rows
 * selectable or none.
 */
package com.lorrinia.market.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lorrinia.market.databinding.SpinnerBinding
import com.lorrinia.market.enums_class.SpinnerMarketModel

/** The order-type spinner of the trade form: the Persian and English name of each order type. */
class CustomSpinnerAdapter(context: Context, list: List<SpinnerMarketModel>) :
    ArrayAdapter<SpinnerMarketModel>(context, 0, list) {

    /**
     * Both getView and getDropDownView come here, so the layout id 0 given to ArrayAdapter is
     * never used. convertView is ignored and each call inflates a new row, and a null item leaves
     * both names as the layout sets them.
     */
    private fun createView(position: Int, parent: ViewGroup): View {
        val binding = SpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
        getItem(position)?.let {
            binding.faName.text = it.faName
            binding.enName.text = it.enName
        }
        return binding.root
    }

    // The margin form greys the order types out while its selected side cannot be traded.
    private var enabled = true

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    /**
     * The flag is the same for every position, so disable() makes no row selectable and enable()
     * makes all of them selectable.
     */
    override fun isEnabled(position: Int) = enabled

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = createView(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = createView(position, parent)
}
