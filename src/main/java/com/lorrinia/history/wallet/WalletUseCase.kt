package com.lorrinia.history.wallet

import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.toWalletCurrency
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.utility.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WalletUseCase @Inject constructor(
    private val walletRepository: NewWalletRepository,
    private val currencyRepository: CurrencyRepository
) {
    /**
     * Emits Loading, then exactly one Success or Error. Each collection reads both repositories
     * again.
     */
    fun getWalletFlow(): Flow<DataState<WalletList>> = flow {
        emit(DataState.Loading)
        
        try {
            // Step 1: Get wallet data
            val walletList = walletRepository.getWallet()
            
            // Step 2: Get currency data
            val currencies = currencyRepository.currenciesListFlow().first().orEmpty()
            
            // Step 3: Create a map of currency_symbol -> wallet entry
            val walletMaxDustMap = walletList.wallets.associateBy { it.currency_symbol }

            // Create a map of currency_symbol -> currency data for quick lookup
            val currenciesMap = currencies.associateBy { it.symbol }
            
            // Step 4: One entry per currency; currencies without a wallet entry get one built from the currency
            val completeWalletList = currencies.map { currency ->
                // Get currency_max_dust_amount from the wallet entry, default to "0" if not found
                val maxDustAmount = walletMaxDustMap[currency.symbol]?.currency_max_dust_amount ?: "0"
                // An existing wallet entry for the symbol wins. Otherwise one is built from the
                // currency, and maxDustAmount is then always "0".
                val walletCurrency = walletMaxDustMap[currency.symbol] ?: currency.toWalletCurrency(maxDustAmount)
                
                walletCurrency
            }.toMutableList()
            
            // Step 5: Add any wallets that don't have currency info
            val walletsWithoutCurrency = walletList.wallets.filter { wallet ->
                !currenciesMap.containsKey(wallet.currency_symbol)
            }
            // Result order is one entry per currency in currency-list order, then unmatched wallet
            // entries in wallet order.
            completeWalletList.addAll(walletsWithoutCurrency)
            
            // Return complete wallet list with merged data
            val finalWalletList = walletList.copy(
                wallets = completeWalletList
            )
            emit(DataState.Success(finalWalletList))
            
        } catch (e: Exception) {
            // Covers either repository throwing, including first() on a currency flow that
            // completes without emitting.
            emit(DataState.Error(ErrorType.obtainErrorType(e)))
        }
    }
}
