/*
 * Sends every value of the recharge-history flow for one transaction type into the given
 * collector, suspending until that flow completes.
 */
package com.lorrinia.history

import com.lorrinia.history.domain.topup.RechargeTransactionType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun HistoryViewModel.rechargeHistoryTransform(
    collector: FlowCollector<Any?>,
    transactionType: RechargeTransactionType,
) = collector.emitAll(getRechargeHistoryFlow(transactionType))
