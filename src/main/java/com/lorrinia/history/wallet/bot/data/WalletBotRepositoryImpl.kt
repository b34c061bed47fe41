/*
 * Implements the repository by forwarding to WalletBotApi with the token from getTokenOrEmpty.
 * Nothing is caught, so network or parsing errors reach the caller.
 */
package com.lorrinia.history.wallet.bot.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.history.wallet.bot.domain.WalletBotRepository
import com.lorrinia.history.wallet.bot.domain.WalletBotResponseModel
import javax.inject.Inject

class WalletBotRepositoryImpl @Inject constructor(
    private val api: WalletBotApi
) : WalletBotRepository {
    override suspend fun getBotInfo(): WalletBotResponseModel {
        return api.getWalletBotInfo(getTokenOrEmpty())
    }
}
