/*
 * Turns wallet screen requests into WalletAPI calls, passing the session token from
 * getTokenOrEmpty as the first argument of each call and fixing the paging and state filters. It
 * holds no state and catches nothing, so any exception from the API reaches the caller.
 */
package com.lorrinia.history.wallet

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.history.data.dto.easymarginwallet.EasyMarginClosePositionResponseDto
import com.lorrinia.history.data.dto.easymarginwallet.details.EasyMarginDetailsDto
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.EasyMarginWalletDto
import com.lorrinia.history.data.dto.specialleveragedto.SpecialLeverageDto
import com.lorrinia.history.data.dto.specialleveragedto.SpecialLeverageState
import com.lorrinia.history.wallet.dto.PnlV3
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.MarginWalletResponseDto

class WalletRepository(private val api: WalletAPI) {

    /**
     * The result comes back as raw JSON, which callers parse themselves.
     */
    suspend fun getOverviewWallet(): JsonObject {
        return api.getOverviewWallet(getTokenOrEmpty())
    }

    /**
     * Closed history is fetched at 20 per page, filtered to the FAILED and CLOSED states, which
     * are sent as one string of keys joined by commas with no spaces.
     */
    suspend fun getSpecialLeverageHistory(page: Int): SpecialLeverageDto {
        return api.getSpecialLeverage(
            getTokenOrEmpty(),
            page,
            20,
            listOf(
                SpecialLeverageState.FAILED.key,
                SpecialLeverageState.CLOSED.key,
            ).joinToString(","),
        )
    }

    /**
     * Open positions come from page 1 only, up to 40, covering the six listed states, so any
     * beyond 40 are not fetched.
     */
    suspend fun getSpecialLeverageOpenPositions(): SpecialLeverageDto {
        return api.getSpecialLeverage(
            getTokenOrEmpty(),
            1,
            40,
            listOf(
                SpecialLeverageState.PENDING.key,
                SpecialLeverageState.SUBMITTED.key,
                SpecialLeverageState.OPEN.key,
                SpecialLeverageState.CLOSE_REQUESTED.key,
                SpecialLeverageState.ERROR_ON_OPEN.key,
                SpecialLeverageState.ERROR_ON_CLOSE.key,
            ).joinToString(","),
        )
    }

    suspend fun getIsolateMarginWallet(): MarginWalletResponseDto {
        return api.getMarginWallet(getTokenOrEmpty())
    }

    suspend fun getWalletPnlV3(): PnlV3 {
        return api.getPnlV3(getTokenOrEmpty())
    }

    /**
     * Returns nothing, so success is shown only by the call not throwing.
     */
    suspend fun specialLeverageClosePosition(positionId: Long) {
        api.specialLeverageClosePosition(getTokenOrEmpty(), positionId)
    }

    /** Open easy-margin positions (one page of up to 40) with the wallet totals. */
    suspend fun getEasyMarginWallet(): EasyMarginWalletDto =
        api.getEasyMarginWallet(getTokenOrEmpty(), true, 1, 40)

    /** Closed easy-margin positions, 10 a page. */
    suspend fun getEasyMarginHistory(page: Int): EasyMarginWalletDto =
        api.getEasyMarginWallet(getTokenOrEmpty(), false, page, 10)

    /**
     * Both details and close address an easy-margin position by its wallet id.
     */
    suspend fun getEasyMarginDetails(walletId: Long): EasyMarginDetailsDto =
        api.getEasyMarginDetails(getTokenOrEmpty(), walletId)

    suspend fun closeEasyMargin(walletId: Long): EasyMarginClosePositionResponseDto =
        api.closeEasyMargin(getTokenOrEmpty(), walletId)
}
