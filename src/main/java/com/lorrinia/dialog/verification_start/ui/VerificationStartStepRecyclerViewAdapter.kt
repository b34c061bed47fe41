/*
 * RecyclerView ListAdapter that shows a list of verification steps as numbered rows. A list given
 * to submitList is diffed with the companion callback. onCreateViewHolder inflates
 * item_verification_start_step and wraps it in its view binding. onBindViewHolder fills the title
 * and description from the step's resources and sets a number that starts at one.
 */
package com.lorrinia.dialog.verification_start.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.R
import com.lorrinia.databinding.ItemVerificationStartStepBinding

class VerificationStartStepRecyclerViewAdapter : ListAdapter<VerificationStartStepEnum, VerificationStartStepRecyclerViewAdapter.VerificationStartStepViewHolder>(
    diffCallback
) {
    companion object {
        /**
         * Shared by every adapter instance, since it has no state of its own.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<VerificationStartStepEnum>() {
            override fun areItemsTheSame(
                oldItem: VerificationStartStepEnum,
                newItem: VerificationStartStepEnum
            ): Boolean {
                // Identity is the key; because keys are unique per constant, this matches
                // comparing the constants themselves.
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: VerificationStartStepEnum,
                newItem: VerificationStartStepEnum
            ): Boolean {
                // Enum constants are singletons, so equality here is identity; two items with the
                // same key always count as having the same contents.
                return oldItem == newItem
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VerificationStartStepViewHolder, position: Int) {
        // The step's title and description ids are in scope here, along with the binding's views.
        with(getItem(position)) {
            holder.binding.apply {
                titleTextView.text = root.context.getString(title)
                descriptionTextView.text = root.context.getString(description)
                // The number comes from the adapter position, not from the step, e.g. position 2
                // shows 3.
                numberImageView.text = (position + 1).toString()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VerificationStartStepViewHolder {
        // Inflated with attachToRoot false, so RecyclerView adds the view to its parent itself.
        return VerificationStartStepViewHolder(
            ItemVerificationStartStepBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_verification_start_step,
                    parent,
                    false
                )
            )
        )
    }

    inner class VerificationStartStepViewHolder(val binding: ItemVerificationStartStepBinding) :
        RecyclerView.ViewHolder(binding.root)
}
