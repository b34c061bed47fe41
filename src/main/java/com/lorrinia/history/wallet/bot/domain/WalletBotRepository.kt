package com.lorrinia.history.wallet.bot.domain

/**
 * Null means the API returned no body.
 */
interface WalletBotRepository {
    suspend fun getBotInfo(): WalletBotResponseModel?
}
