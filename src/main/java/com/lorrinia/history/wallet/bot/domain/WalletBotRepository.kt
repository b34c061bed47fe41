/*
 * Domain contract for loading the bot wallet summary, bound to WalletBotRepositoryImpl.
 */
package com.lorrinia.history.wallet.bot.domain

interface WalletBotRepository {
    suspend fun getBotInfo(): WalletBotResponseModel
}
