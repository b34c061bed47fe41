/*
 * Wraps the sheet's model-loaded handler as a one-argument callback. The constructor captures the
 * sheet, two shared refs, the binding, the position item and a Context. Invoke forwards them
 * together with the arriving MarginPositionModel and returns the handler's result.
 */
package com.lorrinia.market

import android.content.Context
import com.lorrinia.market.databinding.SlTpPositionBottomSheetBinding
import com.lorrinia.market_tmp.domain.entities.margin.position.MarginPositionModel
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import kotlin.jvm.internal.Ref

class PositionModelMapper(
    private val sheet: SLTPPositionBottomSheet,
    private val stateRef: Ref.ObjectRef<*>,
    private val valueRef: Ref.ObjectRef<*>,
    private val binding: SlTpPositionBottomSheetBinding,
    private val positionItem: PositionModelItem,
    private val context: Context,
) : Function1<MarginPositionModel, Any> {
    override fun invoke(p1: MarginPositionModel): Any {
        // The refs are the caller's own Ref.ObjectRef holders, so any value written into them is
        // seen by every other holder of the same refs.
        return SLTPPositionBottomSheet.onModelLoaded(
            sheet, stateRef, valueRef, binding, positionItem, context, p1
        )
    }
}
