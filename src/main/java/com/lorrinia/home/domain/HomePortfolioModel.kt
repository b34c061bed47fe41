/*
 * Carries one portfolio read by Gson from JSON: its subscriber count, yield and currencies.
 */
package com.lorrinia.home.domain

import com.google.gson.annotations.SerializedName

/**
 * The yield arrives under annual_percentage_yield but is exposed as annualInterest.
 */
data class HomePortfolioModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("number_of_subscribers")
    val numberOfSubscribers: Int,
    @SerializedName("annual_percentage_yield")
    val annualInterest: Double,
    @SerializedName("currencies")
    val currencies: List<HomePortfolioCurrencyModel>
)
