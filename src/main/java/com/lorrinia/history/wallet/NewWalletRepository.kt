/*
 * Declares one suspend call that returns a WalletList.
 */
package com.lorrinia.history.wallet

interface NewWalletRepository {

    suspend fun getWallet(): WalletList
}
