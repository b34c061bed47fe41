/*
 * Supplies ViewModel creation extras on demand as a no-argument function.
 */
package com.lorrinia.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewExtrasProvider6(
  private val producer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  /**
   * With no producer, the activity's defaults are used.
   */
  public override fun invoke(): CreationExtras = (producer)?.invoke() ?: activity.defaultViewModelCreationExtras
}
