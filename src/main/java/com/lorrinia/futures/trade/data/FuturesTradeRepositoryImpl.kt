/*
 * Backs the futures trading domain repository with remote API calls, attaching the user's token
 * (or an empty one) to the calls that need it. Most methods are one call plus a mapping from
 * response DTO to domain model, while close orders are rebuilt field by field as a request DTO.
 * The education lookup chains two sources: the futures API for content, then the margin market
 * repository for the video poster and file link. No state is held between calls beyond the two
 * injected dependencies.
 */
package com.lorrinia.futures.trade.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.futures.trade.data.dto.FuturesClosePositionRequestDto
import com.lorrinia.futures.trade.data.dto.toDomain
import com.lorrinia.futures.trade.data.leverageDto.response.toDomain
import com.lorrinia.futures.trade.domain.model.FuturesClosePositionOrderRequestModel
import com.lorrinia.futures.trade.domain.model.FuturesDisclaimerModel
import com.lorrinia.futures.trade.domain.model.FuturesEducationModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import javax.inject.Inject

class FuturesTradeRepositoryImpl @Inject constructor(
    private val api: FuturesTradeApi,
    private val marginMarketRepository: MarginMarketRepository,
) : FuturesTradeRepository {

    override suspend fun submitOrder(order: FuturesTradeOrderRequestModel) {
        api.submitOrder(getTokenOrEmpty(), order)
    }

    override suspend fun getMarketConfig(marketSymbol: String): FuturesMarketConfigModel =
        api.getMarketConfig(getTokenOrEmpty(), marketSymbol).toDomain()

    /**
     * Leverage is truncated, not rounded, so 12.7 is sent as 12, and a null leverage is sent as
     * null. A response without data throws instead of returning.
     */
    override suspend fun submitLeverage(
        leverage: Float?,
        marketSymbol: String
    ): FuturesMarketConfigModel =
        api.submitLeverage(getTokenOrEmpty(), leverage?.toInt(), marketSymbol).data!!.toDomain()

    override suspend fun submitClosePositionOrder(order: FuturesClosePositionOrderRequestModel) {
        api.submitClosePositionOrder(
            getTokenOrEmpty(),
            FuturesClosePositionRequestDto(
                amount = order.amount,
                marketSymbol = order.marketSymbol,
                orderType = order.orderType,
                price = order.price,
                reduceOnly = order.reduceOnly,
                side = order.side,
                timeInForce = order.timeInForce
            )
        )
    }

    /**
     * Sent without a token; a response with no data gives null.
     */
    override suspend fun getDisclaimer(): FuturesDisclaimerModel? =
        api.getFuturesDisclaimer().data?.toDomain()

    override suspend fun acceptDisclaimer() {
        api.acceptDisclaimer(getTokenOrEmpty())
    }

    override suspend fun getEducation(): FuturesEducationModel? {
        val dto = api.getFuturesEducation().data ?: return null
        // A null or blank video id skips the video lookup entirely.
        val aparatVideoId = dto.selectedVideo?.video?.videoId?.takeIf { it.isNotBlank() }
        // A failed video lookup still yields the education content, just without video details
        val aparatVideo = aparatVideoId?.let { videoId ->
            runCatching { marginMarketRepository.getVideoFromAparat(videoId).video }.getOrNull()
        }
        // Poster and video URLs stay null when no video was found.
        return dto.toDomain(
            posterUrl = aparatVideo?.smallPoster,
            videoUrl = aparatVideo?.fileLink
        )
    }

    override suspend fun getPositionShareImages(): List<String> {
        val dto = api.getPositionShareImage().data ?: return emptyList()
        // The margin image comes first; missing or blank URLs are dropped, so the list holds zero
        // to two entries.
        return listOfNotNull(
            dto.margin?.url.toCmsUrl(),
            dto.specialMargin?.url.toCmsUrl()
        )
    }
}
