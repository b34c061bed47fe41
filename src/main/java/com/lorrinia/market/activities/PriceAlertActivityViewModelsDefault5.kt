/*
 * Wraps an activity in a zero-arity lambda whose invoke reads viewModelStore at call time, not at
 * construction, returning whatever store the activity holds then.
 */
package com.lorrinia.market.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Supplies the activity's ViewModelStore. */
class PriceAlertActivityViewModelsDefault5(
    val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
