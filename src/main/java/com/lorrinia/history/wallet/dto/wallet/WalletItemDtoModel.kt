/*
 * Holds one wallet entry as Gson reads it from JSON, with each property bound by its
 * @SerializedName key rather than by its Kotlin name. Every property is nullable, so a key missing
 * from the response yields null and callers must handle that. Amounts such as credit,
 * freezeCredit, irtValue and usdtValue stay as strings, so any arithmetic on them needs parsing
 * first.
 */
package com.lorrinia.history.wallet.dto.wallet

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.entities.CurrencyState

/**
 * As a data class, equality and copy cover all 21 properties. Renaming a property is safe, but
 * changing an annotation string breaks the mapping; for example, hasSpecialLeverageMarket reads
 * currency_has_special_leverage_market.
 */
data class WalletItemDtoModel(
    @SerializedName("available_credit")
    val availableCredit: String?,

    @SerializedName("can_deposit")
    val canDeposit: Boolean?,

    @SerializedName("can_withdraw")
    val canWithdraw: Boolean?,

    @SerializedName("colors")
    val colors: Colors?,

    @SerializedName("credit")
    val credit: String?,

    @SerializedName("currency_bank_type")
    val currencyBankType: Int?,

    @SerializedName("currency_genre")
    val currencyGenre: String?,

    @SerializedName("currency_id")
    val currencyId: Int?,

    @SerializedName("currency_max_dust_amount")
    val currencyMaxDustAmount: String?,

    @SerializedName("currency_name")
    val currencyName: String?,

    @SerializedName("currency_name_fa")
    val currencyNameFa: String?,

    @SerializedName("currency_representation_name")
    val currencyRepresentationName: String?,

    @SerializedName("currency_state")
    val currencyState: CurrencyState?,

    @SerializedName("dexable")
    val dexable: Boolean?,

    @SerializedName("freeze_credit")
    val freezeCredit: String?,

    @SerializedName("irt_value")
    val irtValue: String?,

    @SerializedName("related_markets")
    val relatedMarkets: List<String>?,

    @SerializedName("second_currency_symbol")
    val secondCurrencySymbol: String?,

    @SerializedName("swappable")
    val swappable: Boolean?,

    @SerializedName("currency_has_special_leverage_market")
    val hasSpecialLeverageMarket:Boolean?,

    @SerializedName("usdt_value")
    val usdtValue: String?,
)
