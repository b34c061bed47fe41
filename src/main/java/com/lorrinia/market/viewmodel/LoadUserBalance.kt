/*
 * Loads the logged-in user's balances for a trading pair into _userBalance. With reset, balances
 * are first set to -1 with isLoading true, so observers can tell a pending load from a real zero.
 * The repository flow is collected with collectLatest: Success fills the source and destination
 * balances, currency and IRT flag, and Error marks balanceTUM as -1 and stops loading. Any
 * exception inside is caught by runCatching and dropped, which leaves the last value written.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.isLogin
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.collectLatest

/*
	  this function get user balance amount 
	  @param [pairName]  receive tradeableCurrency -> pairName
	  */

internal suspend fun SpotViewModel.loadUserBalance(reset: Boolean, pairName: String) {
    // The result of runCatching is discarded, so a failure only stops the update.
    runCatching {
        // A user who is not logged in returns here, before the reset, so no state is touched.
        if (!isLogin()) return@runCatching
        /*
 	     set init balance to -1 while the balance is loading
         */
        if (reset) _userBalance.value = _userBalance.value?.copy(
            balanceTUM = -1.0,
            sourceAvailableBalance = -1.0,
            isLoading = true
        )

        // The pair must split on "_" into exactly two parts, and the first part must not be "--".
        // For example, "BTC_USDT" passes, while "--_USDT" or "BTC" are skipped. If a reset already
        // ran, the -1 values and isLoading true stay in place.
        if (pairName.contains("_") && pairName.split("_").size == 2 && pairName.split("_")[0].trim() != "--") {
            /*
            last balance amount -> tradeableCurrency
             */
            repository.getUserBalanceAmount(pairName).collectLatest { response ->
                val res = response
                when (res) {
                    is DataState.Loading -> {
                        /*Empty*/
                    }

                    is DataState.Success -> {

                        val data = res.data
                        // isBuyTab must hold a value here; otherwise !! throws and runCatching
                        // ends the load.
                        val balanceTUM = if (isBuyTab.value!!) data.balanceAmount else
                            data.balanceAmount
                        val errorInputTypeEmpty = true
                        _userBalance.value = _userBalance.value?.copy(
                            sourceAvailableBalance = data.getBalanceSourceAmount(pairName, true),
                            destinationAvailableBalance = data.getBalanceAmount(pairName, true),
                            currency = data.currency,
                            balanceTUM = balanceTUM,
                            isLoading = false,
                            isIRTHasUserBalance = data.isIRTHasValidBalance(),
                            isErrorInput = errorInputTypeEmpty,
                        )
                    }

                    is DataState.Error -> {
                        // Only balanceTUM and isLoading change here; the other balances keep their
                        // earlier values.
                        _userBalance.value = _userBalance.value?.copy(
                            balanceTUM = -1.0,
                            isLoading = false
                        )
                    }

                }
            }
        }
    }
}
