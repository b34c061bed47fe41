package com.lorrinia.extfunctions.futures.presentation.state_list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrinia.extfunctions.databinding.ItemFuturesStateListHeaderBinding

class FuturesCurrentMarketHeaderAdapter : RecyclerView.Adapter<FuturesCurrentMarketHeaderAdapter.ViewHolder>() {

	private var isChecked: Boolean = false
	var onCheckedChange: ((Boolean) -> Unit)? = null
	private var boundHolder: ViewHolder? = null
	private var suppressListener: Boolean = false

	class ViewHolder(val binding: ItemFuturesStateListHeaderBinding) :
		RecyclerView.ViewHolder(binding.root)

	/** Always a single header row. */
	override fun getItemCount(): Int = 1

	/**
	 * Sets the displayed checked state without firing [onCheckedChange].
	 */
	fun setCheckedSilently(value: Boolean) {
		if (isChecked == value) return
		isChecked = value
		// The state is recorded even with no bound row, so the next onBindViewHolder shows it.
		val holder = boundHolder ?: return
		// Setting the CheckBox programmatically fires its listener; the flag makes that callback
		// return before it reaches onCheckedChange.
		suppressListener = true
		holder.binding.onlyCurrentMarketCheckBox.setChecked(value)
		suppressListener = false
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemFuturesStateListHeaderBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		boundHolder = holder
		with(holder.binding.onlyCurrentMarketCheckBox) {
			// Apply the tracked checked state with the listener suppressed so binding doesn't
			// re-trigger onCheckedChange.
			suppressListener = true
			setChecked(this@FuturesCurrentMarketHeaderAdapter.isChecked)
			suppressListener = false
			// Set the listener once per bind; CheckBox keeps only one OnCheckedChangeListener
			// at a time, so re-binding replaces it instead of stacking duplicates.
			setOnCheckedChangeListener { _, checked ->
				if (suppressListener) return@setOnCheckedChangeListener
				// Ignores callbacks that match the tracked state, so onCheckedChange fires only on
				// a real toggle.
				if (checked == this@FuturesCurrentMarketHeaderAdapter.isChecked) return@setOnCheckedChangeListener
				this@FuturesCurrentMarketHeaderAdapter.isChecked = checked
				onCheckedChange?.invoke(checked)
			}
		}
	}

	override fun onViewRecycled(holder: ViewHolder) {
		// Forget a recycled holder so setCheckedSilently never writes into a view that may be
		// reused elsewhere.
		if (boundHolder === holder) boundHolder = null
	}
}
