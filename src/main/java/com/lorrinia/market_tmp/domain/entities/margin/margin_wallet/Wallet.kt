/*
 * Holds a wallet record as a data class that Android can pass through a Parcel. Prices, ratios and
 * profit figures are strings, several nullable with null defaults, beside Double amounts and
 * Boolean flags.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the mutable isLoadingShare and
 * trigger_price, so nested types like PairX must be parcelable too.
 */
@Parcelize
data class Wallet (
    val id: Int,
    val active: Boolean,
    val borrow_active: Boolean,
    val first_currency_borrowable_amount: Double,
    val first_currency_credit: FirstCurrencyCredit,
    val leverage: Double,
    val liquidating: Boolean,
    val liquidation_price: String? = null,
    val margin_active: Boolean,
    val position_average_entry_price: Double,
    val pair: PairX,
    val risk_name: String,
    val risk_ratio: String,
    val second_currency_borrowable_amount: Double,
    val second_currency_credit: SecondCurrencyCredit,
    val trader: Int,
    val break_even_point: String,
    val pnl_net: String? = null,
    val pnl_net_percent: String? = null,
    val debt_ratio: String,
    val mark_price: String? = null,
    val transfer_active: Boolean,
    val under_liquidation: Boolean,
    var isLoadingShare:Boolean=false,
    var trigger_price: TriggerPrice? = null
):Parcelable
