/*
 * Wraps an activity in a zero-arity lambda whose invoke reads defaultViewModelProviderFactory at
 * call time, not at construction, returning whatever the activity exposes then.
 */
package com.lorrinia.market.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Supplies the activity's default ViewModel factory. */
class PriceAlertActivityViewModelsDefault1(
    val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
