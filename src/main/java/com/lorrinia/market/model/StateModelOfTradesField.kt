/*
 * Holds one trade field's mutable state; only canShowError defaults to true.
 */
package com.lorrinia.market.model

data class StateModelOfTradesField (
        var isChange:Boolean=false,
        var price:String="",
        var errorMessage:String="",
        var canShowError:Boolean=true,
        var isError:Boolean=false

)
