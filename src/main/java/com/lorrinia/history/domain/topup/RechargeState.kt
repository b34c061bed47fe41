package com.lorrinia.history.domain.topup

import com.lorrinia.designsystem.R

/**
 * Gives each top-up state a label and a background and text colour pair. FROZEN and PROCESSING
 * share the waiting colours, FAILED and CANCELED share the error colours, and REVERSED uses the
 * default pair.
 */
enum class RechargeState(val faName: Int, val historyBgColorResId: Int, val textColorResId: Int) {
    FROZEN(R.string.status_todo, R.color.waiting_history_bg, R.color.waiting_history_text),
    PROCESSING(R.string.status_doing, R.color.waiting_history_bg, R.color.waiting_history_text),
    FAILED(R.string.status_failed, R.color.error_history_bg, R.color.error_history_text),
    FINISHED(R.string.status_done, R.color.success_history_bg, R.color.success_history_text),
    REVERSED(R.string.status_reverse, R.color.default_history_bg, R.color.default_history_text),
    CANCELED(R.string.status_canceled, R.color.error_history_bg, R.color.error_history_text)
}
