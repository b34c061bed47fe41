/*
 * JvmName fixes the Java class name generated for these mappers.
 */
@file:JvmName("FuturesWalletDtoModelKt")

package com.lorrinia.futures.wallet.data.dto.wallet

import com.lorrinia.futures.wallet.domain.model.FuturesWalletModel

/**
 * Keeps only the usdt totals. The irt fields and the wallets map are dropped, and nulls pass
 * through unchanged.
 */
fun FuturesWalletDtoModel.toDomainModel(): FuturesWalletModel {
    return FuturesWalletModel(
        usdtPnl = usdtPnl,
        usdtValue = usdtValue
    )
}
