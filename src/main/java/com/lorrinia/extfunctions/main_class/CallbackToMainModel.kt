/*
 * Bundles an integer id with optional currency, market filter, URL, route, symbol and wallet
 * transaction details into one callback object.
 */
package com.lorrinia.extfunctions.main_class

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.deposit.WalletTransactionType
import com.lorrinia.extfunctions.entities.enums.MarketFilterType

/**
 * Only url and isCustomTab are var, so they can change after construction; typeMarket defaults to
 * the spot market's useName.
 */
data class CallbackToMainModel(
    val id: Int,
    val currency: CurrencyBaseInfoModel? = null,
    val marketFilterType: MarketFilterType? = null,
    var url: String? = null,
    val valueRoute: IdItem = IdItem.DEPOSIT,
    val symbol: String = "",
    val walletTransactionType: WalletTransactionType? = null,
    val typeMarket:String = MarketType.SPOT.useName,
    var isCustomTab: Boolean = false,
)
