/*
 * Wraps MarketAPI calls for margin trading, referral, remote storage, survey and video data,
 * passing the token from getTokenOrEmpty to the calls that need it. Most methods await the API
 * response first and then hand it to RemoteDataSource.callApi, returning a Flow of DataState. The
 * remaining methods return the raw API result or unwrap its body directly. The position query can
 * also repeat itself until its collector is cancelled. The injected api is the only state held.
 */
package com.lorrinia.market_tmp.data.repository

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.market_tmp.data.remote.RemoteDataSource
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.remote.dto.referral_info.ReferralInformation
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import com.lorrinia.market_tmp.data.remote.dto.survey.SurveyType
import com.lorrinia.market_tmp.data.remote.dto.videos.cms.toDomain
import com.lorrinia.market_tmp.domain.entities.margin.MarginMessageModel
import com.lorrinia.market_tmp.domain.entities.margin.SetSlTpRequestModel
import com.lorrinia.market_tmp.domain.entities.margin.margin_account.MarginAccount
import com.lorrinia.market_tmp.domain.entities.margin.user_credits.UserCreditsModel
import com.lorrinia.market_tmp.domain.model.video.VideoModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.MarginRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class MarginMarketRepository constructor(
    private val api: MarketAPI
) {

    /**
     * A null surveyType sends a null key, and the raw API result is returned without DataState
     * wrapping.
     */
    suspend fun checkSurvey(surveyType: SurveyType?) =
        api.checkSurvey(
            apiToken = getTokenOrEmpty(),
            surveyType = surveyType?.key
        )

    suspend fun closePosition(
        accountGenre: String,
        pairSymbol: String
    ): Flow<DataState<Response<MarginAccount>>> {
        // The request runs when this suspend function is called, before the Flow is collected; the
        // lambda given to callApi only returns the finished response, so it never fetches again.
        val response = api.closePosition(
            token = getTokenOrEmpty(),
            marginField = MarginRequestModel(
                accountGenre = accountGenre, pairSymbol = pairSymbol
            )
        )
        return RemoteDataSource.callApi { response }
    }

    suspend fun getMarginAccount(
        accountGenre: String,
        pairSymbol: String,
        leverage: Double?
    ): Flow<DataState<Response<MarginAccount>>> {
        val response = api.getMarginAccount(
            getTokenOrEmpty(),
            mutableMapOf(
                "account_genre" to accountGenre,
                "pair_symbol" to pairSymbol
            ).apply {
                // Leverage is added only when non-null, as its Double text, e.g. 5.0 is sent as
                // "5.0"; otherwise the map holds just the two keys.
                leverage?.let {
                    put("leverage", it.toString())
                }
            }
        )
        return RemoteDataSource.callApi { response }
    }

    suspend fun getMarginDisclaimer(): String {
        // Both data and content must be present, since a null in either throws a
        // NullPointerException from this call.
        return api.getMarginDisclaimer().data!!.content!!
    }

    // With an interval the positions are fetched again every 10 seconds
    suspend fun getMarginPosition(withInterval: Boolean) = flow {
        if (withInterval) {
            // The loop has no exit condition and stops only when the collecting coroutine is
            // cancelled.
            while (true) {
                coroutineScope {
                    // The fetch runs on Dispatchers.IO and is awaited at once, so emitAll runs
                    // afterwards in the collector's own context.
                    val response = async(Dispatchers.IO) {
                        api.getMarginPosition(token = getTokenOrEmpty())
                    }.await()
                    emitAll(
                        RemoteDataSource.callApi { response }
                    )
                }
                // The 10000 ms wait starts after all states of a cycle are emitted, so the actual
                // period is ten seconds plus the request and emission time.
                delay(10000)
            }
        } else {
            // Without an interval, a single request runs in the collector's context and the flow
            // completes after its states are emitted.
            val response = api.getMarginPosition(token = getTokenOrEmpty())
            emitAll(
                RemoteDataSource.callApi { response }
            )
        }
    }

    /**
     * Every call passes true as the third argument; limitPrice and side default to null when
     * omitted.
     */
    suspend fun getMarginTradeRange(
        marketSymbol: String,
        limitPrice: String? = null,
        side: SellOrBuy? = null
    ) = api.getMarginTradeRange(getTokenOrEmpty(), marketSymbol, true, limitPrice, side)


    suspend fun getReferralInformation(): Flow<DataState<Response<ReferralInformation>>> {
        val response = api.getReferralInformation(getTokenOrEmpty())
        return RemoteDataSource.callApi { response }
    }

    suspend fun getRemoteStorage(): Flow<DataState<Response<RemoteStorageModel>>> {
        val response = api.getRemoteStorage(getTokenOrEmpty())
        return RemoteDataSource.callApi { response }
    }

    /**
     * Returns the raw API result, unlike the Flow-returning methods.
     */
    suspend fun getReversePositionData(pairSymbol: String) =
        api.getReversePositionData(getTokenOrEmpty(), pairSymbol)

    suspend fun getUserCreditsMargin(
        marketId: Int,
        walletType: String
    ): Flow<DataState<Response<UserCreditsModel>>> {
        val response = api.getUserCredits(
            apiToken = getTokenOrEmpty(),
            marketId = marketId,
            walletType = walletType
        )
        return RemoteDataSource.callApi { response }
    }

    suspend fun getVideoFromAparat(videoId: String) =
        api.getVideoInfoFromAparat(videoId)

    suspend fun getVideosDetails(): List<VideoModel> {
        // A null data or null video list yields an empty list instead of an error.
        return api.getVideoCMS().data?.videoDtoModels?.map {
            it.toDomain()
        } ?: emptyList()
    }

    /**
     * The API result is discarded, so callers get only completion or a thrown exception.
     */
    suspend fun reversePosition(pairSymbol: String) {
        api.reversePosition(getTokenOrEmpty(), pairSymbol)
    }

    suspend fun setActiveMarginAccount(
        accountGenre: String,
        pairSymbol: String
    ): Flow<DataState<Response<MarginMessageModel>>> {
        val response = api.setActiveMarginAccount(
            getTokenOrEmpty(),
            MarginRequestModel(
                accountGenre = accountGenre,
                pairSymbol = pairSymbol
            )
        )
        return RemoteDataSource.callApi { response }
    }

    suspend fun setRemoteStorage(param: String): Flow<DataState<Response<RemoteStorageModel>>> {
        val response = api.setRemoteStorage(getTokenOrEmpty(), param)
        return RemoteDataSource.callApi { response }
    }

    /**
     * Follows the same pattern: the request completes here and the Flow wraps its response.
     */
    suspend fun setTriggerPrice(setSlTpRequestModel: SetSlTpRequestModel): Flow<DataState<Response<String>>> {
        val response = api.setTriggerPrice(
            token = getTokenOrEmpty(),
            setSlTpRequestModel = setSlTpRequestModel
        )
        return RemoteDataSource.callApi { response }
    }

}
