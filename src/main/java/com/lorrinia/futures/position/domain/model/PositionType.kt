/*
 * Values are resource ids, not text or colours, so callers must resolve them through a Context
 * before display.
 */
package com.lorrinia.futures.position.domain.model

import com.lorrinia.designsystem.R

/** The side of a futures position, with its label and chip colours. */
enum class PositionType(val nameFa: Int, val textColor: Int, val backgroundColor: Int) {
    LONG(R.string.long_fa, R.color.green_500, R.color.green_shadow_8),
    SHORT(R.string.short_fa, R.color.red_500, R.color.red_shadow_8),
}
