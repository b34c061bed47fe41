/*
 * Gson envelope whose data field holds the returned market configuration, possibly null.
 */
package com.lorrinia.futures.trade.data.leverageDto.response

import com.google.gson.annotations.SerializedName

data class FuturesSubmitMarketConfigResponseDtoModel(
    @SerializedName("data") val data: FuturesMarketConfigResponseDtoModel?
)
