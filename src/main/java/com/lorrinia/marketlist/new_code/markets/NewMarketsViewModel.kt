package com.lorrinia.marketlist.new_code.markets

import androidx.lifecycle.MutableLiveData
import com.lorrinia.extfunctions.entities.enums.MarketSortType

/**
 * Sort choice is kept separately for dark and light themes; both start at MAX_GROW.
 */
internal val darkSort = MutableLiveData(MarketSortType.MAX_GROW)
internal val lightSort = MutableLiveData(MarketSortType.MAX_GROW)
