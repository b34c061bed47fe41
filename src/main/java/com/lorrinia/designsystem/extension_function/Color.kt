/*
 * Maps order states to resource ids for badge backgrounds and text colors. String states go
 * through two steps. A public function folds the many order-state names into five categories
 * (success, confirmed, error, ready, waiting). A private function then turns the category into a
 * drawable or color id, and anything unmatched falls to the default resources. Integer states 1 to
 * 9 map straight to resources with no category step. Matching uses lowercase(), which does not
 * depend on the locale, so casing is ignored, but spelling and underscores such as in_progress
 * must match exactly.
 */
package com.lorrinia.designsystem.extension_function

import com.lorrinia.designsystem.DesignSystemResources

/**
 * Resolves one of the five category names to its rectangle_bg_state drawable. Any other name, such
 * as the "default" passed by the callers, yields default_history_bg.
 */
private fun getBackgroundColor(state: String): Int {
    return when (state.lowercase()) {
        "success" -> DesignSystemResources.drawable.rectangle_bg_state_success
        "confirmed" -> DesignSystemResources.drawable.rectangle_bg_state_confirmed
        "error" -> DesignSystemResources.drawable.rectangle_bg_state_error
        "ready" -> DesignSystemResources.drawable.rectangle_bg_state_ready
        "waiting" -> DesignSystemResources.drawable.rectangle_bg_state_waiting
        else -> DesignSystemResources.color.default_history_bg
    }
}

/**
 * Example: "Canceled" lowercases to "canceled", maps to the waiting category and returns
 * rectangle_bg_state_waiting. An order state literally named "waiting" lands in the ready category
 * instead.
 */
fun getBackgroundColorOfOrderState(state: String): Int {
    return when (state.lowercase()) {
        "waiting" -> getBackgroundColor("ready")
        "filled" -> getBackgroundColor("success")
        "waitingforjibit" -> getBackgroundColor("ready")
        "executed" -> getBackgroundColor("success")
        "canceled" -> getBackgroundColor("waiting")
        "automaticallycanceled" -> getBackgroundColor("waiting")
        "reversed" -> getBackgroundColor("error")
        "waitingforverify" -> getBackgroundColor("ready")
        "idle" -> getBackgroundColor("ready")
        "in_progress" -> getBackgroundColor("ready")
        "finish" -> getBackgroundColor("success")
        "error" -> getBackgroundColor("error")
        "partiallyfilled" -> getBackgroundColor("ready")
        "partiallyfilledandfinished" -> getBackgroundColor("success")
        "inexecutionque" -> getBackgroundColor("confirmed")
        "ready" -> getBackgroundColor("ready")
        "failed" -> getBackgroundColor("error")
        "done" -> getBackgroundColor("success")
        "invalid" -> getBackgroundColor("error")
        "finished" -> getBackgroundColor("success")
        "confirmed" -> getBackgroundColor("confirmed")
        else -> getBackgroundColor("default")
    }
}

/**
 * Same 1 to 9 mapping as getTextColorOfOrderState(Int), except that states 4 and 9 use green_800
 * instead of green_500. Zero, negative values and anything above 9 get white.
 */
fun getHistoryOrderStateTextColor(state: Int): Int {
    return when (state) {
        1 -> DesignSystemResources.color.primary_500
        2 -> DesignSystemResources.color.secondary_500
        3 -> DesignSystemResources.color.secondary_500
        4 -> DesignSystemResources.color.green_800
        5 -> DesignSystemResources.color.gray_400
        6 -> DesignSystemResources.color.gray_400
        7 -> DesignSystemResources.color.primary_500
        8 -> DesignSystemResources.color.gray_400
        9 -> DesignSystemResources.color.green_800
        else -> DesignSystemResources.color.white  // Default color for any other index
    }
}

/**
 * Text-color counterpart of getBackgroundColor. It uses the same five categories, each mapped to
 * its matching history_text color, with default_history_text for any other name.
 */
private fun getTextColor(state: String): Int {
    return when (state.lowercase()) {
        "success" -> DesignSystemResources.color.success_history_text
        "confirmed" -> DesignSystemResources.color.confirmed_history_text
        "error" -> DesignSystemResources.color.error_history_text
        "ready" -> DesignSystemResources.color.ready_history_text
        "waiting" -> DesignSystemResources.color.waiting_history_text
        else -> DesignSystemResources.color.default_history_text
    }
}

/**
 * Uses the same state-to-category table as getBackgroundColorOfOrderState(String). A state added
 * to one table needs the same entry here, so its text and background stay in one category.
 */
fun getTextColorOfOrderState(state: String): Int {
    return when (state.lowercase()) {
        "waiting" -> getTextColor("ready")
        "filled" -> getTextColor("success")
        "waitingforjibit" -> getTextColor("ready")
        "executed" -> getTextColor("success")
        "canceled" -> getTextColor("waiting")
        "automaticallycanceled" -> getTextColor("waiting")
        "reversed" -> getTextColor("error")
        "waitingforverify" -> getTextColor("ready")
        "idle" -> getTextColor("ready")
        "in_progress" -> getTextColor("ready")
        "finish" -> getTextColor("success")
        "error" -> getTextColor("error")
        "partiallyfilled" -> getTextColor("ready")
        "partiallyfilledandfinished" -> getTextColor("success")
        "inexecutionque" -> getTextColor("confirmed")
        "ready" -> getTextColor("ready")
        "failed" -> getTextColor("error")
        "done" -> getTextColor("success")
        "invalid" -> getTextColor("error")
        "finished" -> getTextColor("success")
        "confirmed" -> getTextColor("confirmed")
        else -> getTextColor("default")
    }
}

/**
 * Unlike the string version, unknown integers fall back to the confirmed drawable, the same one
 * that states 1 and 7 use, rather than a default resource.
 */
fun getBackgroundColorOfOrderState(state: Int): Int {
    return when (state) {
        1 -> DesignSystemResources.drawable.rectangle_bg_state_confirmed
        2 -> DesignSystemResources.drawable.rectangle_bg_state_ready
        3 -> DesignSystemResources.drawable.rectangle_bg_state_ready
        4 -> DesignSystemResources.drawable.rectangle_bg_state_success
        5 -> DesignSystemResources.drawable.rectangle_bg_state_waiting
        6 -> DesignSystemResources.drawable.rectangle_bg_state_waiting
        7 -> DesignSystemResources.drawable.rectangle_bg_state_confirmed
        8 -> DesignSystemResources.drawable.rectangle_bg_state_waiting
        9 -> DesignSystemResources.drawable.rectangle_bg_state_success
        else -> DesignSystemResources.drawable.rectangle_bg_state_confirmed
    }
}

/**
 * Apart from the fallback, states that share a text color here also share a background in the
 * integer overload above. For example, 5, 6 and 8 pair gray_400 text with the waiting drawable,
 * and 4 and 9 pair green_500 with success.
 */
fun getTextColorOfOrderState(state: Int): Int {
    return when (state) {
        1 -> DesignSystemResources.color.primary_500
        2 -> DesignSystemResources.color.secondary_500
        3 -> DesignSystemResources.color.secondary_500
        4 -> DesignSystemResources.color.green_500
        5 -> DesignSystemResources.color.gray_400
        6 -> DesignSystemResources.color.gray_400
        7 -> DesignSystemResources.color.primary_500
        8 -> DesignSystemResources.color.gray_400
        9 -> DesignSystemResources.color.green_500
        else -> DesignSystemResources.color.white  // Default color for any other index
    }
}
