/*
 * Wraps the list of bots that Gson reads from the key most_interest_bots.
 */
package com.lorrinia.home.domain

import com.google.gson.annotations.SerializedName

data class HomeBotsResponseModel(
    @SerializedName("most_interest_bots")
    val mostInterestBots: List<HomeBotModel>,
)
