/*
 * Groups eleven action permissions, each held as a CanDo flag.
 */
package com.lorrinia.market_tmp.domain.entities.trader

/**
 * No parameter has a default, so Kotlin generates no no-argument constructor.
 */
data class Access(
    val create_referral_code: CanDo,
    val deposit_crypto: CanDo,
    val deposit_irt: CanDo,
    val submit_crypto_deposit_check_request: CanDo,
    val submit_dust_request: CanDo,
    val submit_oco: CanDo,
    val submit_order: CanDo,
    val submit_stop_order: CanDo,
    val submit_swap_request: CanDo,
    val withdraw_crypto: CanDo,
    val withdraw_irt: CanDo
)
