/*
 * Adapts a Double callback to the sheet's static percent handlers, passing the captured binding,
 * sheet and shared ref along with each incoming value.
 */
package com.lorrinia.market

import com.lorrinia.market.databinding.SlTpPositionBottomSheetBinding
import kotlin.jvm.internal.Ref

class DoubleCallbackHandler(
    private val binding: SlTpPositionBottomSheetBinding,
    private val sheet: SLTPPositionBottomSheet,
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int,
) : Function1<Double, Any> {
    override fun invoke(p1: Double): Any {
        // Kind 0 selects take-profit; any other kind, not only 1, selects stop-loss.
        return if (kind == 0) {
            SLTPPositionBottomSheet.applyTpPercent(binding, sheet, ref, p1)
        } else {
            SLTPPositionBottomSheet.applySlPercent(binding, sheet, ref, p1)
        }
    }
}
