/*
 * Holds a trader's personal and contact fields as one immutable value; b2b_info is typed Any, so
 * it accepts any value.
 */
package com.lorrinia.market_tmp.domain.entities.trader

data class Credentials(
    val address: String,
    val b2b_info: Any,
    val birth_date: String,
    val cell_phone: String,
    val email: String,
    val first_name: String,
    val foreigner: Boolean,
    val last_name: String,
    val national_code: String
)
