/*
 * Bundles a nullable price state, order type and order side into a Triple, in the same order that
 * HeadlineCollector destructures them.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType

internal fun toHeadlineTriple(
	priceState: PriceStateModel?,
	orderType: FuturesTradeOrderType,
	orderSide: FuturesTradeOrderSide,
) = Triple(priceState, orderType, orderSide)
