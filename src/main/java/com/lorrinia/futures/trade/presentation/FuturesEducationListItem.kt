/*
 * Pairs an education model with the icon URL shown beside it.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.futures.trade.domain.model.FuturesEducationItemModel

data class FuturesEducationListItem(val item: FuturesEducationItemModel, val iconUrl: String?)
