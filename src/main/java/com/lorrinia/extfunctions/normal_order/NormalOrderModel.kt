/*
 * Holds orders with page count, ordering, an optional error, loading flag and market type;
 * defaults give an empty, non-loading SPOT list of one page.
 */
package com.lorrinia.extfunctions.normal_order

import androidx.annotation.Keep
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.error.ErrorType

@Keep
data class NormalOrderModel(
     var list: List<Order> = arrayListOf(),
     val number_of_pages : Int = 1 ,
     val ordering : Any?=null ,
     val errorType: ErrorType?=null,
     var isLoading: Boolean = false,
     val marketType: MarketType = MarketType.SPOT,
)
