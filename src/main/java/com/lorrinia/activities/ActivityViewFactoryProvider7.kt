/*
 * Hands out the activity's default ViewModel factory as a no-argument function, read at each call.
 */
package com.lorrinia.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ActivityViewFactoryProvider7(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
