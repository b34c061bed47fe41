/*
 * Carries an index, a side and an up flag; defaults are -1, BUY and true.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.SideType

data class ChangeOrderBook(
    val index:Int=-1,
    val sideType: SideType =SideType.BUY,
    val isUp:Boolean=true,
)
