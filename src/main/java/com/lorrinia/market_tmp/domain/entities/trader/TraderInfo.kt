/*
 * Holds a trader's account profile, read by Gson from JSON keys into mostly nullable fields with
 * defaults, and derives yes-or-no answers and a status from it. Three private checks scan the
 * verifications list by its state_display text, and traderState tries them in a fixed order so
 * that the first match wins. The other public helpers read access, credentials and the type and
 * state strings, and fall back to false or null when data is missing.
 */
package com.lorrinia.market_tmp.domain.entities.trader

import com.google.gson.annotations.SerializedName
import com.lorrinia.market_tmp.domain.utility.TraderStates
import com.lorrinia.market_tmp.domain.utility.UidVerificationStates

/**
 * hasSeenTradingMarketDisclaimer, showSpecialLeverage and specialMarginActive have no defaults, so
 * any direct Kotlin construction must pass them.
 */
data class TraderInfo(
    val access: Access? = null,
    val created: String? = null,
    val credentials: Credentials? = null,
    val exp: String? = null,
    val had_first_deposit: Boolean? = null,
    val is_b2b: Boolean? = null,
    val margin_active: Boolean? = null,
    val owned_cell_phone_is_verified: Boolean? = null,
    val show_margin: Boolean? = null,
    val trader_id_hash: String? = null,
    val trader_privilege: Boolean? = null,
    val trader_visit_story: Boolean? = null,
    val verifications: List<Verification>? = null,
    val trader_type: String? = null,
    val trader_state_for_uid_trader_type: String? = null,
    @SerializedName("ab_test_kv")
    val abTestKv: AbTestKv? = null,
    @SerializedName("ab_test")
    val abTestKeys: List<String>? = null,
    @SerializedName("has_seen_trading_market_disclaimer")
    val hasSeenTradingMarketDisclaimer: Boolean,
    @SerializedName("show_special_leverage")
    val showSpecialLeverage: Boolean?,
    @SerializedName("has_any_bot")
    val hasAnyBot: Boolean? = false,
    @SerializedName("has_any_portfolio")
    val hasAnyPortfolio: Boolean? = false,
    @SerializedName("has_delisted_currencies")
    val hasDelistedCurrencies: Boolean? = false,
    @SerializedName("special_margin_active")
    val specialMarginActive: Boolean?,
    @SerializedName("trader_uuid")
    val traderUuid: String? = null
) {
    /**
     * True only when the list exists and no entry differs from "Empty". An empty list gives true
     * because nothing clears the flag, and a null list gives false.
     */
    private fun isEmpty(): Boolean {
        return if (verifications != null) {
            var isEmpty = true
            verifications!!.forEach {
                if (it.state_display != "Empty") {
                    isEmpty = false
                }
            }
            isEmpty
        } else {
            false
        }
    }

    /**
     * For b2b traders every entry must be "Verified"; for others only entries with is_base count.
     * For example, a non-b2b list of [base Verified, non-base Rejected] gives true, and a list
     * with no base entries also gives true.
     */
    private fun isVerified(): Boolean {
        return if (is_b2b == true) {
            if (verifications != null) {
                var isVerified = true
                verifications!!.forEach {
                    if (it.state_display != "Verified") {
                        isVerified = false
                    }
                }
                isVerified
            } else {
                false
            }
        } else {
            return if (verifications != null) {
                var isVerified = true
                verifications?.filter { it.is_base }?.forEach {
                    if (it.state_display != "Verified") {
                        isVerified = false
                    }
                }
                isVerified
            } else {
                false
            }
        }
    }

    /**
     * Same scan as isVerified but "Filled" also passes, so anything isVerified accepts is accepted
     * here too.
     */
    private fun isVerifiedOrFilled(): Boolean {
        return if (is_b2b == true) {
            if (verifications != null) {
                var isVerifiedOrFilled = true
                verifications!!.forEach {
                    if (it.state_display != "Verified" && it.state_display != "Filled") {
                        isVerifiedOrFilled = false
                    }
                }
                isVerifiedOrFilled
            } else {
                false
            }
        } else {
            return if (verifications != null) {
                var verifiedOrFilled = true
                verifications?.filter { it.is_base }?.forEach {
                    if (it.state_display != "Verified" && it.state_display != "Filled") {
                        verifiedOrFilled = false
                    }
                }
                verifiedOrFilled
            } else {
                false
            }
        }
    }

    /**
     * Returns can_do only when both access and deposit_crypto are present; if either is missing
     * the result is false.
     */
    fun canDepositCrypto(): Boolean {
        access?.let {
            it.deposit_crypto?.let {deposit->
                return deposit.can_do
            }
        }
        return false
    }

    fun canDepositIRT(): Boolean {
        access?.let {
            it.deposit_irt?.let {deposit->
                return deposit.can_do
            }
        }
        return false
    }

    /**
     * True if any entry reads "Rejected"; a null list gives false.
     */
    fun doesUserHaveRejectedStep(): Boolean {
        verifications?.let {
            return it.find {verify->
                verify.state_display == "Rejected"
            } != null
        }

        return false
    }

    fun hadFirstDeposit(): Boolean = had_first_deposit ?: false

    fun isForeigner(): Boolean = credentials?.foreigner == true

    /**
     * A null trader_type compares unequal and gives false.
     */
    fun isUid(): Boolean = trader_type.equals("uid", ignoreCase = true)

    fun getUidState(): UidVerificationStates? {

        UidVerificationStates.values().forEach {
            // A null state becomes the text "null" here, so it matches only a key spelled that
            // way. Otherwise the first constant in declaration order whose key matches, ignoring
            // case, is returned.
            if (it.key.equals(trader_state_for_uid_trader_type.toString(), ignoreCase = true)) {
                return it
            }
        }

        return null
    }

    fun traderState(): TraderStates {
        // The order matters. A list that is all "Verified" also passes the looser check, so
        // VERIFIED must be tested first. An empty list passes isVerified and yields VERIFIED,
        // never ALL_EMPTY, while a null list fails every check and yields IN_PROGRESS. For
        // example, [Filled, Empty] fails the first three checks and ends as IN_PROGRESS.
        return when {

            isVerified() -> {
                TraderStates.VERIFIED
            }

            isVerifiedOrFilled() -> {
                TraderStates.FILLED_OR_VERIFIED
            }

            isEmpty() -> {
                TraderStates.ALL_EMPTY
            }

            else -> {
                TraderStates.IN_PROGRESS
            }
        }
    }
}
