/*
 * Loads one order's details and posts each stage to _detailsOrderState: first a loading model,
 * then, per repository emission, an error model, nothing for Loading, or the invoice with its
 * price precision taken from the matching market. Exceptions become an error model, except
 * cancellation.
 */
package com.lorrinia.history

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.domain.order.details.DetailsOrderModel
import com.lorrinia.history.utility.DataState
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest

suspend fun HistoryViewModel.fetchDetailsOrder(orderId: BigInteger, detailOrderType: Int) {
    try {
        _detailsOrderState.postValue(DetailsOrderModel(isLoading = true, errorType = null))
        // collectLatest cancels handling of an older emission when a newer one arrives, so a slow
        // currency lookup for a stale result is abandoned.
        historyRepository.getDetailsOrder(orderId, detailOrderType).collectLatest {
            when (it) {
                is DataState.Error -> {
                    _detailsOrderState.postValue(DetailsOrderModel(isLoading = false, errorType = it.errorType))
                }
                is DataState.Loading -> {
                }
                is DataState.Success -> {
                    val data = it.data?.invoice
                    if (data != null) {
                        // The matching market is the base currency's market whose second currency
                        // has the quote symbol; if the currency, markets or match is missing,
                        // precision falls back to 8.
                        val marketDetail = currencyRepository.getCurrencyBySymbol(
                            data.base_currency_symbol
                        )?.markets?.find {
                            it.secondCurrency?.symbol == data.quote_currency_symbol
                        }
                        _detailsOrderState.postValue(
                            DetailsOrderModel(
                                invoice = data.copy(
                                    precision = marketDetail?.pricePrecision ?: 8
                                ),
                                isLoading = false,
                                errorType = null
                            )
                        )
                    } else {
                        _detailsOrderState.postValue(DetailsOrderModel(invoice = null, isLoading = false, errorType = null))
                    }
                }
            }
        }
    } catch (ex: java.lang.Exception) {
        // CancellationException is an Exception, so without this rethrow a cancelled coroutine
        // would be posted as an error.
        if (ex is CancellationException) throw ex
        ex.printStackTrace()
        _detailsOrderState.postValue(DetailsOrderModel(isLoading = false, errorType = ErrorType.obtainErrorType(ex)))
    }
}
