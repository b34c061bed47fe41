/*
 * Groups three optional wallet descriptors as raw strings; toString prints every field, nulls
 * included.
 */
package com.lorrinia.extfunctions

data class WalletType(
    val walletType: String?,
    val marginType: String?,
    val easyMarginState: String?
) {
    override fun toString(): String {
        return "WalletType(walletType=$walletType, marginType=$marginType, easyMarginState=$easyMarginState)"
    }
}
