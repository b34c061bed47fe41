/*
 * Holds mutable trade-feed state; every flag starts false, message empty, id zero.
 */
package com.lorrinia.market.model

data class StateModelOfTradeFeed(
    var loading:Boolean=false,
    var isSuccessTrade:Boolean=false,
    var isInternetConnection:Boolean=false,
    var message:String="",
    var id:Int=0
)
