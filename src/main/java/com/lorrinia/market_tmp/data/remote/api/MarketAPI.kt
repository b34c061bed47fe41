/*
 * Declares the Retrofit endpoints for the market screens to reach the exchange backend, a
 * Strapi-style CMS and the Aparat video host. Relative paths resolve against the Retrofit base
 * URL. Paths with a leading slash replace the base URL's path, and absolute URLs, given in the
 * annotation or through @Url, bypass it. Authenticated calls take the token as the raw
 * Authorization header value, so callers must pass it already formatted. Calls returning
 * Response<T> hand HTTP status to the caller. Calls returning a bare type or nothing make Retrofit
 * throw HttpException on a non-2xx status.
 */
package com.lorrinia.market_tmp.data.remote.api

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.currency_prices.domain.DeleteFavModel
import com.lorrinia.extfunctions.currency_prices.domain.SubmitFavReqModel
import com.lorrinia.extfunctions.currency_prices.domain.fav.FavCurrenciesModel
import com.lorrinia.extfunctions.currency_prices.domain.fav.get.FavListModel
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.model.CMSResponseModel
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.extfunctions.normal_order.NormalOrder
import com.lorrinia.market_tmp.data.remote.dto.FuturesPromotionDto
import com.lorrinia.market_tmp.data.remote.dto.PriceAlertDeleteRequest
import com.lorrinia.market_tmp.data.remote.dto.PriceAlertListResponse
import com.lorrinia.market_tmp.data.remote.dto.PriceAlertRequest
import com.lorrinia.market_tmp.data.remote.dto.ReversePositionDto
import com.lorrinia.market_tmp.data.remote.dto.nps.NpsCount
import com.lorrinia.market_tmp.data.remote.dto.nps.popup.NpsResponseModel
import com.lorrinia.market_tmp.data.remote.dto.orderTypeDialogInfo.dto.OrderTypeDataItem
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.MarginCreditInAllMarginMarketsResponseDto
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.MarginToSpotTransferRequest
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.OtherMarginMarketsAvailableAmountsResponseDTO
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginResponseDTO
import com.lorrinia.market_tmp.data.remote.dto.referral_info.ReferralInformation
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import com.lorrinia.market_tmp.data.remote.dto.videos.AparatVideo
import com.lorrinia.market_tmp.data.remote.dto.videos.cms.VideoDataDtoModel
import com.lorrinia.market_tmp.domain.entities.Order
import com.lorrinia.market_tmp.domain.entities.chart.ChartCandleDataList
import com.lorrinia.market_tmp.domain.entities.commission.CommissionLevelV2
import com.lorrinia.market_tmp.domain.entities.details.DetailsOrderModel
import com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer.DisclaimerModel
import com.lorrinia.market_tmp.domain.entities.margin.MarginMessageModel
import com.lorrinia.market_tmp.domain.entities.margin.MarginTradeRangeModel
import com.lorrinia.market_tmp.domain.entities.margin.SetSlTpRequestModel
import com.lorrinia.market_tmp.domain.entities.margin.disclaimer.MarginDisclaimerModel
import com.lorrinia.market_tmp.domain.entities.margin.margin_account.MarginAccount
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.domain.entities.margin.user_credits.UserCreditsModel
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market_tmp.domain.entities.notifications.NotificationPullRequestModel
import com.lorrinia.market_tmp.domain.entities.notifications.NotificationPullResponseModel
import com.lorrinia.market_tmp.domain.entities.notifications.NotificationsModel
import com.lorrinia.market_tmp.domain.entities.reqmodel.OrderReqLimit
import com.lorrinia.market_tmp.domain.entities.reqmodel.OrderReqMarket
import com.lorrinia.market_tmp.domain.entities.top_banner.TopBannerModel
import com.lorrinia.market_tmp.domain.entities.top_banner.UserActivationInfoModel
import com.lorrinia.market_tmp.domain.entities.trade.TradeModel
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfo
import com.lorrinia.market_tmp.model.MarginRequestModel

import java.math.BigInteger

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MarketAPI {

    /**
     * Sends no Authorization header, and the whole market list is decoded from one JSON array.
     */
    @GET("r/plots/market_information_cached/")
    suspend fun getMarketInformationCached(): Response<List<MarketInformationItem>>

    @GET
    suspend fun getPlot(
        @Url url: String,
        @Query("symbol") symbol: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("resolution") resolution: String,
        @Query("is_user_logged_in") is_user_logged_in: Boolean,
    ): Response<ChartCandleDataList>

    /**
     * Unless a caller overrides them, every request carries countback=300 and type=6. As with
     * getPlot, null from and to are omitted.
     */
    @GET
    suspend fun getCandleV2History(
        @Url url: String,
        @Query("first_currency_symbol") first_currency_symbol: String,
        @Query("second_currency_symbol") second_currency_symbol: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("resolution") resolution: String,
        @Query("countback") countback: Int = 300,
        @Query("type") type: Int = 6,
    ): Response<ChartCandleDataList>

    /**
     * Form-encoded. Calling with only a parameter name sends value as an empty field, "value=",
     * rather than omitting it.
     */
    @FormUrlEncoded
    @POST("account/remote_storage/")
    suspend fun setRemoteStorage(
        @Header("Authorization") apiToken: String,
        @Field("param") paramName: String,
        @Field("value") paramValue: String = "",
    ): Response<RemoteStorageModel>

    @GET("r/account/remote_storage/")
    suspend fun getRemoteStorage(
        @Header("Authorization") apiToken: String,
    ): Response<RemoteStorageModel>

    @POST("logout/")
    suspend fun logout(@Header("Authorization") apiToken: String): Response<JsonObject>

    @GET("r/api/trade/")
    suspend fun getRecentlyTrade(@Query("symbol") marketSymbol: String): Response<TradeModel>

    @GET("r/api/favorite-currencies/")
    suspend fun getFavCurrencies(
        @Header("Authorization") apiToken: String,
    ): Response<FavListModel>

    /**
     * Retrofit turns the BigInteger into its decimal string, so order ids beyond the Long range
     * still go out intact.
     */
    @GET("api/invoice/")
    suspend fun detailsOrderHistory(
        @Header("Authorization") apiToken: String,
        @Query("order_id") orderId: BigInteger,
        @Query("order_type") orderType: Int,
    ): Response<DetailsOrderModel>

    /**
     * Shares the api/order/ path and POST method with submitMarketOrder; only the serialized body
     * type differs.
     */
    @POST("api/order/")
    suspend fun submitLimitOrder(
        @Header("Authorization") apiToken: String,
        @Body order: OrderReqLimit,
    ): Response<JsonObject>

    /**
     * Returns the model directly, so a non-2xx status throws instead of yielding a Response. A
     * null surveyType is left out of the form body.
     */
    @FormUrlEncoded
    @POST("analytics/nps/v2/popup/")
    suspend fun checkSurvey(
        @Header("Authorization") apiToken: String,
        @Field("survey_type") surveyType: String?,
    ): NpsResponseModel


    /**
     * The reply body is discarded; callers can only inspect the status and headers.
     */
    @FormUrlEncoded
    @POST("new_disclaimer/")
    suspend fun acceptDisclaimer(
        @Header("Authorization") apiToken: String,
        @Field("disclaimer_type") disclaimer_type: String,
    ): Response<Unit>

    @GET("r/commission-level-v2/")
    suspend fun getCommissionLevel(
        @Header("Authorization") apiToken: String,
    ): Response<CommissionLevelV2>

    @GET("r/trader/")
    suspend fun getTraderInfo(
        @Header("Authorization") apiToken: String,
    ): Response<TraderInfo>

    @HTTP(method = "DELETE", path = "api/order/", hasBody = true)
    suspend fun cancelOrder(
        @Header("Authorization") apiToken: String,
        @Body body: CancelOrderModel,
    ): Response<JsonObject>

    @POST("api/order/")
    suspend fun submitMarketOrder(
        @Header("Authorization") apiToken: String,
        @Body order: OrderReqMarket,
    ): Response<JsonObject>

    /**
     * Each map entry becomes a query parameter using its value's string form. Retrofit rejects a
     * null key or value in the map at call time.
     */
    @GET("r/api/user_order/")
    suspend fun userOrder(
        @Header("Authorization") apiToken: String,
        @QueryMap options: MutableMap<String, Any>,
    ): Response<NormalOrder>

    /**
     * Resolves to 500/ under the base URL, with code passed as a query parameter.
     */
    @GET("500/")
    suspend fun getErrorTest(@Query("code") code: String): Response<JsonObject>

    @GET("r/api/user-credits/")
    suspend fun getUserCredits(
        @Header("Authorization") apiToken: String,
        @Query("market_id") marketId: Int,
        @Query("wallet_type") walletType: String,
    ): Response<UserCreditsModel>

    /**
     * Unlike the neighbouring calls, the symbol comes before the token, so positional callers must
     * pass them in this order.
     */
    @GET("r/api/user-credits_v3/")
    suspend fun getUserBalanceData(
        @Query("market_symbol") marketSymbol: String,
        @Header("Authorization") apiToken: String,
    ): Response<JsonObject>


    /**
     * Takes the same Order type as submitNewOcoOrder. The two differ only in the path they post
     * to.
     */
    @POST("api/stop_order/")
    suspend fun submitNewStopOrder(
        @Header("Authorization") apiToken: String,
        @Body stopOrder: Order,
    ): Response<JsonObject>

    @POST("api/oco/")
    suspend fun submitNewOcoOrder(
        @Header("Authorization") apiToken: String,
        @Body oco: Order,
    ): Response<JsonObject>

    /**
     * Without an explicit body it posts a default NotificationPullRequestModel(). The result is
     * returned directly, so a non-2xx status throws.
     */
    @POST("account/notification/v3/")
    suspend fun pullNotifications(
        @Header("Authorization") apiToken: String,
        @Body req: NotificationPullRequestModel = NotificationPullRequestModel(),
    ): NotificationPullResponseModel

    @GET("r/account/notification/")
    suspend fun getNotifications(
        @Header("Authorization") apiToken: String,
    ): Response<NotificationsModel>


    /**
     * POST with no body parameter, so Retrofit sends an empty request body and the listen token is
     * read from the returned JSON.
     */
    @POST("account/user-data-stream/")
    suspend fun getListenTokenOfAuthorizationSocket(
        @Header("Authorization") apiToken: String,
    ): Response<JsonObject>

    @GET("r/referral-information/")
    suspend fun getReferralInformation(@Header("Authorization") apiToken: String): Response<ReferralInformation>


    /**
     * Same DELETE-with-body pattern as cancelOrder, on the path that submitFavMarket posts to.
     */
    @HTTP(method = "DELETE", path = "api/favorite-currencies/", hasBody = true)
    suspend fun deleteFromFavOfCurrency(
        @Header("Authorization") apiToken: String,
        @Body body: DeleteFavModel,
    ): Response<JsonObject>

    @POST("api/favorite-currencies/")
    suspend fun submitFavMarket(
        @Header("Authorization") apiToken: String,
        @Body currencies: SubmitFavReqModel,
    ): Response<FavCurrenciesModel>

    /**
     * Sends no Authorization header and decodes the reply into a plain string-to-float map.
     */
    @GET("r/app_sentry_sample_rate")
    suspend fun getSentrySampleRateConfig(): Map<String, Float>

    /**
     * Each entry in options is appended as a query parameter alongside the token header.
     */
    @GET("r/margin/margin-account-v2/")
    suspend fun getMarginAccount(
        @Header("Authorization") apiToken: String,
        @QueryMap options: @JvmSuppressWildcards Map<String, String>,
    ): Response<MarginAccount>

    /**
     * Posts the same MarginRequestModel as closePosition, but is decoded as a message model rather
     * than an account.
     */
    @POST("margin/margin-account/")
    suspend fun setActiveMarginAccount(
        @Header("Authorization") token: String,
        @Body marginField: MarginRequestModel,
    ): Response<MarginMessageModel>

    @POST("margin/close-position/")
    suspend fun closePosition(
        @Header("Authorization") token: String,
        @Body marginField: MarginRequestModel,
    ): Response<MarginAccount>

    @GET("r/margin/other-margins-transfer/")
    suspend fun getOtherMarginMarketsAvailableAmounts(
        @Header("Authorization") apiToken: String,
        @Query("pair_symbol") pair_symbol: String,
    ): OtherMarginMarketsAvailableAmountsResponseDTO

    @POST("margin/other-margins-transfer/")
    suspend fun setTransferAmountsToMargin(
        @Header("Authorization") apiToken: String,
        @Body transferToMarginRequestModel: TransferToMarginRequestModel?,
    ): TransferToMarginResponseDTO

    /**
     * The leading slash makes this path replace any path segment in the base URL instead of being
     * appended to it.
     */
    @GET("/r/treasury/margin-transfer/")
    suspend fun getAvailableCurrentMarginCredit(
        @Header("Authorization") apiToken: String,
    ): List<MarginCreditInAllMarginMarketsResponseDto>

    /**
     * No return type, so the reply body is ignored and only a non-2xx status, thrown as
     * HttpException, signals failure.
     */
    @POST("margin/transfer/")
    suspend fun setTransferFromMarginToSpot(
        @Header("Authorization") token: String,
        @Body marginToSpotTransferRequest: MarginToSpotTransferRequest,
    )

    /**
     * The GET on this path fetches the data for a reverse; the POST below on the same path, with
     * the same pair_symbol, performs it.
     */
    @GET("margin/reverse-position/")
    suspend fun getReversePositionData(
        @Header("Authorization") token: String,
        @Query("pair_symbol") pairSymbol: String,
    ): ReversePositionDto

    /**
     * Form-encoded with no return type, so success is only the absence of an exception.
     */
    @FormUrlEncoded
    @POST("margin/reverse-position/")
    suspend fun reversePosition(
        @Header("Authorization") token: String,
        @Field("pair_symbol") pairSymbol: String,
    )

    /**
     * Price alerts are created here, listed through the r/ variant of the path and removed with a
     * DELETE carrying a body on the same path.
     */
    @POST("plots/price_alert/")
    suspend fun setPriceAlert(
        @Header("Authorization") token: String,
        @Body priceAlertRequest: PriceAlertRequest,
    ): Response<JsonObject>

    @GET("r/plots/price_alert/")
    suspend fun getPriceAlertList(
        @Header("Authorization") token: String,
    ): Response<PriceAlertListResponse>

    @HTTP(method = "DELETE", path = "plots/price_alert/", hasBody = true)
    suspend fun deletePriceAlert(
        @Header("Authorization") token: String,
        @Body priceAlertDeleteRequest: PriceAlertDeleteRequest,
    ): Response<JsonObject>

    @GET("r/treasury/isolated_positions/")
    suspend fun getMarginPosition(
        @Header("Authorization") token: String,
    ): Response<List<PositionModelItem>>

    /**
     * The body is typed as String, so it is decoded by whichever registered converter accepts
     * String.
     */
    @POST("margin/margin-trigger-price/")
    suspend fun setTriggerPrice(
        @Header("Authorization") token: String,
        @Body setSlTpRequestModel: SetSlTpRequestModel,
    ): Response<String>

    /**
     * Every option entry becomes a query parameter next to the token header.
     */
    @GET("r/disclaimerv2/")
    suspend fun getAllDisclaimer(
        @Header("Authorization") apiToken: String,
        @QueryMap option: Map<String, String>,
    ): Response<DisclaimerModel>

    /**
     * The leading slash replaces the base URL's path. When limit_price or side is null it is
     * omitted, and a non-null side is sent in its string form.
     */
    @GET("/api/market-trade-range/")
    suspend fun getMarginTradeRange(
        @Header("Authorization") apiToken: String,
        @Query("market_symbol") pair_symbol: String,
        @Query("is_isolated") is_isolated: Boolean,
        @Query("limit_price") limit_price: String? = null,
        @Query("side") side: SellOrBuy? = null,
    ): MarginTradeRangeModel

    /**
     * Called with no arguments, this requests the default CMS URL with every relation populated
     * and sends Strapi-Response-Format: v5. Passing url points the same call elsewhere.
     */
    @GET
    suspend fun getMarginDisclaimer(
        @Url url: String = "https://cms.exchange.example/api/margin-disclaimer?populate=*",
        @Header("Strapi-Response-Format") format: String = "v5",
    ): CMSResponseModel<MarginDisclaimerModel>

    @GET
    suspend fun getTopBanner(
        @Url url: String = "https://cms.exchange.example/api/top-banner?populate=*",
        @Header("Strapi-Response-Format") format: String = "v5",
    ): CMSResponseModel<TopBannerModel>

    /**
     * The absolute URL is fixed in the annotation, including its pLevel query, so only the format
     * header can vary.
     */
    @GET("https://cms.exchange.example/api/trade-guide-video?pLevel=4")
    suspend fun getVideoCMS(
        @Header("Strapi-Response-Format") format: String = "v5",
    ): CMSResponseModel<VideoDataDtoModel>

    /**
     * videoId is URL-encoded into the path segment. The absolute URL means no token or base URL is
     * involved.
     */
    @GET("https://www.aparat.com/etc/api/video/videohash/{videoId}")
    suspend fun getVideoInfoFromAparat(
        @Path("videoId") videoId: String,
    ): AparatVideo

    @GET("r/festival/activation-prize/start/")
    suspend fun getUserActivationInfo(
        @Header("Authorization") token: String,
    ): UserActivationInfoModel

    /**
     * The CMS payload holds a list of dialog items wrapped in the shared CMS response model.
     */
    @GET("https://cms.exchange.example/api/order-types-dialogs")
    suspend fun getOrderTypeDialog(
        @Header("Strapi-Response-Format") format: String = "v5",
    ): CMSResponseModel<List<OrderTypeDataItem>>

    @GET("r/analytics/nps/v2/count/")
    suspend fun getNpsCount(
        @Header("Authorization") apiToken: String,
    ): NpsCount

    /**
     * Unlike getVideoCMS, pLevel is a query parameter with default 3, appended to the absolute URL
     * at call time.
     */
    @GET("https://cms.exchange.example/api/promotion-content")
    suspend fun getFuturesPromotionContent(
        @Header("Strapi-Response-Format") format: String = "v5",
        @Query("pLevel") level: Int = 3
    ): CMSResponseModel<FuturesPromotionDto>
}
