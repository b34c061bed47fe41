/*
 * Immutable profile record whose every field is nullable and defaults to null, so callers may set
 * only some fields by name.
 */
package com.lorrinia.market.domain.entities.trader

data class TraderProfile(
    val cell_phone: Long? = null,
    val cell_phone_is_verified: Boolean? = null,
    val disclaimer_forms: List<DisclaimerForm>? = null,
    val email: String? = null,
    val first_name: String? = null,
    val has_uploaded_selfie: Boolean? = null,
    val last_name: String? = null,
    val trader_id_hash: String? = null,
    val trader_level_name: String? = null,
    val trader_privilege: Boolean? = null,
    val trader_state: Int? = null,
    val trader_state_name: String? = null,
    val verification_time: String? = null
)
