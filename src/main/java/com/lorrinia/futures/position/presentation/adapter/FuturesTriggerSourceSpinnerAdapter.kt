/*
 * Supplies the rows of a spinner that lists trigger sources. Every getView call inflates a fresh
 * item view, shows the source's name from its string resource, and calls onItemClick with that
 * source when the row is tapped.
 */
package com.lorrinia.futures.position.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.lorrinia.futures.databinding.ItemFuturesTriggerSourceBinding
import com.lorrinia.futures.position.domain.model.FuturesTriggerSource

@StabilityInferred(parameters = 0)
class FuturesTriggerSourceSpinnerAdapter(
    context: Context,
    private val data: List<FuturesTriggerSource>,
    val onItemClick: (FuturesTriggerSource) -> Unit
) : ArrayAdapter<FuturesTriggerSource>(context, 0, data) {

    /**
     * Holds only the binding inflated by the latest getView call, and reading it before the first
     * call throws.
     */
    lateinit var binding: ItemFuturesTriggerSourceBinding

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflated with no parent, so convertView is never reused and the layout params come from
        // the layout alone.
        binding = ItemFuturesTriggerSourceBinding.inflate(LayoutInflater.from(context), null, false)

        binding.run {
            // faName is used as a string resource id.
            title.text = context.getString(data[position].faName)
            root.setOnClickListener {
                onItemClick(data[position])
            }
        }

        return binding.root
    }
}
