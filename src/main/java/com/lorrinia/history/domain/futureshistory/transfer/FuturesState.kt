package com.lorrinia.history.domain.futureshistory.transfer

import com.lorrinia.designsystem.R

/**
 * Pairs each futures transfer state with its label string and with the background and text colour
 * resources from the shared history palette used to draw it.
 */
enum class FuturesState(val resId: Int, val backgroundColor: Int, val textColor: Int) {
    PENDING(R.string.status_doing, R.color.waiting_history_bg, R.color.waiting_history_text),
    SUCCEEDED(R.string.status_done, R.color.success_history_bg, R.color.success_history_text),
    FAILED(R.string.status_failed, R.color.error_history_bg, R.color.error_history_text),
    IDLE(R.string.status_todo, R.color.default_history_bg, R.color.default_history_text)
}
