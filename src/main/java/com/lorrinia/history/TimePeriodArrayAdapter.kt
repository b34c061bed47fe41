/*
 * Lists the margin-order time periods in a dropdown, one row per period, with labels taken from
 * string resources.
 */
package com.lorrinia.history

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lorrinia.history.databinding.ItemTimePeriodBinding

class TimePeriodArrayAdapter(
    context: Context,
    private val items: Array<SelectDateAndTypeOfMarginOrderHistoryFragment.TimePeriod>,
) : ArrayAdapter<SelectDateAndTypeOfMarginOrderHistoryFragment.TimePeriod>(context, 0, items) {
    /**
     * This is reassigned on every getView call, so it refers only to the last row built.
     */
    lateinit var binding: ItemTimePeriodBinding

    @SuppressLint("ViewHolder", "ResourceType")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // Each call inflates a fresh row with no parent, without recycling convertView.
        binding = ItemTimePeriodBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        // faName is passed to getString, so it must be a valid string resource ID.
        binding.timePriodTextView.setText(context.getString(items[position].faName))

        return binding.root
    }
}
