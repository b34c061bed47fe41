/*
 * Converts a PnlDto to the domain Pnl, mapping each result and copying them into an ArrayList;
 * null results stay null.
 */
@file:JvmName("PnlDtoKt")

package com.lorrinia.history.data.dto.pnl

import com.lorrinia.history.domain.pnl.Pnl

fun PnlDto.toPnl(): Pnl {
    return Pnl(
        numberOfPages = numberOfPages,
        results = results?.map { it.toResultItem() }?.let { ArrayList(it) }
    )
}
