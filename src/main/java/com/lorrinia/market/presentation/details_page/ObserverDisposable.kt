/*
 * Unregisters the given observer from the owner's lifecycle when the disposable effect that
 * returned this result is disposed.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
