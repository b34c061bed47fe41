/*
 * Declares the Retrofit GET call for the bot wallet summary, passing the caller's token unchanged
 * as the Authorization header.
 */
package com.lorrinia.history.wallet.bot.data

import com.lorrinia.history.wallet.bot.domain.WalletBotResponseModel
import retrofit2.http.GET
import retrofit2.http.Header

interface WalletBotApi {
    @GET("r/treasury/spot_grid_bot_wallet/")
    suspend fun getWalletBotInfo(
        @Header("Authorization") token: String
    ): WalletBotResponseModel
}
