package com.lorrinia.history.wallet

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.sharedPreferences

fun isDustShown(): Boolean {
    // Defaults to true, so dust is shown until the user turns it off.
    val state = sharedPreferences.getBoolean("isDustShown", true)
    return state
}
/**
 * Reads, then writes the inverse. apply() saves asynchronously, so two fast toggles still see the
 * in-memory value.
 */
fun toggleDustShown() {
    setDustShown(!isDustShown())
}
fun setDustShown(isShown: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean("isDustShown", isShown)
    editor.apply()
}

fun getWalletShown()= sharedPreferences.getBoolean("walletShown", true)

fun getIsShownOtherCurrency()= sharedPreferences.getBoolean("isShownOtherCurrency",true)

fun getMarketBaseFromSharePref(): MarketBase {
            // Falls back to "Toman" when the key is missing. valueOf throws
            // IllegalArgumentException if the stored string names no MarketBase constant.
            val marketBase = MarketBase.valueOf(sharedPreferences.getString("marketBaseWallet", "Toman")!!)
            return marketBase
}

fun toggleIsShown() {
    setIsShown(!getWalletShown())
}
fun setIsShown(isShown: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean("walletShown", isShown)
    editor.apply()
}
