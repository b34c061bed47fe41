/*
 * Applies each emitted text-input state to the amount edit text, tagged with the AMOUNT input
 * type.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.futures.databinding.FragmentFuturesTradeBinding
import com.lorrinia.futures.trade.domain.model.FuturesTradeTextInputType
import kotlinx.coroutines.flow.FlowCollector

internal class CollectDataAmountCollector(
  private val fragment: FuturesTradeFragment,
) : FlowCollector<Any?> {
  /**
   * The untyped value is cast, so an emission that is not a FuturesTradeTextInputState throws
   * ClassCastException.
   */
  override suspend fun emit(value: Any?) {
    fragment.setEditTextState(
      value as FuturesTradeTextInputState,
      fragment.binding.amountEditText,
      FuturesTradeTextInputType.AMOUNT,
    )
  }
}
