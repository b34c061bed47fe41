/*
 * Holds one order type's side, type, title and content text.
 */
package com.lorrinia.market_tmp.domain.model

data class OrderTypeInfo (
    val content : String,
    val orderSide : String,
    val orderType : String,
    val title : String
)
