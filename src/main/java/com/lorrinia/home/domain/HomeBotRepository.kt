/*
 * Declares one suspending call that returns the bot list inside HomeBotsResponseModel.
 */
package com.lorrinia.home.domain

interface HomeBotRepository {
    suspend fun getBots(): HomeBotsResponseModel
}
