/*
 * Each trigger price pairs a numeric key with a name resource and a separate resource shown for
 * the selected item.
 */
package com.lorrinia.futures.position.domain.model

import com.lorrinia.designsystem.R

/** The price a stop-loss/take-profit watches; [key] is the value sent in the form (as in `FuturesTriggerSourceDtoModel`). */
enum class FuturesTriggerSource(val key: Int, val faName: Int, val selectedItemNameFa: Int) {
    CURRENT_PRICE(1, R.string.current_price, R.string.current_price_title),
    MARK_PRICE(2, R.string.mark_price, R.string.mark_price_fa_single),
}
