package com.lorrinia.extfunctions.futures.presentation.state_list

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the header and state adapters only; the caller keeps ownership of the list adapter passed
 * to attach, so this binder never touches list items.
 */
internal class FuturesStateListBinder private constructor(
    private val headerAdapter: FuturesCurrentMarketHeaderAdapter,
    private val stateAdapter: FuturesStateAdapter,
) {
    /**
     * Sets the header toggle without firing the change listener, so restoring state does not look
     * like a user action.
     */
    fun setCheckedSilently(value: Boolean) {
        headerAdapter.setCheckedSilently(value)
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        headerAdapter.onCheckedChange = listener
    }

    /**
     * Each show call replaces the single state row; the modes never stack.
     */
    fun showNoLogin(message: CharSequence, onLogin: () -> Unit, onRegister: () -> Unit) {
        stateAdapter.submit(FuturesStateAdapter.Mode.NoLogin(message, onLogin, onRegister))
    }

    fun showLoading() {
        stateAdapter.submit(FuturesStateAdapter.Mode.Loading)
    }

    fun showEmpty(message: CharSequence) {
        stateAdapter.submit(FuturesStateAdapter.Mode.Empty(message))
    }

    fun showEmptyLayoutWithTransferAndEducation(
        message: CharSequence,
        onTransfer: () -> Unit,
        onEducation: () -> Unit,
    ) {
        stateAdapter.submit(
            FuturesStateAdapter.Mode.EmptyWithTransferAndEducation(
                message,
                onTransfer,
                onEducation,
            ),
        )
    }

    /** Clears any state row so only the list is shown. */
    fun showList() {
        stateAdapter.submit(FuturesStateAdapter.Mode.None)
    }

    companion object {
        /**
         * Wires `recyclerView` with a fixed header of [FuturesCurrentMarketHeaderAdapter], then
         * a dynamic [FuturesStateAdapter] slot, then your own parameterised [listAdapter]. All
         * three are joined via [ConcatAdapter] so the header never moves and states always sit
         * right beneath it.
         */
        fun attach(
            recyclerView: RecyclerView,
            listAdapter: RecyclerView.Adapter<*>,
        ): FuturesStateListBinder {
            // Fresh header and state adapters per attach, so two lists never share a state row.
            val header = FuturesCurrentMarketHeaderAdapter()
            val states = FuturesStateAdapter()

            // Replaces any layout manager already set on the view with a vertical linear one.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Order matters: header first, state slot second, caller's list last, so state rows
            // always sit between the header and the items.
            recyclerView.adapter = ConcatAdapter(header, states, listAdapter)

            return FuturesStateListBinder(header, states)
        }
    }
}
