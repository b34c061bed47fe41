/*
 * Hosts shared sheets and dialogs without Hilt, setting the app theme before super.onCreate as
 * themes must be, and appends each callback they send to actions in order.
 */
package com.lorrinia.testing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel

/** A plain host for the shared sheets and dialogs under test: records what they ask the host to do. */
class SheetHostActivity : AppCompatActivity(), ActionHandler {
    val actions = mutableListOf<CallbackToMainModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.lorrinia.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun handleActionFromFragment(callback: CallbackToMainModel) {
        actions += callback
    }
}
