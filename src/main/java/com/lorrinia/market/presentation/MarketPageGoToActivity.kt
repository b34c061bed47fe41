/*
 * Callback taking a grant flag: when it is false it first builds an Intent for MainActivity, and
 * both paths end by throwing NullPointerException.
 */
package com.lorrinia.market.presentation

import android.content.Intent
import com.lorrinia.activities.MainActivity

private class MarketPageGoToActivity : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        if (!isGranted) {
            Intent(null as android.content.Context?, MainActivity::class.java)
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
