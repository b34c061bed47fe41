/*
 * Declares the Retrofit endpoints for wallet, PnL, margin, special-leverage and easy-margin data
 * as suspend functions. Each one sends the caller's Authorization header value and returns the
 * parsed body. The two close calls are DELETE requests that carry a form body.
 */
package com.lorrinia.history.wallet

import com.google.gson.JsonObject
import com.lorrinia.history.data.dto.easymarginwallet.EasyMarginClosePositionResponseDto
import com.lorrinia.history.data.dto.easymarginwallet.details.EasyMarginDetailsDto
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.EasyMarginWalletDto
import com.lorrinia.history.data.dto.specialleveragedto.SpecialLeverageDto
import com.lorrinia.history.wallet.dto.PnlV3
import com.lorrinia.history.wallet.dto.wallet.WalletDtoModel
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.MarginWalletResponseDto

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Query

interface WalletAPI {

    /**
     * Returns a raw JsonObject, so callers read its fields themselves. A path with a leading slash
     * resolves from the host root rather than under the base URL's path.
     */
    @GET("/r/treasury/wallet-overview/")
    suspend fun getOverviewWallet(
        @Header("Authorization") authorization: String
    ) : JsonObject

    @GET("r/treasury/wallet_v4/")
    suspend fun getWalletCurrencyList(
        @Header("Authorization") authorization: String
    ) : WalletDtoModel

    @GET("r/plots/pnl_v3/")
    suspend fun getPnlV3(
        @Header("Authorization") authorization: String
    ) : PnlV3



    @GET("r/treasury/isolated-wallet-v3/")
    suspend fun getMarginWallet(
        @Header("Authorization") authorization : String
    ) : MarginWalletResponseDto

    @GET("/r/special_leverage/position/")
    suspend fun getSpecialLeverage(
        @Header("Authorization") authorization : String,
        @Query("page") page : Int?,
        @Query("page_size") pageSize : Int?,
        @Query("state") state : String?
    ) : SpecialLeverageDto

    @FormUrlEncoded
    @HTTP(path = "/special_leverage/position/", method = "DELETE", hasBody = true)
    suspend fun specialLeverageClosePosition(
        @Header("Authorization") authorization : String,
        @Field("position_id") positionId : Long
    )

    /**
     * active is always sent, while null page or page_size values are omitted.
     */
    @GET("r/margin/easy-margin-wallet-v3/")
    suspend fun getEasyMarginWallet(
        @Header("Authorization") authorization : String,
        @Query("active") active : Boolean,
        @Query("page") page : Int?,
        @Query("page_size") pageSize : Int?
    ) : EasyMarginWalletDto

    @GET("r/margin/easy-margin-details/")
    suspend fun getEasyMarginDetails(
        @Header("Authorization") authorization : String,
        @Query("id") id : Long
    ) : EasyMarginDetailsDto

    /**
     * This is the same form-body DELETE pattern as the special-leverage close, but it uses a
     * relative path and parses a response DTO.
     */
    @FormUrlEncoded
    @HTTP(path = "margin/easy-margin/", method = "DELETE", hasBody = true)
    suspend fun closeEasyMargin(
        @Header("Authorization") authorization : String,
        @Field("id") id : Long
    ) : EasyMarginClosePositionResponseDto
}
