/*
 * Shows at most one status row in a list, picked from a single `Mode` value: nothing, a loading
 * row, a plain message, or a message with two action buttons. Callers call `submit`, which stores
 * the mode and refreshes the list. Item count, view type and binding are then all read from that
 * one stored mode. Each view type has its own holder and layout.
 */
package com.lorrinia.extfunctions.futures.presentation.state_list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrinia.designsystem.databinding.NoItemBinding
import com.lorrinia.designsystem.databinding.NoLoginBinding
import com.lorrinia.extfunctions.databinding.ItemFuturesStateListLoadingBinding
import com.lorrinia.extfunctions.databinding.ViewFuturesEmptyPositionBinding

/**
 * Single-item state adapter. Renders one of the states of [Mode]:
 *
 *  - **None**: no item at all.
 *  - **Loading**: the loading row.
 *  - **Empty**: a "no items" message.
 *  - **NoLogin**: "no items" with two CTAs (login + register).
 *  - **EmptyWithTransferAndEducation**: positions-specific empty state with two CTAs
 *    (transfer-funds + education).
 */
class FuturesStateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	sealed class Mode {
		object None : Mode()
		object Loading : Mode()
		data class Empty(val message: CharSequence) : Mode()
		data class NoLogin(
			val message: CharSequence,
			val onLogin: () -> Unit,
			val onRegister: () -> Unit
		) : Mode()

		data class EmptyWithTransferAndEducation(
			val message: CharSequence,
			val onTransfer: () -> Unit,
			val onEducation: () -> Unit
		) : Mode()
	}

	private var mode: Mode = Mode.None

	/**
	 * `None` reports zero rows, so the list never asks for a view type or bind in that mode; the
	 * `error` branch below is only a guard.
	 */
	override fun getItemCount(): Int = if (mode == Mode.None) 0 else 1

	/**
	 * Position is ignored because there is never more than one row.
	 */
	override fun getItemViewType(position: Int): Int = when (mode) {
		Mode.None -> error("state adapter has no items when mode is None")
		Mode.Loading -> VIEW_TYPE_LOADING
		is Mode.Empty -> VIEW_TYPE_EMPTY
		is Mode.NoLogin -> VIEW_TYPE_NO_LOGIN
		is Mode.EmptyWithTransferAndEducation -> VIEW_TYPE_EMPTY_ACTIONS
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when (viewType) {
			VIEW_TYPE_LOADING -> LoadingViewHolder(
				ItemFuturesStateListLoadingBinding.inflate(inflater, parent, false)
			)
			VIEW_TYPE_EMPTY -> EmptyViewHolder(
				NoItemBinding.inflate(inflater, parent, false)
			)
			VIEW_TYPE_NO_LOGIN -> NoLoginViewHolder(
				NoLoginBinding.inflate(inflater, parent, false)
			)
			VIEW_TYPE_EMPTY_ACTIONS -> EmptyActionsViewHolder(
				ViewFuturesEmptyPositionBinding.inflate(inflater, parent, false)
			)
			else -> error("unknown viewType $viewType")
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// `Loading` has no data to bind, and `None` is never reached because it has no rows.
		when (val m = mode) {
			Mode.None -> {}
			Mode.Loading -> {}
			is Mode.Empty -> (holder as EmptyViewHolder).bind(m)
			is Mode.NoLogin -> (holder as NoLoginViewHolder).bind(m)
			is Mode.EmptyWithTransferAndEducation -> (holder as EmptyActionsViewHolder).bind(m)
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	fun submit(newMode: Mode) {
		// Singleton modes compare by identity and data classes by all their fields, lambdas
		// included. Submitting `Empty("x")` twice skips the refresh, but a `NoLogin` built with
		// fresh lambdas on each call always refreshes.
		if (mode == newMode) return
		mode = newMode
		// A full refresh covers the row count changing between 0 and 1 and the view type changing
		// for the single row.
		notifyDataSetChanged()
	}

	class LoadingViewHolder(binding: ItemFuturesStateListLoadingBinding) :
		RecyclerView.ViewHolder(binding.root)

	class EmptyViewHolder(private val binding: NoItemBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(mode: Mode.Empty) {
			binding.noItemsMessage.text = mode.message
		}
	}

	class NoLoginViewHolder(private val binding: NoLoginBinding) :
		RecyclerView.ViewHolder(binding.root) {
		/**
		 * Listeners are set on every bind, replacing earlier ones, so clicks always reach the
		 * callbacks of the mode that was bound last.
		 */
		fun bind(mode: Mode.NoLogin) {
			binding.noItemsMessage.text = mode.message
			binding.btnLogin.setOnClickListener { mode.onLogin() }
			binding.btnRegister.setOnClickListener { mode.onRegister() }
		}
	}

	class EmptyActionsViewHolder(private val binding: ViewFuturesEmptyPositionBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(mode: Mode.EmptyWithTransferAndEducation) {
			binding.emptyMessage.text = mode.message
			binding.transferButton.setOnClickListener { mode.onTransfer() }
			binding.educationButton.setOnClickListener { mode.onEducation() }
		}
	}

	companion object {
		/**
		 * These ids must stay distinct, because `onCreateViewHolder` picks a layout by matching
		 * them.
		 */
		private const val VIEW_TYPE_LOADING = 1
		private const val VIEW_TYPE_EMPTY = 2
		private const val VIEW_TYPE_NO_LOGIN = 3
		private const val VIEW_TYPE_EMPTY_ACTIONS = 4
	}
}
