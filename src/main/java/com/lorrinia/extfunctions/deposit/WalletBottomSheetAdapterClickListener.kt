/*
 * Receives adapter taps: a chosen row, or a toggled market id.
 */
package com.lorrinia.extfunctions.deposit

import com.lorrinia.extfunctions.model.MarketsDrawerItemState

interface WalletBottomSheetAdapterClickListener {
    fun onClickListener(item: MarketsDrawerItemState)
    fun multiSelectCurrenciesId(id : Int)
}
