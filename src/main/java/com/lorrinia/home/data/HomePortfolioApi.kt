/*
 * Retrofit declaration of the portfolio GET endpoint in two variants, one sending an Authorization
 * header, one without; both decode one model.
 */
package com.lorrinia.home.data

import com.lorrinia.home.domain.HomePortfoliosResponseModel
import retrofit2.http.GET
import retrofit2.http.Header

interface HomePortfolioApi {

    @GET("/r/api/portfolio/v2/")
    suspend fun getBasketsLoggedIn(
        @Header("Authorization") token: String
    ): HomePortfoliosResponseModel

    @GET("/r/api/portfolio/v2/")
    suspend fun getBasketsNotLoggedIn(): HomePortfoliosResponseModel

}
