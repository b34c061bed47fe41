/*
 * Contract for receiving a CallbackToMainModel request from a fragment.
 */
package com.lorrinia.extfunctions.main_class

interface ActionHandler {
    fun handleActionFromFragment(callback: CallbackToMainModel)
}
