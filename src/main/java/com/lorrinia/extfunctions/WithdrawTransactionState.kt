/*
 * Lists the withdraw transaction states, each with a string key and a display-name resource. It
 * maps each state to a background drawable and a text color from the design system, and findState
 * turns a key string back into a state.
 */
package com.lorrinia.extfunctions

import com.lorrinia.designsystem.R

enum class WithdrawTransactionState(val key: String, val nameResId: Int) {
    Todo(key = "Todo", nameResId = R.string.status_todo),
    Doing(key = "Doing", nameResId = R.string.status_doing),
    Done(key = "Done", nameResId = R.string.status_done),
    Canceled(key = "Canceled", nameResId = R.string.status_canceled),
    Reverse(key = "Reverse", nameResId = R.string.status_reverse),
    Failed(key = "Failed", nameResId = R.string.status_failed);

    companion object {
        /**
         * Both color helpers are extension functions declared inside the companion, so callers
         * must import them from the companion or call them inside its scope.
         */
        fun WithdrawTransactionState.getBackgroundColor() = when (this) {
            Todo -> R.drawable.rectangle_bg_state_ready
            Doing -> R.drawable.rectangle_bg_state_ready
            Done -> R.drawable.rectangle_bg_state_success
            Canceled -> R.drawable.rectangle_bg_state_waiting
            Reverse -> R.drawable.rectangle_bg_state_error
            Failed -> R.drawable.rectangle_bg_state_error
        }

        fun WithdrawTransactionState.getTextColor() = when (this) {
            Todo -> R.color.ready_history_text
            Doing -> R.color.ready_history_text
            Done -> R.color.success_history_text
            Canceled -> R.color.waiting_history_text
            Reverse -> R.color.error_history_text
            Failed -> R.color.error_history_text
        }

        /**
         * The comparison against key is exact and case-sensitive, so "done" or a null name returns
         * null rather than Done.
         */
        fun findState(stateName: String?): WithdrawTransactionState? {
            WithdrawTransactionState.values().forEach {
                if (it.key == stateName) return it
            }
            return null
        }
    }
}
