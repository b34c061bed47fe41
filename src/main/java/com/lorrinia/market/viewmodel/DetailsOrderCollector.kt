/*
 * Turns a repository DataState for order details into the posted details state, adding the price
 * precision of the market that matches the order's currency pair.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.domain.entities.details.DetailsOrderModel
import com.lorrinia.market_tmp.domain.utility.DataState

/**
 * Error posts only the error type, Loading posts nothing, and Success with a null invoice or base
 * symbol also posts nothing.
 */
internal suspend fun OrdersViewModel.collectDetailsOrderState(state: DataState<DetailsOrderModel?>) =
    when (state) {
        is DataState.Error -> _detailsOrderState.postValue(
            DetailsOrderModel(
                isLoading = false,
                errorType = state.errorType
            )
        )
        is DataState.Success -> state.data?.invoice?.base_currency_symbol?.let {
            // Finds the base currency, then the market whose second currency is the quote symbol;
            // with no match the precision stays null.
            val pricePrecision = currencyRepository.getCurrencyBySymbol(it)?.markets?.find { item -> item.secondCurrency?.symbol == state.data?.invoice?.quote_currency_symbol }?.pricePrecision
            val remake = state.data?.invoice?.copy(
                precision = pricePrecision
            )
            _detailsOrderState.postValue(
                DetailsOrderModel(
                    invoice = remake,
                    isLoading = false,
                    errorType = null
                )
            )
        }
        is DataState.Loading -> {
        }
    }
