/*
 * Returns the activity's ViewModelStore through a no-argument function, reading the property only
 * when invoked.
 */
package com.lorrinia.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ActivityViewStoreProvider14(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
