/*
 * Reports the current screen name to the Microsoft Clarity analytics SDK.
 */
package com.lorrinia.extfunctions

import com.microsoft.clarity.Clarity

object ClarityHelper {
    fun setCurrentScreen(currentScreenPath:String){
        Clarity.setCurrentScreenName(currentScreenPath)
    }
}
