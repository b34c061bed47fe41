/*
 * Maps each futures order state to a string resource (faName) and to a text colour and a
 * background colour from the design system, used together for history chips.
 */
package com.lorrinia.extfunctions.futures.domain.model

import com.lorrinia.designsystem.R

/** The state of a futures order, named like its wire model `OrderStateDtoModel`, with its label and chip colours. */
enum class OrderState(val faName: Int, val textColorResId: Int, val historyBgColorResId: Int) {
    WAITING(R.string.waiting, R.color.waiting_history_text, R.color.waiting_history_bg),
    /**
     * Uses the waiting colours, so an order that is only partly filled and still open looks like
     * one not yet filled.
     */
    PARTIALLY_FILLED(R.string.partially_filled, R.color.waiting_history_text, R.color.waiting_history_bg),
    /**
     * Uses the success colours as FILLED does, so only the label tells the two apart.
     */
    PARTIALLY_FILLED_AND_FINISHED(R.string.partially_filled_and_finished, R.color.success_history_text, R.color.success_history_bg),
    FILLED(R.string.filled, R.color.success_history_text, R.color.success_history_bg),
    /**
     * CANCELED, AUTOMATICALLY_CANCELED and EXPIRED share the neutral default pair; only their
     * labels differ.
     */
    CANCELED(R.string.canceled, R.color.default_history_text, R.color.default_history_bg),
    ERROR(R.string.error, R.color.error_history_text, R.color.error_history_bg),
    /**
     * Styled exactly like ERROR.
     */
    NOT_ENOUGH_BALANCE(R.string.not_enough_balance, R.color.error_history_text, R.color.error_history_bg),
    AUTOMATICALLY_CANCELED(R.string.automatically_canceled, R.color.default_history_text, R.color.default_history_bg),
    EXPIRED(R.string.expired, R.color.default_history_text, R.color.default_history_bg),
}
