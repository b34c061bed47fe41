/*
 * Supplies a DisposableEffect body that does nothing on entry and calls cleanAllInputs on the
 * market view model when the effect leaves the composition or its key changes.
 */
package com.lorrinia.market.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.lorrinia.market.viewmodel.MarketViewModel

internal class CleanInputsEffect(private val viewModel: MarketViewModel) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        return DisposableEffect.onDispose {
            viewModel.cleanAllInputs()
        }
    }
}
