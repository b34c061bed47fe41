/*
 * Shows each order-history filter state type as a row whose text is looked up from that item's
 * faName string resource.
 */
package com.lorrinia.history

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lorrinia.history.databinding.ItemTimePeriodBinding
import com.lorrinia.history.presentation.pages.details.OrderHistoryFilterBottomSheet

class OrderTypeArrayAdapter(
    context: Context,
    private val items: Array<OrderHistoryFilterBottomSheet.OrderHistoryStateType>,
) : ArrayAdapter<OrderHistoryFilterBottomSheet.OrderHistoryStateType>(context, 0, items) {
    /**
     * Holds only the binding of the most recently built row, since each getView call overwrites
     * it.
     */
    lateinit var binding: ItemTimePeriodBinding

    @SuppressLint("ViewHolder", "ResourceType")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // A new row is inflated on every call and convertView is never reused, which is why the
        // ViewHolder lint warning is suppressed; a null parent means no parent layout params
        // apply.
        binding = ItemTimePeriodBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        binding.timePriodTextView.setText(context.getString(items[position].faName))

        return binding.root
    }
}
