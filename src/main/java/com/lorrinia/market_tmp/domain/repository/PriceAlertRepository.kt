/*
 * Declares the price alert calls a data layer must provide: create an alert from trigger settings
 * and inform methods, fetch all alerts, and delete one by numeric id. Create and delete report
 * progress as a Flow of DataState wrapping the Retrofit Response. The list call returns the
 * Response directly, so callers must check its status themselves.
 */
package com.lorrinia.market_tmp.domain.repository

import com.google.gson.JsonObject
import com.lorrinia.market_tmp.data.remote.dto.PriceAlertListResponse
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * setPriceAlert takes triggerAmount and triggerPercent as nullable, and this interface does not
 * require either to be set.
 */
interface PriceAlertRepository {

    /*
    ------------*************------------
    ------------------------------------------
    Set Price Alert
    ------------------------------------------
    ------------*************------------
   */

    suspend fun setPriceAlert(
        marketSymbol: String,
        triggerAmount: Double?,
        triggerPercent: Double?,
        triggerType: String,
        triggerSide: String,
        informMethods: List<String>,
        note: String?
    ): Flow<DataState<Response<JsonObject>>>

    /*
     ------------*************------------
     ------------------------------------------
     Get Price Alert List
     ------------------------------------------
     ------------*************------------
    */

    suspend fun getPriceAlertList(): Response<PriceAlertListResponse>

    /*
  ------------*************------------
  ------------------------------------------
  Delete Price Alert
  ------------------------------------------
  ------------*************------------
 */

    suspend fun deletePriceAlert(priceAlertId: Int): Flow<DataState<Response<JsonObject>>>

}
