/*
 * Routes an entered price string to the sheet's stop-loss or take-profit price handler, passing
 * along the view model, symbol, binding, sheet and shared ref captured at construction.
 */
package com.lorrinia.market

import com.lorrinia.market.databinding.SlTpPositionBottomSheetBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import kotlin.jvm.internal.Ref

class PositionStringHandler(
    private val viewModel: MarginViewModel,
    private val symbol: String,
    private val binding: SlTpPositionBottomSheetBinding,
    private val sheet: SLTPPositionBottomSheet,
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int,
) : Function1<String, Any> {
    override fun invoke(p1: String): Any {
        // Here kind 0 selects stop-loss, the reverse of the percent handler where 0 selects
        // take-profit; any other kind selects take-profit.
        return if (kind == 0) {
            SLTPPositionBottomSheet.applySlPrice(viewModel, symbol, binding, sheet, ref, p1)
        } else {
            SLTPPositionBottomSheet.applyTpPrice(viewModel, symbol, binding, sheet, ref, p1)
        }
    }
}
