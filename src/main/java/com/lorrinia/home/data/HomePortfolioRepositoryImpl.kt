/*
 * Loads portfolio baskets, calling the anonymous endpoint when no token is stored and the
 * authenticated one otherwise.
 */
package com.lorrinia.home.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.home.domain.HomePortfolioRepository
import com.lorrinia.home.domain.HomePortfoliosResponseModel
import javax.inject.Inject

class HomePortfolioRepositoryImpl @Inject constructor(
    private val api: HomePortfolioApi
) : HomePortfolioRepository {

    override suspend fun getBaskets(): HomePortfoliosResponseModel {
        return if (getTokenOrEmpty().isEmpty()) {
            api.getBasketsNotLoggedIn()
        } else {
            // Token goes out verbatim as the Authorization header value.
            api.getBasketsLoggedIn(getTokenOrEmpty())
        }
    }

}
