/*
 * Supplies ViewModel creation extras on demand as a no-argument function.
 */
package com.lorrinia.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewExtrasProvider24(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // With no producer, the activity's default extras are used.
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
