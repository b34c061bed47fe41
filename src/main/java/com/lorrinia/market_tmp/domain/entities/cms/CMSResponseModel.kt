/*
 * Top-level Gson envelope whose nullable data field holds a CMSDataModel of T.
 */
package com.lorrinia.market_tmp.domain.entities.cms

import com.google.gson.annotations.SerializedName

data class CMSResponseModel<out T : Any>(
    @SerializedName("data")
    val data: CMSDataModel<T>?
)
