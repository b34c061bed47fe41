/*
 * Stores the taker commission from a successful commission-level response and ignores every other
 * state.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.setCommissionTaker
import com.lorrinia.market_tmp.domain.entities.commission.CommissionLevelV2
import com.lorrinia.market_tmp.domain.utility.DataState
import retrofit2.Response

internal class MarginViewModelCommissionLevelCollector {
    suspend fun collect(state: DataState<Response<CommissionLevelV2>?>) {
        if (state is DataState.Success<Response<CommissionLevelV2>?>) {
            state.data?.body()?.let {
                // A missing level or percent is stored as an empty string.
                setCommissionTaker(
                    it.commission_level?.taker_commission_percent ?: ""
                )
            }
        }
    }
}
