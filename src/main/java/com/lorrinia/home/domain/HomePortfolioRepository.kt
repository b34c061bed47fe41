/*
 * Declares a suspending fetch of all portfolios together with the ids of active ones.
 */
package com.lorrinia.home.domain

interface HomePortfolioRepository {
    suspend fun getBaskets(): HomePortfoliosResponseModel
}
