/*
 * Returns the activity's ViewModelStore through a no-argument function, read only when it is
 * invoked.
 */
package com.lorrinia.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ActivityViewStoreProvider2(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = activity.viewModelStore
}
