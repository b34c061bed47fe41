/*
 * Applies commission-level request states to the view model. On success it stores the received
 * level and records the taker commission percent. On error it rewrites the state with the level
 * already held, and loading changes nothing.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.setCommissionTaker
import com.lorrinia.market_tmp.domain.entities.commission.CommissionLevelV2
import com.lorrinia.market_tmp.domain.utility.DataState
import retrofit2.Response

internal class CommissionLevelCollector(
    private val model: SpotViewModel
) {
    suspend fun invoke(
        it: DataState<Response<CommissionLevelV2>?>
    ) {
        when (it) {
            is DataState.Error -> {
                // If _commissionLevel holds no value yet, copy is skipped and it stays null, on
                // both paths.
                model._commissionLevel.value =
                    model._commissionLevel.value?.copy(commission_level = model.commissionLevel.value?.commission_level)
            }

            is DataState.Loading -> {
            }

            is DataState.Success -> {
                it.data?.body()?.let { body ->
                    model._commissionLevel.value =
                        model._commissionLevel.value?.copy(commission_level = body.commission_level)
                    // A missing taker percent is passed on as an empty string.
                    setCommissionTaker(
                        body.commission_level?.taker_commission_percent ?: ""
                    )
                }
            }
        }
    }
}
